/*
 * Named int constants for button, corner and notification dimensions, all ending up zero. The two
 * notification large-icon limits are blank finals assigned in the static block before
 * NativeUtils.a receives this class and 359; the rest are compile-time constants.
 */
package androidx.core;

import strings.NativeUtils;

/**
 * Dimension ID constants
 */
public final class b {
   public static final int compat_button_inset_horizontal_material = 0;
   public static final int compat_button_inset_vertical_material = 0;
   public static final int compat_button_padding_horizontal_material = 0;
   public static final int compat_button_padding_vertical_material = 0;
   public static final int compat_control_corner_material = 0;
   /**
    * No initializer here, so Java requires exactly one assignment in the static block; because it
    * is not a constant expression, reading it from other code first initializes this class.
    */
   public static final int compat_notification_large_icon_max_height;
   public static final int compat_notification_large_icon_max_width;
   public static final int notification_action_icon_size = 0;
   public static final int notification_action_text_size = 0;
   public static final int notification_big_circle_margin = 0;
   public static final int notification_content_margin_start = 0;
   public static final int notification_large_icon_height = 0;
   public static final int notification_large_icon_width = 0;
   public static final int notification_main_column_padding_top = 0;
   public static final int notification_media_narrow_margin = 0;
   public static final int notification_right_icon_size = 0;
   public static final int notification_right_side_padding_top = 0;
   public static final int notification_small_icon_background_padding = 0;
   public static final int notification_small_icon_size_as_large = 0;
   public static final int notification_subtext_size = 0;
   public static final int notification_top_pad = 0;
   public static final int notification_top_pad_large_text = 0;
 
    static {
       // Both blank finals are set before the NativeUtils.a call, so they already hold zero while
       // that call runs.
       compat_notification_large_icon_max_height = 0;
       compat_notification_large_icon_max_width = 0;
       NativeUtils.a(b.class, 359);
    }

}
