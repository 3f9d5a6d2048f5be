package com.dorvimex.freebee.framework.common

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Checks and requests the location permissions for the given activity.
 */
open class LocationPermissionHelper(val activity: Activity) {

    fun hasCoarseLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    /**
     * True only when both the coarse and the fine permissions are granted.
     */
    fun hasAllLocationPermissions(): Boolean =
        hasCoarseLocationPermission() &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    fun requestLocationPermission() {
        // Asks for both permissions; the answer arrives in the activity's
        // onRequestPermissionsResult under REQUEST_CODE.
        ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE)
    }

    companion object {
        /**
         * BaseLocationActivity compares against this value, so it must not clash with the
         * activity's other request codes.
         */
        const val REQUEST_CODE = 1001
        val PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
