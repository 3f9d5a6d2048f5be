/*
 * Drives the settings screen: onCreateView inflates the layout and hides the bottom navigation,
 * onDestroyView restores it, and onActivityCreated reads device state into the controls and
 * attaches every listener. The view model comes through ViewModelStoreProvider and
 * ActivityProvider, which hand back this fragment's own ViewModelStore, and its profile and
 * notification LiveData feed ProfileObserver and NotificationObserver. Permission checkboxes are
 * re-read from LocationPermissionHelper on resume and after permission results.
 * showBiometricPrompt and the permission callbacks use lateinit fields set in onActivityCreated,
 * so they must not run before it.
 */
package com.dorvimex.freebee.framework.presentation.ui.settings

import androidx.fragment.app.createViewModelLazy
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import android.app.KeyguardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.biometric.BiometricPrompt
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.lifecycle.viewModelScope
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.common.util.concurrent.HandlerExecutor
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.common.LocationPermissionHelper
import com.dorvimex.freebee.util.getDeviceId
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import kotlinx.coroutines.launch
import android.os.Looper
import strings.NativeUtils
import unnamed.SettingsClickListener
import unnamed.SettingsDismissClickListener

/*********
 * SETTINGS FRAGMENT
 */
class SettingsFragment : SettingBaseFragment() {

    val permissions = ArrayList<String>()

    /**
     * Created in onActivityCreated; onResume and onRequestPermissionsResult read it, so both
     * depend on onActivityCreated having run first.
     */
    lateinit var permissionHelper: LocationPermissionHelper

    @JvmField var contactsGranted = false;

    /**
     * Mirrors hasCoarseLocationPermission and is refreshed in onActivityCreated, in onResume and
     * for request code 20.
     */
    @JvmField var micGranted = false;

    /**
     * Built in onActivityCreated; it is not cancelable, so only its own close and button views
     * carry dismiss listeners.
     */
    lateinit var fingerprintErrorDialog: MaterialDialog

    lateinit var logoutDialog: MaterialDialog

    lateinit var biometricPrompt: BiometricPrompt

