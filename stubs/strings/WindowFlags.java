/* Stand-in for the built app's runtime helper strings.WindowFlags: clears the given flags on the window. */
package strings;

import android.view.Window;

public final class WindowFlags {
    private WindowFlags() {
    }

    public static void clearFlags(Window window, int flags) {
        window.clearFlags(flags);
    }
}
