/*
 * Offers the user, through a dialog, a way to open one of a fixed set of device settings screens.
 * showWhitelistDialogs tests each intent in whitelistIntents against the package manager. For each
 * one that resolves while a stored boolean is still false, it shows a dialog. The OK button saves
 * a flag and starts that intent; the cancel button saves the flag only when the check box is
 * ticked.
 */
package com.dorvimex.freebee.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dorvimex.freebee.R;

import strings.NativeUtils;

public class WhitelistHelper {
    @SuppressLint("StaticFieldLeak")
    public static PreferenceStore preferenceStore;

    /**
     * Sixteen intents with explicit component names; some share a package argument, and one also
     * carries a data URI. The array is static, so changes made to these intents persist across
     * calls.
     */
    public static final Intent[] whitelistIntents = {
            new Intent().setComponent(new
                    ComponentName(NativeUtils.a(33332), NativeUtils.a(33333))),
            new Intent().setComponent(new
                    ComponentName(NativeUtils.a(33334), NativeUtils.a(33335))),
            new Intent().setComponent(new
                    ComponentName(NativeUtils.a(33336), NativeUtils.a(33337))),
            new Intent().setComponent(new
                    ComponentName(NativeUtils.a(33336), NativeUtils.a(33338))),
            new Intent().setComponent(new
                    ComponentName(NativeUtils.a(33339), NativeUtils.a(33340))),
            new Intent().setComponent(new
                    ComponentName(NativeUtils.a(33339), NativeUtils.a(33341))),
            new Intent().setComponent(new
                    ComponentName(NativeUtils.a(33342), NativeUtils.a(33343))),
            new Intent().setComponent(new
                    ComponentName(NativeUtils.a(33344), NativeUtils.a(33345))),
            new Intent().setComponent(new
                    ComponentName(NativeUtils.a(33344), NativeUtils.a(33346))),
            new Intent().setComponent(new
                    ComponentName(NativeUtils.a(33347), NativeUtils.a(33348))),
            new Intent().setComponent(new
                    ComponentName(NativeUtils.a(33349), NativeUtils.a(33350))),
            new Intent().setComponent(new
                    ComponentName(NativeUtils.a(33351), NativeUtils.a(33352))),
            new Intent().setComponent(new
                    ComponentName(NativeUtils.a(33353), NativeUtils.a(33354))),
            new Intent().setComponent(new
                    ComponentName(NativeUtils.a(33353), NativeUtils.a(33355))),
            new Intent().setComponent(new
                    ComponentName(NativeUtils.a(33353), NativeUtils.a(33356)))
                    .setData(Uri.parse(NativeUtils.a(33357))),
            new Intent().setComponent(new
                    ComponentName(NativeUtils.a(33358), NativeUtils.a(33359))),
    };

    public static void showWhitelistDialogs(Context context) {
        // Rebuilds the store on each call, which also resets PreferenceStore.preferences for the
        // context passed here. saveFlag in the click handlers depends on that field being set.
        preferenceStore = new PreferenceStore(context);
        for (final Intent intent : whitelistIntents) {
            // A non-empty list means at least one activity on the device can handle this explicit
            // intent; components with no match are skipped.
            if (context.getPackageManager().queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                // Read once per intent as the loop runs, before any dialog is clicked. dialog.show
                // does not block, so if several intents resolve, several dialogs can be shown
                // together.
                if (!PreferenceStore.preferences.getBoolean(NativeUtils.a(33360), false)) {
                    // Sets the action on the shared static intent, so it stays set for later calls
                    // too.
                    intent.setAction(NativeUtils.a(33361));
                    Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_whitelist);

                    CheckBox checkBox = dialog.findViewById(R.id.doNotAskAgain);
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                            // Setting the same state again is a no-op in CompoundButton, so this
                            // does not re-enter the listener.
                            checkBox.setChecked(isChecked);
                        }
                    });

                    Button okButton = dialog.findViewById(R.id.dialog_ok_button);
                    okButton.setVisibility(View.VISIBLE);
                    okButton.setText(NativeUtils.a(33362));
                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            preferenceStore.saveFlag(true);
                            // A SecurityException from launching is ignored, so the dialog below
                            // still gets dismissed.
                            try {
                                context.startActivity(intent);
                            } catch (SecurityException e) {
                            }
                            dialog.dismiss();
                        }
                    });

                    Button cancelButton = dialog.findViewById(R.id.dialog_cancel_button);
                    cancelButton.setText(NativeUtils.a(33363));
                    cancelButton.setOnClickListener(view -> {
                        // Cancel saves the flag only when the check box is ticked; otherwise
                        // nothing is stored.
                        if (checkBox.isChecked()) {
                            preferenceStore.saveFlag(true);
                        }
                        dialog.dismiss();
                    });

                    dialog.show();
                }
            }
        }
    }
}
