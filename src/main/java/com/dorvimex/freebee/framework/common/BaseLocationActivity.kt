package com.dorvimex.freebee.framework.common

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.dorvimex.freebee.framework.presentation.ui.customView.ForceLogoutActivity
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import javax.inject.Inject

/**
 * Activity base that asks for the location permissions, reads one location fix and hands its
 * coordinates to [onLocationUpdated] (empty strings when no fix can be had).
 */
abstract class BaseLocationActivity : ForceLogoutActivity() {

    @Inject
    lateinit var sessionCache: SessionCache

    lateinit var progressDialog: ProgressDialog

    abstract fun onLocationUpdated(latitude: String, longitude: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not cancelable, so the user cannot dismiss it while the app waits for a fix.
        progressDialog = ProgressDialog(this).apply { setCancelable(false) }
    }

    fun requestLocation() {
        val helper = LocationPermissionHelper(this)
        // Only the coarse permission is needed to go on; requestLocationPermission asks for fine
        // as well.
        if (!helper.hasCoarseLocationPermission()) {
            helper.requestLocationPermission()
            return
        }
        progressDialog.show()
        readLocation()
    }

    @SuppressLint("MissingPermission")
    private fun readLocation() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // true limits the list to enabled providers.
        val providers = manager.getProviders(true)
        // The newest cached fix across all providers, chosen by time, is used at once instead of
        // waiting for a new one.
        val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        when {
            last != null -> deliver(last)
            providers.isEmpty() -> onLocationUpdated("", "")
            else -> manager.requestSingleUpdate(providers[0], object : LocationListener {
                override fun onLocationChanged(location: Location) = deliver(location)
                // A provider switched off while waiting gives empty coordinates.
                override fun onProviderDisabled(provider: String) = onLocationUpdated("", "")
            }, Looper.getMainLooper())
        }
    }

    /**
     * Coordinates as decimal strings; for example, 51.5 and -0.12 become "51.5" and "-0.12".
     */
    private fun deliver(location: Location) =
        onLocationUpdated(location.latitude.toString(), location.longitude.toString())

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results of other permission requests are left to the superclass.
        if (requestCode != LocationPermissionHelper.REQUEST_CODE) return
        // Either permission being granted is enough to go on and read a location.
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            progressDialog.show()
            readLocation()
        } else {
            onLocationUpdated("", "")
        }
    }
}
