/*
 * Handles three button clicks on a PasacoinPasswordActivity; mode picks the branch and activity is
 * cast to that type. Mode 0 checks that a password was typed, resets the retry count, starts a
 * password-check coroutine on the view model and observes its result through a
 * PasswordStateObserver; an empty password gets a short toast instead. Mode 1 resets the retry
 * count and returns with details. Mode 2 hides the main container, builds a biometric prompt,
 * generates a keystore key under the device id, initialises a cipher with it and shows the prompt
 * when the lock screen is secure. Any other mode throws.
 */
package unnamed

import android.widget.Toast
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import kotlinx.coroutines.launch

import android.app.KeyguardManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin.PasacoinPasswordActivity
import com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin.PasswordStateObserver
import com.dorvimex.freebee.framework.presentation.ui.shop.checkPasswordCoroutine
import com.dorvimex.freebee.util.DeviceIdUtil
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class BiometricClickListener(
    
    val mode: Int,
    
    val activity: Any?
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val pasacoinPasswordActivity = activity as PasacoinPasswordActivity
                
                val password = pasacoinPasswordActivity.password
                // Only a non-empty password starts a check; e.g. an empty string goes straight to
                // the toast.
                if (password.length > 0) {
                    val pasacoinPasswordActivity2 = activity
                    
                    // The retry count goes back to zero before each new check.
                    pasacoinPasswordActivity2.retryCount = 0
                    val viewModel = pasacoinPasswordActivity2.viewModel2
                    
                    // The check runs in a coroutine, so its outcome arrives later through
                    // passwordResult rather than in this method.
                    android.support.v4.media.a.a(viewModel).launch { checkPasswordCoroutine(viewModel, pasacoinPasswordActivity2.password) }
                    // The observer is registered once, on the first click, with the activity as
                    // lifecycle owner.
                    if (!viewModel.passwordResult.hasObservers()) {
                        viewModel.passwordResult.observe(pasacoinPasswordActivity2, PasswordStateObserver(pasacoinPasswordActivity2))
                    }
                } else {
                    val toast = Toast.makeText(activity, strings.NativeUtils.a(16508), Toast.LENGTH_SHORT)
                    
                    toast.show()
                }
            }
            1 -> {
                val pasacoinPasswordActivity3 = activity as PasacoinPasswordActivity
                
                // Returning the details also clears the retry count.
                pasacoinPasswordActivity3.retryCount = 0
                pasacoinPasswordActivity3.returnWithDetails()
            }
            2 -> {
                val container: ViewGroup = (activity as PasacoinPasswordActivity).findViewById<ConstraintLayout>(ResourceIds.main_container)
                
                // The password container is hidden while the biometric prompt is used.
                container.visibility = View.GONE
                
                val passwordActivity = activity
                // The flag is set before the prompt is built, so it stays true even when the
                // lock-screen check below keeps the prompt from showing.
                passwordActivity.isBiometricEnabled = true
                val builder = BiometricPrompt.PromptInfo.Builder()
                val firstPromptText = strings.NativeUtils.a(16491)
                
                builder.setTitle(firstPromptText)
                val secondPromptText = strings.NativeUtils.a(16493)
                
                builder.setSubtitle(secondPromptText)
                // Device credentials are accepted as a fallback, and no extra confirmation tap is
                // asked for after a passive biometric match.
                builder.setDeviceCredentialAllowed(true)
                builder.setConfirmationRequired(false)
                val promptInfo = builder.build()
                
                // The provider name serves both KeyGenerator and KeyStore below, so the key is
                // generated into, and read back from, the same store.
                val algorithm = strings.NativeUtils.a(16496)
                val padding = strings.NativeUtils.a(16498)
                val blockMode = strings.NativeUtils.a(16499)
                val keyStoreProvider = strings.NativeUtils.a(16500)
                // Generates the keystore key that backs the biometric cipher
                if (Build.VERSION.SDK_INT >= 24) {
                    // On API 24 and above, the key is also invalidated when new biometrics are
                    // enrolled; otherwise the two specs match. Both require user authentication
                    // and use the device id as the alias.
                    val build = KeyGenParameterSpec.Builder(DeviceIdUtil.getDeviceId(), KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT).setBlockModes(blockMode).setEncryptionPaddings(padding).setUserAuthenticationRequired(true).setInvalidatedByBiometricEnrollment(true).build()
                    
                    val instance = KeyGenerator.getInstance(algorithm, keyStoreProvider)
                    
                    instance.init(build)
                    instance.generateKey()
                } else {
                    val build2 = KeyGenParameterSpec.Builder(DeviceIdUtil.getDeviceId(), KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT).setBlockModes(blockMode).setEncryptionPaddings(padding).setUserAuthenticationRequired(true).build()
                    
                    val instance2 = KeyGenerator.getInstance(algorithm, keyStoreProvider)
                    
                    instance2.init(build2)
                    instance2.generateKey()
                }
                // The cipher's transformation comes from its own lookup, separate from the key's
                // algorithm, block mode and padding values.
                val instance3 = Cipher.getInstance(strings.NativeUtils.a(16501))
                
                val instance4 = KeyStore.getInstance(keyStoreProvider)
                
                // load(null) must run before getKey; the key is fetched under the same device id
                // alias it was generated with.
                instance4.load(null)
                val key = instance4.getKey(DeviceIdUtil.getDeviceId(), null)
                
                // Mode 1 is Cipher.ENCRYPT_MODE.
                instance3.init(1, key as SecretKey)
                val serviceName = strings.NativeUtils.a(16504)
                
                val systemService = AppVNOApplication.appContext.getSystemService(serviceName)
                
                // Both isDeviceSecure and isKeyguardSecure are asked; the prompt shows if either
                // is true.
                val isDeviceSecure = (systemService as KeyguardManager).isDeviceSecure()
                val systemService2 = AppVNOApplication.appContext.getSystemService(serviceName)
                
                // The prompt is only shown when the device has a secure lock screen
                if (isDeviceSecure or (systemService2 as KeyguardManager).isKeyguardSecure()) {
                    // biometricPrompt is nullable; if the activity has not created it, nothing is
                    // shown and the container stays hidden.
                    passwordActivity.biometricPrompt?.authenticate(promptInfo)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
