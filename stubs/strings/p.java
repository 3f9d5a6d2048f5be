/* Stand-in for the built app's string-hiding runtime (strings.p): answers NativeUtils' placeholder. */
package strings;

public final class p {
    private p() {
    }

    public static String a(int n) {
        return NativeUtils.placeholder(n);
    }
}
