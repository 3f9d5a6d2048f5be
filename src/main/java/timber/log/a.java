package timber.log;

import java.util.ArrayList;

public final class a {

    public static final b[] a_5 = new b[0];
    /**
     * Volatile, so a swapped array is seen by every thread without locking.
     */
    public static volatile b[] b;
    /**
     * A tree that forwards every call to all planted trees.
     */
    public static final b c;

    static {
        new ArrayList<>();
        // Starts with no trees, so logging does nothing until the array is replaced.
        b = a_5;
        c = new b() {
            @Override public void a(String message, Object... args) {
                // Reads the current array on each call, so a replacement takes effect at once.
                for (b tree : a.b) {
                    tree.a(message, args);
                }
            }

            @Override  public void b(String message, Object... args) {
                for (b tree : a.b) {
                    tree.b(message, args);
                }
            }

        };
    }

    /** Log a message with optional format args to every planted tree. */
    public static void a(String message, Object... args) {
        // Every static log call goes through c and reaches all trees in b.
        c.a(message, args);
    }

    public abstract static class b {
        public b() {
            new ThreadLocal<>();
        }

        /** Write a log message to its destination. */
        public abstract void a(String message, Object... args);
        public abstract void b(String message, Object... args);
    }
}
