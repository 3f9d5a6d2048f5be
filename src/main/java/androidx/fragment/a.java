/*
 * Six fragment transition animator constants, every one a blank final set to zero in the static
 * block before NativeUtils.a receives this class and 554; none is a compile-time constant, so
 * every read goes through this class.
 */
package androidx.fragment;

import strings.NativeUtils;

/**
 * Animator ID constants
 */
public final class a {
   public static final int fragment_close_enter;
   public static final int fragment_close_exit;
   public static final int fragment_fade_enter;
   public static final int fragment_fade_exit;
   public static final int fragment_open_enter;
   public static final int fragment_open_exit;
 
    static {
       fragment_close_enter = 0;
       fragment_close_exit = 0;
       fragment_fade_enter = 0;
       fragment_fade_exit = 0;
       fragment_open_enter = 0;
       fragment_open_exit = 0;
       NativeUtils.a(a.class, 554);
    }

}
