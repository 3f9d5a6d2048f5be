/*
 * Dispatches clicks on the create-password screen by selector, always acting on the
 * CreatePasswordActivity passed as target. Selector 0 compares the two password fields, then
 * either shows the touch ID dialog or skips biometrics and moves on. Selector 1 starts biometric
 * setup. Selectors 2 to 5 close dialog layers and start PersonalDetailActivity with the mobile
 * number, verification token and password read from the activity. Selectors 0 and 2 also push the
 * same CleverTap event and store biometrics as disabled. Any other selector throws.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.biometric.BiometricManager
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.tasks.m
import com.google.android.material.textfield.TextInputEditText
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity
import com.dorvimex.freebee.framework.presentation.ui.register.createPassword.CreatePasswordActivity
import com.dorvimex.freebee.framework.presentation.ui.register.createProfile.PersonalDetailActivity
import org.jetbrains.anko.startActivity
import strings.NativeUtils

class CreatePasswordClickListener(val selector:Int,val target:Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        // These four strings are fetched on every click, whatever the selector. passwordKey
        // becomes the extra name under which the password is passed.
        val eventName = NativeUtils.a(2326)
        val eventValue = NativeUtils.a(2327)
        val eventKey = NativeUtils.a(2328)
        val passwordKey = NativeUtils.a(2330)

        when(selector) {
            // The values m.b returns for the password and confirmation fields are compared with
            // ==. The branch goes on only when they are equal; otherwise the toast below is shown.
            0->{ if(m.b((target as CreatePasswordActivity).findViewById<TextInputEditText>(ResourceIds.edt_password)) == m.b(target.findViewById<TextInputEditText>(ResourceIds.edt_confirmPassword)))
            {
                val biometricManager = BiometricManager.from(target).canAuthenticate()
                // Any result other than BIOMETRIC_SUCCESS takes the else branch, so the user goes
                // straight on to the next screen without biometrics.
                if (biometricManager == BiometricManager.BIOMETRIC_SUCCESS) {
                    val layout = target.findViewById<View>(ResourceIds.touchId_dialog)
                    layout.visibility = View.VISIBLE
                    val image =target.findViewById<ImageView>(ResourceIds.img_blocker)
                    // In this branch no activity is started, no event is pushed and the biometric
                    // setting in the cache is left unchanged.
                    m.a(image,true)
                }
                else
                {
                    val eventProperties = HashMap<String, Any>()
                    eventProperties[eventKey] = eventValue
                    CleverTapAPI.getDefaultInstance(target)
                            ?.pushEvent(eventName, eventProperties)
                    val layout = target.findViewById<View>(ResourceIds.touchId_dialog)
                    layout.visibility = View.GONE
                    val popup = target.findViewById<ImageView>(ResourceIds.img_blocker)
                    popup.visibility=View.GONE
                    // The cache records biometrics as disabled whenever this branch runs, that is,
                    // whenever canAuthenticate did not report success.
                    target.cache.setBiometricEnabled(false)
                    // Anko's startActivity puts each pair into the intent as an extra. This is the
                    // only path that also passes MIGRATION_DATA.
                    target.startActivity<PersonalDetailActivity>(RegisterActivity.MOBILE_NUMBER to target.mobileNumber,
                            RegisterActivity.VERIFICATION_TOKEN to target.verificationToken,
                            passwordKey to m.b(target.findViewById<TextInputEditText>(ResourceIds.edt_password)),
                            RegisterActivity.MIGRATION_DATA to target.migrationData)
                }
            }
            else{
                Toast.makeText(target, NativeUtils.a(2334), Toast.LENGTH_SHORT).show()
            }

            }


            // Hands the activity to its own setupBiometricAuth; nothing else happens for this
            // selector.
            1->{CreatePasswordActivity.setupBiometricAuth(target as CreatePasswordActivity)}


            // Takes the same closing steps as the no-biometrics branch of selector 0, but leaves
            // MIGRATION_DATA out of the extras.
            2->{ val layout = (target as CreatePasswordActivity).findViewById<View>(ResourceIds.touchId_dialog)
                layout.visibility = View.GONE
                val popup = target.findViewById<ImageView>(ResourceIds.img_blocker)
                popup.visibility=View.GONE
                val eventProperties = HashMap<String,Any>()
                eventProperties[eventKey] = eventValue
                CleverTapAPI.getDefaultInstance(target)
                        ?.pushEvent(eventName,eventProperties)
                target.cache.setBiometricEnabled(false)
                target.startActivity<PersonalDetailActivity>(RegisterActivity.MOBILE_NUMBER to target.mobileNumber,
                        RegisterActivity.VERIFICATION_TOKEN to target.verificationToken,
                        passwordKey to m.b(target.findViewById<TextInputEditText>(ResourceIds.edt_password)))
            }


            // Closes the dialog and the blocker and moves on. Unlike selector 2, it pushes no
            // event and leaves the biometric setting in the cache untouched.
            3->{ val layout = (target as CreatePasswordActivity).findViewById<View>(ResourceIds.touchId_dialog)
                layout.visibility = View.GONE
                val popup = target.findViewById<ImageView>(ResourceIds.img_blocker)
                popup.visibility=View.GONE
                target.startActivity<PersonalDetailActivity>(RegisterActivity.MOBILE_NUMBER to target.mobileNumber,
                        RegisterActivity.VERIFICATION_TOKEN to target.verificationToken,
                        passwordKey to m.b(target.findViewById<TextInputEditText>(ResourceIds.edt_password)))
            }


            // Hides all three layers (blocker, touch ID dialog and success dialog) before starting
            // the next screen.
            4->{
                val popup = (target as CreatePasswordActivity).findViewById<ImageView>(ResourceIds.img_blocker)
                popup.visibility=View.GONE
                val layout = target.findViewById<View>(ResourceIds.touchId_dialog)
                layout.visibility = View.GONE
                val successlayout = target.findViewById<View>(ResourceIds.touchSuccess_dialog)
                successlayout.visibility = View.GONE
                target.startActivity<PersonalDetailActivity>(RegisterActivity.MOBILE_NUMBER to target.mobileNumber,
                        RegisterActivity.VERIFICATION_TOKEN to target.verificationToken,
                        passwordKey to m.b(target.findViewById<TextInputEditText>(ResourceIds.edt_password)))
            }


            // Works like selector 4 but leaves the touch ID dialog as it is, hiding only the
            // blocker and the success dialog.
            5->{
                val popup = (target as CreatePasswordActivity).findViewById<ImageView>(ResourceIds.img_blocker)
                popup.visibility=View.GONE
                val layout = target.findViewById<View>(ResourceIds.touchSuccess_dialog)
                layout.visibility = View.GONE
                target.startActivity<PersonalDetailActivity>(RegisterActivity.MOBILE_NUMBER to target.mobileNumber,
                        RegisterActivity.VERIFICATION_TOKEN to target.verificationToken,
                        passwordKey to m.b(target.findViewById<TextInputEditText>(ResourceIds.edt_password)))
            }


            else-> throw NullPointerException()
        }
    }
}
