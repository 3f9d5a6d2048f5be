/*
 * Declares a set of int fields, every one zero. All but app_name get a constant initializer, so
 * the compiler inlines their zero into any code that reads them. app_name is a blank final
 * assigned in the static block, so reading it loads this class and runs that block, which also
 * calls NativeUtils.a with this class.
 */
package com.alvolix.sysnetsdk;

import strings.NativeUtils;

public final class StringResources {
  public static final int

          linphone_sdk_branch = 0,
          linphone_sdk_version = 0,
          app_name,
          abc_action_bar_home_description = 0,
          abc_action_bar_up_description = 0,
          abc_action_menu_overflow_description = 0,
          abc_action_mode_done = 0,
          abc_activity_chooser_view_see_all = 0,
          abc_activitychooserview_choose_application = 0,
          abc_capital_off = 0,
          abc_capital_on = 0,
          abc_menu_alt_shortcut_label = 0,
          abc_menu_ctrl_shortcut_label = 0,
          abc_menu_delete_shortcut_label = 0,
          abc_menu_enter_shortcut_label = 0,
          abc_menu_function_shortcut_label = 0,
          abc_menu_meta_shortcut_label = 0,
          abc_menu_shift_shortcut_label = 0,
          abc_menu_sym_shortcut_label = 0,
          abc_menu_space_shortcut_label = 0,
          abc_prepend_shortcut_label = 0,
          abc_search_hint = 0,
          abc_searchview_description_search = 0,
          abc_searchview_description_query = 0,
          abc_searchview_description_clear = 0,
          abc_searchview_description_submit = 0,
          abc_searchview_description_voice = 0,
          abc_shareactionprovider_share_with = 0,
          abc_shareactionprovider_share_with_application = 0,
          abc_toolbar_collapse_description = 0,
          search_menu_title = 0,
          status_bar_notification_info_overflow = 0;

          static {
            // Must be assigned here exactly once, since a blank static final left unassigned would
            // not compile.
            app_name = 0;
            NativeUtils.a(StringResources.class, 380);
          }
}
