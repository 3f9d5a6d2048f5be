/* Stand-in for the built app's string-hiding runtime (strings.Q): its set-up call does nothing. */
package strings;

public final class Q {
    private Q() {
    }

    public static void b() {
    }
}
