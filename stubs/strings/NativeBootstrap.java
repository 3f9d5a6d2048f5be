/* Stand-in for the built app's string-hiding runtime (strings.NativeBootstrap): its set-up call does nothing. */
package strings;

public final class NativeBootstrap {
    private NativeBootstrap() {
    }

    public static void initialize() {
    }
}
