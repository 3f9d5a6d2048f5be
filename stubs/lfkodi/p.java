/* Stand-in for the built app's string-hiding runtime (lfkodi.p): answers strings.NativeUtils' placeholder. */
package lfkodi;

import strings.NativeUtils;

public final class p {
    private p() {
    }

    public static String a(int n) {
        return NativeUtils.placeholder(n);
    }
}
