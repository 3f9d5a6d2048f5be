/*
 * Reads a JSON update policy from Firebase Remote Config, compares it with the installed version
 * name, and reports an update through UpdateCallback. The companion holds a context and a pending
 * callback that must both be set before build(). build() creates the checker and hands its
 * fetchRemoteConfig to the application's initializeRemoteConfig, so the check runs whenever that
 * method invokes it. Any exception while parsing or comparing is swallowed, so a malformed config
 * produces no callback.
 */
package com.dorvimex.freebee.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import org.json.JSONObject

class AppUpdateChecker(
    private val context: Context,
    private val callback: UpdateCallback
) {
    /**
     * Receives the message body and link from the config when an update should be shown.
     */
    interface UpdateCallback {
        fun onUpdateAvailable(updateMessage: String, updateLink: String)

    }

    private fun fetchRemoteConfig() {
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val jsonString = remoteConfig.getString(lfkodi.p.a(33474))
            // A config value equal to lfkodi.p.a(33476) means no policy is set, and the check ends
            // without a callback.
            if (jsonString == lfkodi.p.a(33476)) {
                return
            }
            val jsonObject = JSONObject(jsonString)
            val packageInfo: PackageInfo
            // Stays at this default if the package lookup fails, so later comparisons use it in
            // place of a real version name.
            var installedVersionName: String = lfkodi.p.a(33482)
            val manualUpdate = jsonObject.getBoolean(lfkodi.p.a(33477))
            val messageBody = jsonObject.getString(lfkodi.p.a(33478))
            val link = jsonObject.getString(lfkodi.p.a(33479))
            // Without the manual flag, the opt-out list and then a version comparison decide; with
            // the flag, the link is compared with the installed version.
            if (!manualUpdate) {
                try {
                    packageInfo = context.packageManager.getPackageInfo(
                        context.packageName,
                        0
                    )
                    installedVersionName = packageInfo.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

                // A match in this list reports an update at once, without comparing versions.
                val optoutVersionList = jsonObject.getJSONArray(lfkodi.p.a(33484))
                for (i in 0 until optoutVersionList.length()) {
                    if (optoutVersionList[i].toString() == installedVersionName) {
                        callback.onUpdateAvailable(messageBody, link)
                        return
                    }
                }
                val updateVersion = jsonObject.getString(lfkodi.p.a(33472))
                // Only a strictly newer remote version (result 1) triggers the callback; an equal
                // or older one stays silent.
                val versionDifference = compareVersions(updateVersion, installedVersionName)
                if (versionDifference == 1) {
                    callback.onUpdateAvailable(messageBody, link)
                }
            } else {
                try {
                    packageInfo = context.packageManager.getPackageInfo(
                        context.packageName,
                        0
                    )
                    installedVersionName = packageInfo.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                if (link != installedVersionName) {
                    callback.onUpdateAvailable(messageBody, link)
                }
            }
        } catch (e: Exception) {
            // Errors while reading the remote config are ignored
        }
    }

    /**
     * Compares dot-separated numeric parts from left to right and returns 1, -1 or 0. For example,
     * 1.2.10 against 1.2.9 gives 1 at the third part. 1.2 against 1.2.0 ties on the shared parts
     * and returns -1 because the first is shorter. A non-numeric part makes toInt throw, and the
     * catch in fetchRemoteConfig absorbs it.
     */
    private fun compareVersions(v1: String, v2: String): Int {
        val parts1 = v1.split("\\.".toRegex()).toTypedArray()
        val parts2 = v2.split("\\.".toRegex()).toTypedArray()

        for (i in 0 until minOf(parts1.size, parts2.size)) {
            val num1 = parts1[i].toInt()
            val num2 = parts2[i].toInt()
            if (num1 < num2) {
                return -1
            } else if (num1 > num2) {
                return 1
            }
        }

        if (parts1.size != parts2.size) {
            return if (parts1.size > parts2.size) 1 else -1
        }
        return 0
    }

    companion object {
        /**
         * Must be set through setContext before build, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
        /**
         * Must be non-null when build runs, or the !! there throws.
         */
        var pendingUpdateCallback: UpdateCallback? = null

        /**
         * Returns the companion so build can be chained; a null context throws at the !!.
         */
        fun setContext(context: Context?): Companion {
            appContext = context!!
            return this
        }

        fun build(): AppUpdateChecker {
            val appUpdateChecker = AppUpdateChecker(appContext, pendingUpdateCallback!!)
            AppVNOApplication.instance.initializeRemoteConfig(appUpdateChecker::fetchRemoteConfig)

            return appUpdateChecker
        }
    }
}
