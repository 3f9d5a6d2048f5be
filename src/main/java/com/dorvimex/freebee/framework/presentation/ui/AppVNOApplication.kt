/*
 * Starts the app's services when the process launches, and gives WorkManager a worker factory
 * injected by Hilt. onCreate runs in a fixed order. It registers the lifecycle callback, runs the
 * base setup, then builds and activates the chat SDK with its upload, push, message-type, XMPP,
 * read-receipt and UI modules. It then installs the XMPP connection hook and sets the default
 * notification icon. After that it prepares one interstitial ad in the shared AdsState, starts
 * watching the process lifecycle, and sets Remote Config defaults and fetch limits. The companion
 * holds static references to the single application instance and its context for code that has no
 * Context of its own.
 */
package com.dorvimex.freebee.framework.presentation.ui

import android.content.Context

import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration

import app.xmpp.adapter.module.XMPPModule
import app.xmpp.receipts.XMPPReadReceiptsModule

import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.adsManager.AdsState
import com.dorvimex.freebee.business.adsManager.InterstitialAdListener

import javax.inject.Inject

import sdk.chat.core.session.ChatSDK
import sdk.chat.firebase.push.FirebasePushModule
import sdk.chat.firebase.upload.FirebaseUploadModule
import sdk.chat.message.file.FileMessageModule
import sdk.chat.message.location.LocationMessageModule
import sdk.chat.message.sticker.module.StickerMessageModule
import sdk.chat.message.video.VideoMessageModule
import sdk.chat.ui.module.UIModule

import strings.NativeBootstrap
import strings.NativeUtils

class AppVNOApplication : BaseApplication(),
    LifecycleObserver,
    Configuration.Provider {

    init {
        instance = this
    }

    // Hilt~ needed para mag-add ug dependencies thru this class
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Reads the lateinit workerFactory, so WorkManager must ask for this configuration only after
     * injection has set the field. Asking earlier throws UninitializedPropertyAccessException.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()


    /**
     * True only while the process lifecycle is STARTED or RESUMED, which means at least one
     * activity is visible. It is false when created, stopped or destroyed.
     */
    val isAppInForeground: Boolean
        get() = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    // Fetches and activates remote config, then calls onReady whatever the fetch gave.
    fun initializeRemoteConfig(onReady: () -> Unit) {
        // The listener ignores the task result, so onReady runs after success, failure or timeout
        // alike. Callers then read whatever values are active, which can be the defaults set in
        // onCreate.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener { onReady() }
    }


    override fun onCreate() {

        // Registered before super.onCreate(), so the callbacks are in place before the base
        // class's own onCreate runs.
        ActivityLifecycleCallback.register(this)

        super.onCreate()
        ChatSDK.builder()
            .setGoogleMaps(NativeUtils.getString(42139))
            .setAnonymousLoginEnabled(false)
            .setDebugModeEnabled(false)
            .setLogoDrawableResourceID(R.mipmap.ic_launcher)
            .build()

            .addModule(FirebaseUploadModule.shared())
            .addModule(FirebasePushModule.shared())
            .addModule(VideoMessageModule.shared())
            .addModule(StickerMessageModule.shared())
            .addModule(FileMessageModule.shared())
            .addModule(XMPPReadReceiptsModule.shared())
            .addModule(
                XMPPModule.builder()
                    .setXMPP(NativeUtils.getString(42140), NativeUtils.getString(42140))
                    .setAllowServerConfiguration(false)
                    .setSecurityMode(NativeUtils.getString(42141))
                    .setPingInterval(5)
                    .build())
            .addModule(
                UIModule.builder()
                    .setUsernameHint(NativeUtils.getString(42142))
                    .setResetPasswordEnabled(false)
                    .build())
            .addModule(LocationMessageModule.shared())
            .build()
            .activate(this, NativeUtils.getString(42143))

        // Set after activate(), so the XMPP module already exists when it receives the hook that
        // adjusts each TCP connection builder.
        XMPPModule.config().setConnectionConfigProvider(XmppConnectionConfigProvider)
        ChatSDK.config().pushNotificationImageDefaultResourceId = R.mipmap.ic_launcher_round

        // Assigned only here, so appContext throws if it is read by anything during the SDK setup
        // above. The instance field, by contrast, is set at construction.
        appContext = this


        // For Ads implementation
        AdsState.context = this

        // AdsState.context was assigned on the line above, so the ad is built with the application
        // context. The single shared ad begins loading right away, and InterstitialAdListener then
        // handles its events.
        AdsState.interstitialAd = InterstitialAd(AdsState.context)
        AdsState.interstitialAd.adUnitId = NativeUtils.getString(42146) // Ad Unit
        AdsState.interstitialAd.loadAd(AdRequest.Builder().build())
        AdsState.interstitialAd.adListener = InterstitialAdListener()


        // For checking if Apps is on background or foreground
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Both setters are asynchronous and nothing waits on them. The one default key applies
        // until a fetch activates a server value.
        FirebaseRemoteConfig.getInstance().apply {
            // Add default config for apps
            val defaultsMap: Map<String, String> = mapOf(
                NativeUtils.getString(42149) to NativeUtils.getString(42150)
            )
            setDefaultsAsync(defaultsMap)

            // Change the setting min fetch interval
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(20)
                .setFetchTimeoutInSeconds(60)
                .build()
            // With a 20-second minimum interval, a fetchAndActivate call within 20 s of the last
            // successful fetch reuses cached values. A fetch that runs longer than 60 s fails, and
            // initializeRemoteConfig still calls onReady.
            setConfigSettingsAsync(configSettings)
        }

    }

    companion object {
        /**
         * A companion init block runs when the class is loaded, before any instance exists. So the
         * bootstrap happens before any NativeUtils.getString call in onCreate.
         */
        init {
            NativeBootstrap.initialize()
        }

        @JvmStatic
        lateinit var instance: AppVNOApplication
        @JvmStatic
        lateinit var appContext: Context


    }


}
