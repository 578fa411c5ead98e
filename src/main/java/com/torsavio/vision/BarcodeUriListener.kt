package com.torsavio.vision

import android.net.Uri

/**
 * Listener interface to interaction with barcode scanning process
 */
interface BarcodeUriListener {

    /**
     * Barcode successfully scanned and resolved to URI
     */
    fun onBarcodeUri(uri: Uri)

    /**
     * Run when barcode scanning completed
     */
    fun onBarcodeScanCompleted()
}
