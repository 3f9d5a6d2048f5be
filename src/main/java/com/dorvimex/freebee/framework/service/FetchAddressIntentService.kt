package com.dorvimex.freebee.framework.service

import android.app.IntentService
import android.content.Intent
import android.location.Geocoder
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import strings.NativeUtils.decrypt
import java.io.IOException
import java.util.Locale
import javax.inject.Inject

/**
 * Runs a reverse geocode on a worker thread and stores whether the device is in the expected
 * country.
 */
class FetchAddressIntentService : IntentService(decrypt(41916)), GeneratedComponentManager<Any> {

    @Inject
    lateinit var countryCache: SessionCache
    @Volatile
    var componentManager: ServiceComponentManager? = null

    /**
     * Double-checked locking on the volatile field makes sure only one ServiceComponentManager is
     * created.
     */
    private fun componentManager(): ServiceComponentManager {
        if (this.componentManager == null) {
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = ServiceComponentManager(this)
                }
            }
        }

        return this.componentManager!!
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Injection must run before super.onCreate so that countryCache is set before any intent is
     * handled.
     */
    override fun onCreate() {
        (generatedComponent() as FetchAddressServiceInjector).inject(this)
        super.onCreate()
    }

    override fun onHandleIntent(intent: Intent?) {
        val extras = intent?.extras ?: return
        val geocoder = Geocoder(this, Locale.getDefault())
        var countryMatches: Boolean
        val lat = extras.getString(decrypt(41917)) ?: decrypt(41918)
        val lon = extras.getString(decrypt(41920)) ?: decrypt(41918)

        try {
            val addresses =
                geocoder.getFromLocation(lat.toDouble(), lon.toDouble(), 1)
            countryMatches = when {
                // No address means the cached value is left as it was.
                addresses.isEmpty() -> return
                addresses[0].countryCode == decrypt(41923) -> true
                else -> false
            }
            countryCache.setCountryMatched(countryMatches)
        } catch (ignored: IOException) {
        } catch (illegal: IllegalArgumentException) {
        }

    }

    /**
     * Initialised during construction, before onCreate can reach componentManager(), so the lock
     * is never null when used.
     */
    val lock = Any()
}
