/*
 * Declares a one-method listener interface whose implementers handle onScanQrCompleted.
 */
package com.torsavio.view_model.utils

interface ScanQrListener {
    fun onScanQrCompleted()
}