    /**
     * registerForActivityResult must be called before the fragment is created, which is why this
     * runs as a property initializer; results go to ActivityResultHandler.instance and are
     * dropped.
     */
    private val appSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultHandler.instance)

    /**
     * The intent's action, URI prefix and category come from NativeUtils.getString, and the data
     * URI is that prefix followed by this app's package name.
     */
    fun openAppSettings() {
        var intent = Intent(
            NativeUtils.getString(17594),
            Uri.parse(NativeUtils.getString(17592) + requireActivity().packageName)
        )
        intent.addCategory(NativeUtils.getString(17595))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appSettingsLauncher.launch(intent)
    }

    /**
     * Created on first access; the store producer chain ends at this fragment, so the view model
     * is kept in this fragment's ViewModelStore.
     */
    private val viewModel: SettingViewModel by createViewModelLazy(
        SettingViewModel::class,
        ViewModelStoreProvider(ActivityProvider(this@SettingsFragment))
    )

    /**
     * applyState copies remindersAllowed, expiryAllowed and agreed into their controls and
     * recomputes this flag from its three arguments.
     */
    var notificationsAllowed = false;

    var remindersAllowed = false;

    var expiryAllowed = false

    /**
     * In applyState this one flag sets both iAgreeCb and messageCb.
     */
    var agreed = false;

    /**
     * permissionHelper is assigned first because the checkbox setup further down calls it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        permissionHelper = LocationPermissionHelper(requireActivity())

        var toolbarNotif = requireView().findViewById<ImageView>(R.id.toolbarNotif)

        bindNotificationIcon(toolbarNotif)

        val pageTitle = NativeUtils.getString(17599)
        requireView().findViewById<TextView>(R.id.toolbarTitle).setText(pageTitle)

        // ToolbarClickListener index 0 pops the back stack, index 1 opens NotificationFragment.
        requireView().findViewById<ImageView>(R.id.toolbarClose).setOnClickListener(ToolbarClickListener(0, this@SettingsFragment))

        requireView().findViewById<ImageView>(R.id.toolbarNotif).setOnClickListener(ToolbarClickListener(1, this@SettingsFragment))

        // getProfile runs in the view model's own scope, so it is tied to the view model rather
        // than to this view's lifecycle.
        viewModel.viewModelScope.launch {
            viewModel.getProfile()
        }

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not pile up duplicates.
        viewModel.notificationLiveData.observe(viewLifecycleOwner, NotificationObserver(this))

        viewModel.profileLiveData.observe(viewLifecycleOwner, ProfileObserver(this))

        // The framework BiometricManager exists only from API 29, so older devices are checked
        // with FingerprintManagerCompat and the answers mapped onto the same BiometricManager
        // constants, letting one comparison decide the switch. Example: an API 28 device with a
        // sensor but no enrolled finger gives BIOMETRIC_ERROR_NONE_ENROLLED, so the switch is
        // disabled.
        val biometricManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requireContext().getSystemService(BiometricManager::class.java)
        } else null
        val fingerprintManager = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            FingerprintManagerCompat.from(requireContext()) else null

        val biometricStatus =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Each !! uses the manager created under the same version test, so each branch
                // reads the object it made.
                biometricManager!!.canAuthenticate()
            } else {
                if (!fingerprintManager!!.isHardwareDetected()) {
                    BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                } else {
                    BiometricManager.BIOMETRIC_SUCCESS
                }
            }

        requireView().findViewById<Switch>(R.id.allowTouchIdSwitch).isEnabled = (biometricStatus == BiometricManager.BIOMETRIC_SUCCESS)

        // The checked state comes from userCache even when the switch is disabled, so a stored
        // true shows as checked but cannot be toggled.
        requireView().findViewById<Switch>(R.id.allowTouchIdSwitch).isChecked = viewModel.userCache.isBiometricEnabled()

        // Both flags and both checkboxes are filled from the same two helper calls, so they start
        // out agreeing.
        contactsGranted = permissionHelper.hasAllLocationPermissions()
        micGranted = permissionHelper.hasCoarseLocationPermission()

        requireView().findViewById<AppCompatCheckBox>(R.id.allowContactsCb).isChecked = permissionHelper.hasAllLocationPermissions()

        requireView().findViewById<AppCompatCheckBox>(R.id.allowMicCb).isChecked = permissionHelper.hasCoarseLocationPermission()

        val params = HashMap<String, Any>()

        // One string value records each control's current true/false state after a label from
        // NativeUtils.getString; it is read before any listener is attached.
        params.put(NativeUtils.getString(17616), "${NativeUtils.getString(17606)}${requireView().findViewById<Switch>(R.id.allowNotifSwitch).isChecked} ${NativeUtils.getString(17608)}${requireView().findViewById<Switch>(R.id.allowTouchIdSwitch).isChecked}${NativeUtils.getString(17609)}${requireView().findViewById<AppCompatCheckBox>(R.id.allowContactsCb).isChecked} ${NativeUtils.getString(17610)}${requireView().findViewById<AppCompatCheckBox>(R.id.allowMicCb).isChecked}${NativeUtils.getString(17611)}${requireView().findViewById<Switch>(R.id.allowExpiritySwitch).isChecked} ${NativeUtils.getString(17613)}${requireView().findViewById<Switch>(R.id.allowNotifSwitch).isChecked}${NativeUtils.getString(17614)}${requireView().findViewById<AppCompatCheckBox>(R.id.iAgreeCb).isChecked} ")

        // The page title doubles as the event name.
        logEvent(pageTitle, params)

        // Context.getMainExecutor arrived in API 28; below that a HandlerExecutor on the main
        // looper gives the same main-thread delivery of prompt callbacks.
        val executor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            requireContext().mainExecutor
        } else {
            HandlerExecutor(Looper.getMainLooper())
        }

        // FingerprintAuthCallback receives the result of every authenticate call made in
        // showBiometricPrompt.
        biometricPrompt = BiometricPrompt(this@SettingsFragment, executor, FingerprintAuthCallback(this@SettingsFragment))

        // cancelable(false) keeps back presses and outside taps from dismissing the dialog.
        logoutDialog = MaterialDialog.Builder(requireContext())
            .customView(R.layout.dialog_logout, false)
            .cancelable(false)
            .build()

        fingerprintErrorDialog = MaterialDialog.Builder(requireContext())
            .customView(R.layout.dialog_fingerprint_error, false)
            .cancelable(false)
            .build()

        // The close icon and the password button share SettingsDismissClickListener, told apart by
        // index 0 and 1.
        fingerprintErrorDialog.view.findViewById<ImageView>(R.id.img_close).setOnClickListener(SettingsDismissClickListener(0, this@SettingsFragment))

        // The safe call leaves text and listener unset if the dialog layout has no btnUsePassword.
        fingerprintErrorDialog.view.findViewById<Button>(R.id.btnUsePassword)?.text = NativeUtils.getString(17621)

        fingerprintErrorDialog.view.findViewById<Button>(R.id.btnUsePassword)?.setOnClickListener(SettingsDismissClickListener(1, this@SettingsFragment))

        // A transparent window background lets the custom layout draw its own shape, and
        // MATCH_PARENT stretches it to full width.
        fingerprintErrorDialog.window?.let { window -> window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }

        fingerprintErrorDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        // Attached only after isChecked was restored above, so loading the cached value does not
        // fire it; any later programmatic change to the switch would.
        requireView().findViewById<Switch>(R.id.allowTouchIdSwitch)
            .setOnCheckedChangeListener(SettingCheckedChangeListener(this@SettingsFragment))

        // Click listeners fire on taps, not on setChecked, so applyState's programmatic updates
        // never re-enter them; each control gets a distinct index from 0 to 6 together with this
        // fragment.
        requireView().findViewById<AppCompatCheckBox>(R.id.allowContactsCb).setOnClickListener(
            SettingsClickListener(0, this@SettingsFragment))
        requireView().findViewById<AppCompatCheckBox>(R.id.allowMicCb).setOnClickListener(
            SettingsClickListener(1, this@SettingsFragment))
        requireView().findViewById<Switch>(R.id.allowNotifSwitch).setOnClickListener(
            SettingsClickListener(2, this@SettingsFragment))
        requireView().findViewById<AppCompatCheckBox>(R.id.iAgreeCb).setOnClickListener(
            SettingsClickListener(3, this@SettingsFragment))

        requireView().findViewById<AppCompatCheckBox>(R.id.messageCb).setOnClickListener(
            SettingsClickListener(4, this@SettingsFragment))

        requireView().findViewById<Switch>(R.id.allowExpiritySwitch).setOnClickListener(
            SettingsClickListener(5, this@SettingsFragment))

        requireView().findViewById<Switch>(R.id.allowRemindersSwitch).setOnClickListener(
            SettingsClickListener(6, this@SettingsFragment))

    }

    /**
     * Writes through the fragment argument rather than this. notificationsAllowed is true only
     * when visible, error and success are all true; for example true, true, false leaves it false
     * and allowNotifSwitch unchecked. Three events with the same name are logged afterwards.
     */
    fun applyState(fragment: SettingsFragment, visible: Boolean, error: Boolean, success: Boolean) {

        fragment.requireView().findViewById<AppCompatCheckBox>(R.id.iAgreeCb).isChecked = fragment.agreed
        fragment.requireView().findViewById<AppCompatCheckBox>(R.id.messageCb).isChecked = fragment.agreed
        fragment.requireView().findViewById<Switch>(R.id.allowExpiritySwitch).isChecked = fragment.expiryAllowed
        fragment.requireView().findViewById<Switch>(R.id.allowRemindersSwitch).isChecked = fragment.remindersAllowed
        fragment.notificationsAllowed = visible && error && success
        fragment.requireView().findViewById<Switch>(R.id.allowNotifSwitch).isChecked = fragment.notificationsAllowed

        // The three maps share both keys and the value under the second key; only the value under
        // the first key differs between events.
        var params = HashMap<String, Any>()

        params.put(NativeUtils.getString(17583), NativeUtils.getString(17584))

        params.put(NativeUtils.getString(17586), NativeUtils.getString(17585))

        fragment.logEvent(NativeUtils.getString(17587), params)

        params = HashMap<String, Any>()

        params.put(NativeUtils.getString(17583), NativeUtils.getString(17588))

        params.put(NativeUtils.getString(17586), NativeUtils.getString(17585))

        fragment.logEvent(NativeUtils.getString(17587), params)

        params = HashMap<String, Any>()

        params.put(NativeUtils.getString(17583), NativeUtils.getString(17589))

        params.put(NativeUtils.getString(17586), NativeUtils.getString(17585))

        fragment.logEvent(NativeUtils.getString(17587), params)

    }

    companion object {
        /**
         * Lets code outside this class reach the private viewModel; the first such call creates
         * the view model if nothing has yet.
         */
        @JvmStatic
        fun viewModelFor(fragment: SettingsFragment): SettingViewModel = fragment.viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Hidden here and shown again in onDestroyView, so the bottom navigation stays hidden only
        // while this view exists.
        setBottomNavVisible(false)
        return (inflater.inflate(R.layout.fragment_settings, container, false))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setBottomNavVisible(true)
    }

    /**
     * Builds the prompt settings, creates a keystore key under the device id, initializes a cipher
     * with it and shows the prompt only if the device has a secure lock.
     */
    fun showBiometricPrompt() {
        val promptInfo: BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
            .apply {
                setTitle(NativeUtils.getString(17562))
                setDescription(NativeUtils.getString(17564))
                // Allowing device credentials lets the user fall back to PIN, pattern or password
                // instead of a biometric.
                setDeviceCredentialAllowed(true)
                // Without required confirmation, a passive biometric such as a face match succeeds
                // without an extra tap.
                setConfirmationRequired(false)
            }
            .build()

        // Every call generates a key under this alias, replacing any key already stored under it.
        val KEY_NAME = getDeviceId()

        // setInvalidatedByBiometricEnrollment exists only from API 24, which is the only
        // difference between the two branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            KeyGenerator.getInstance(NativeUtils.getString(17567), NativeUtils.getString(17571)
            ).apply {
                init(
                    KeyGenParameterSpec.Builder(KEY_NAME,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(NativeUtils.getString(17570))
                        .setEncryptionPaddings(NativeUtils.getString(17569))
                        .setUserAuthenticationRequired(true)
                        // Invalidate the key when a new biometric is enrolled (API 24 and up).
                        .setInvalidatedByBiometricEnrollment(true)
                        .build())
            }.generateKey()
        }
        else
        {
            KeyGenerator.getInstance(NativeUtils.getString(17567), NativeUtils.getString(17571)
            ).apply {
                init(
                    KeyGenParameterSpec.Builder(KEY_NAME,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(NativeUtils.getString(17570))
                        .setEncryptionPaddings(NativeUtils.getString(17569))
                        .setUserAuthenticationRequired(true)
                        .build())
            }.generateKey()
        }

        val cipher = Cipher.getInstance(NativeUtils.getString(17572))

        // A KeyStore must be loaded before entries can be read; the Android keystore takes null
        // here.
        val keyStore = KeyStore.getInstance(NativeUtils.getString(17571)).apply {
            load(null)
        }

        val secretKey = keyStore.getKey(KEY_NAME, null) as SecretKey
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)

        var keyguardManager: KeyguardManager = AppVNOApplication.appContext.getSystemService(NativeUtils.getString(17575)) as KeyguardManager
        val deviceSecure: Boolean = keyguardManager.isDeviceSecure()

        keyguardManager = AppVNOApplication.appContext.getSystemService(NativeUtils.getString(17575)) as KeyguardManager
        val keyguardSecure: Boolean = keyguardManager.isKeyguardSecure()

        // Either check being true is enough. Example: a device with no PIN, pattern or password
        // gives false for both, so no prompt appears and the method returns silently.
        val passSet: Boolean = deviceSecure or keyguardSecure

        if (passSet) {
            biometricPrompt.authenticate(promptInfo)
        }

    }

    /**
     * The helper is asked again rather than reading grantResults, so the checkbox reflects the
     * real permission state; other request codes only reach super.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            10 -> {
                contactsGranted = permissionHelper.hasAllLocationPermissions()
                requireView().findViewById<AppCompatCheckBox>(R.id.allowContactsCb).isChecked =
                    permissionHelper.hasAllLocationPermissions()
                if (grantResults.isNotEmpty()) {
                    val firstResult = grantResults[0]
                }
            }
            20 -> {
                micGranted = permissionHelper.hasCoarseLocationPermission()
                requireView().findViewById<AppCompatCheckBox>(R.id.allowMicCb).isChecked =
                    permissionHelper.hasCoarseLocationPermission()
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Re-reading on every resume catches permission changes made in the system screen opened by
     * openAppSettings, because that launcher's result is ignored.
     */
    override fun onResume() {
        super.onResume()
        contactsGranted = permissionHelper.hasAllLocationPermissions()
        micGranted = permissionHelper.hasCoarseLocationPermission()
        requireView().findViewById<AppCompatCheckBox>(R.id.allowContactsCb).isChecked =
            permissionHelper.hasAllLocationPermissions()
        requireView().findViewById<AppCompatCheckBox>(R.id.allowMicCb).isChecked =
            permissionHelper.hasCoarseLocationPermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    // Views are looked up directly, so there is no view cache to clear.
    override fun onViewCleanup() {}
}
