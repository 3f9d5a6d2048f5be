/*
 * Handles the buttons of the fingerprint error dialog on CreatePasswordActivity, which the owner
 * is cast to. Type 1 only dismisses the dialog. Type 0 also hides the touch ID dialog and blocker
 * views, pushes an event, turns biometrics off in the cache and starts PersonalDetailActivity. Any
 * other type throws NullPointerException.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.textfield.TextInputEditText
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity
import com.dorvimex.freebee.framework.presentation.ui.register.createPassword.CreatePasswordActivity
import com.dorvimex.freebee.framework.presentation.ui.register.createProfile.PersonalDetailActivity
import org.jetbrains.anko.startActivity
import strings.NativeUtils

class CreatePasswordClickListener2(val type: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            1 -> (owner as CreatePasswordActivity).fingerprintErrorDialog.dismiss()
            0 -> {
                (owner as CreatePasswordActivity).fingerprintErrorDialog.dismiss()
                owner.findViewById<android.view.View>(ResourceIds.touchId_dialog).visibility = View.GONE
                (owner.findViewById<android.view.View>(ResourceIds.img_blocker) as ImageView).visibility = View.GONE
                var hashMap = HashMap<String, Any>()
                hashMap[NativeUtils.decode(2427)] = NativeUtils.decode(2428)
                // The safe call skips the event when getDefaultInstance returns null, and registration still
                // goes on.
                CleverTapAPI.getDefaultInstance(owner)?.pushEvent(NativeUtils.decode(2429), hashMap)

                // Stored before startActivity, so the disabled setting is already in place when
                // the next screen starts.
                owner.cache.setBiometricEnabled(false)
                owner.run {
                    // The extras carry the activity's mobileNumber and verificationToken plus a
                    // value computed from the edt_password view, which must be a TextInputEditText
                    // or the cast throws.
                    startActivity<PersonalDetailActivity>(
                        RegisterActivity.MOBILE_NUMBER_KEY to mobileNumber,
                        RegisterActivity.VERIFICATION_TOKEN_KEY to verificationToken,
                        NativeUtils.decode(2430) to com.google.android.gms.tasks.m.b(
                            owner.findViewById<android.view.View>(ResourceIds.edt_password) as TextInputEditText
                        )
                    )
                }
            }
            else -> throw NullPointerException()
        }
    }
}
