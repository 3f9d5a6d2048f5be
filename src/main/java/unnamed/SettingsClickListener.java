/*
 * Handles the switches and rows of SettingsFragment. Actions 0 and 1 log an analytics event and
 * then either request the permissions tied to contactsGranted or micGranted again or open the app
 * settings. Actions 2 to 6 call the matching toggle on the SettingViewModel. All keys, values and
 * permission names come from NativeUtils.
 */
package unnamed;

import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.settings.SettingViewModel;
import com.dorvimex.freebee.framework.presentation.ui.settings.SettingsFragment;

import java.util.HashMap;

import strings.NativeUtils;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // These four strings are fetched on every click, before the action is checked, including
        // for actions 2 to 6, which do not use them.
        String eventName = NativeUtils.getString(25397);
        String sharedValue = NativeUtils.getString(25398);
        String sharedKey = NativeUtils.getString(25399);
        String actionKey = NativeUtils.getString(25400);
        switch (this.action) {
            case 0: {
                HashMap<String, Object> params = new HashMap<>();
                params.put(actionKey, NativeUtils.getString(25403));
                // Both permission events share eventName and the sharedKey and sharedValue pair;
                // they differ only in the value stored under actionKey.
                params.put(sharedKey, sharedValue);
                ((SettingsFragment) this.target).logEvent(eventName, params);
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                // When contactsGranted is already true, the click goes straight to the app
                // settings.
                if (!settingsFragment.contactsGranted) {
                    String firstPermission = NativeUtils.getString(25404);
                    // Both permissions are requested again only when a rationale would be shown
                    if (settingsFragment.shouldShowRequestPermissionRationale(firstPermission)) {
                        String secondPermission = NativeUtils.getString(25405);
                        if (settingsFragment.shouldShowRequestPermissionRationale(secondPermission)) {
                            // Request code 10 identifies this request in the fragment's permission
                            // result callback. If either rationale check returns false, the code
                            // falls through to openAppSettings instead.
                            settingsFragment.requestPermissions(new String[]{firstPermission, secondPermission}, 10);
                            return;
                        }
                    }
                    settingsFragment.openAppSettings();
                } else {
                    settingsFragment.openAppSettings();
                }
                return;
            }
            case 1: {
                HashMap<String, Object> params = new HashMap<>();
                params.put(actionKey, NativeUtils.getString(25401));
                params.put(sharedKey, sharedValue);
                ((SettingsFragment) this.target).logEvent(eventName, params);
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                if (!settingsFragment.micGranted) {
                    String permission = NativeUtils.getString(25402);
                    // Request code 20 marks the single-permission request; when no rationale is
                    // due, the user is sent to the app settings instead.
                    if (settingsFragment.shouldShowRequestPermissionRationale(permission)) {
                        settingsFragment.requestPermissions(new String[]{permission}, 20);
                    } else {
                        settingsFragment.openAppSettings();
                    }
                } else {
                    settingsFragment.openAppSettings();
                }
                return;
            }
            case 2: {
                // A null view model throws a NullPointerException before any toggle runs, and
                // cases 5 and 6 make the same check.
                SettingViewModel viewModel = SettingsFragment.viewModelFor((SettingsFragment) this.target);
                if (viewModel == null) {
                    throw null;
                }
                // Runs the toggle in the view model's coroutine scope
                viewModel.toggleNotification();
                return;
            }
            case 3:
                // Actions 3 and 4 both call toggleNewsPromoNotification, and unlike actions 2, 5
                // and 6, they do not check the view model for null before the call.
                SettingsFragment.viewModelFor((SettingsFragment) this.target).toggleNewsPromoNotification();
                return;
            case 4:
                SettingsFragment.viewModelFor((SettingsFragment) this.target).toggleNewsPromoNotification();
                return;
            case 5: {
                SettingViewModel viewModel = SettingsFragment.viewModelFor((SettingsFragment) this.target);
                if (viewModel == null) {
                    throw null;
                }
                viewModel.togglePlanNotification();
                return;
            }
            case 6: {
                SettingViewModel viewModel = SettingsFragment.viewModelFor((SettingsFragment) this.target);
                if (viewModel == null) {
                    throw null;
                }
                viewModel.toggleSVNNotification();
                return;
            }
            default:
                throw null;
        }
    }

    public SettingsClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
