/*
 * Handles each Resource emitted for the deactivation request. Loading calls m.b on the owning
 * fragment and stops there. Success signs out of Firebase, clears the Sysnet proxy configuration
 * when Sysnet.e() is true, logs two analytics events and opens DeactivateSuccessActivity. Error
 * shows the message and logs a failure event. Every event name, key and value comes from
 * NativeUtils.getString, and logging goes through the owner's logEvent.
 */
package com.dorvimex.freebee.framework.presentation.ui.account.deactivate;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.m;
import com.google.firebase.auth.FirebaseAuth;
import com.dorvimex.freebee.util.Resource;
import com.alvolix.sysnetsdk.Sysnet;

import java.util.HashMap;

import strings.NativeUtils;

// The observer for deactivation result, will display the error message on failure and open
// the DeactivateSuccessActivity if the deactivation is successful
public final class DeactivateResultObserver<T> implements Observer {
    public final DeactivateAccountFragment owner;

    public DeactivateResultObserver(DeactivateAccountFragment deactivateAccountFragment) {
        this.owner = deactivateAccountFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Loading) {
            m.b(owner);
            return;
        }
        // Read once before branching, so Success and Error log under the same event name and the
        // same status key.
        String eventName = NativeUtils.getString(44458);
        String statusKey = NativeUtils.getString(44459);
        if (resource instanceof Resource.Success) {
            // Sign-out happens before the success activity is started, so that screen opens with
            // no Firebase user signed in.
            FirebaseAuth.getInstance().signOut();
            if (Sysnet.e()) {
                if (Sysnet.d() == null) {
                    throw null;
                }
                Sysnet.q.clearProxyConfig();
            }
            // The map built from the status key is logged under eventName. It then gains one more
            // entry and is logged again under a second event name.
            HashMap params = com.android.tools.r8.a.d(statusKey, NativeUtils.getString(44460));
            this.owner.logEvent(eventName, params);
            params.put(NativeUtils.getString(44461), NativeUtils.getString(44462));
            this.owner.logEvent(NativeUtils.getString(44463), params);
            Intent intent = new Intent(this.owner.getActivity(), DeactivateSuccessActivity.class);
            // Start the success screen in a new task and clear the existing one
            intent.setFlags(268468224);
            this.owner.startActivity(intent);
            return;
        }
        // A Resource that is none of Loading, Success or Error falls through here and has no
        // effect.
        if (resource instanceof Resource.Error) {
            String errorMessage = resource.getMessage();
            // A null message falls back to a fixed string, so both the shown message and the
            // logged error value are non-null.
            if (errorMessage == null) {
                errorMessage = NativeUtils.getString(44464);
            }
            this.owner.showMessage(NoOpAction.INSTANCE, null, errorMessage);
            HashMap<String, Object> params = new HashMap<>();
            params.put(statusKey, NativeUtils.getString(44465));
            params.put(NativeUtils.getString(44466), errorMessage);
            this.owner.logEvent(eventName, params);
        }
    }
}
