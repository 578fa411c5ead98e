package com.torsavio.basement.security

import android.content.Context
import android.content.Intent

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException

object ProviderInstaller {
    /**
     * Throws the Play services exceptions unchanged; callers decide whether to show a repair
     * prompt or give up.
     */
    @Throws(GooglePlayServicesRepairableException::class, GooglePlayServicesNotAvailableException::class)
    fun installIfNeeded(context: Context) {
        com.google.android.gms.security.ProviderInstaller.installIfNeeded(context)
    }

    fun installIfNeededAsync(context: Context, providerInstallListener: ProviderInstallListener) {
        // Adapts the Play services callback to this listener so callers never import the gms type.
        com.google.android.gms.security.ProviderInstaller.installIfNeededAsync(context, object : com.google.android.gms.security.ProviderInstaller.ProviderInstallListener {
            override fun onProviderInstalled() {
                providerInstallListener.onProviderInstalled()
            }

            override fun onProviderInstallFailed(errorCode: Int, intent: Intent?) {
                // A failure without a recovery intent is dropped, so the listener hears nothing at
                // all in that case.
                if (intent != null) {
                    providerInstallListener.onProviderInstallFailed(errorCode, intent)
                }
            }
        })
    }

    interface ProviderInstallListener {

        /**
         * This method is only called if the provider is successfully installed or was already up to
         * date.
         */
        fun onProviderInstalled()

        /**
         * This method is called if updating fails and a recovery intent is available.
         */
        fun onProviderInstallFailed(errorCode: Int, intent: Intent)
    }
}
