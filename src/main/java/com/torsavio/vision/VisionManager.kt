/*
 * Runs one ML Kit scan for QR codes only on a camera frame and reports the result through
 * BarcodeUriListener. resolveBarcode wraps the media image with its rotation, creates a new
 * scanner for each call, and processes the frame asynchronously. When the scan succeeds, the first
 * barcode's display value is parsed as a Uri and passed to onBarcodeUri. A failure is only logged.
 * The complete listener runs whether the scan succeeds or fails.
 */
package com.torsavio.vision

import android.media.Image
import android.net.Uri
import android.util.Log
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/**
 * Interface to interaction with ML Kit Vision API
 */
object VisionManager {

    private const val TAG = "VisionManager"

    fun resolveBarcode(
        image: Image,
        rotation: Int,
        listener: BarcodeUriListener?
    ) {
        // InputImage expects rotation in degrees: 0, 90, 180 or 270.
        val inputImage = InputImage.fromMediaImage(image, rotation)

        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_QR_CODE,
            )
            .build()
        val scanner = BarcodeScanning.getClient(options)

        scanner.process(inputImage)
            .addOnSuccessListener { barcodes ->
                // Task completed successfully
                if (barcodes.isNotEmpty()) {
                    Log.i(TAG, "scanned barcode: ${barcodes[0]}")
                    // Only the first barcode is used. If its display value is null, onBarcodeUri
                    // is not called, but the completion callback still runs.
                    barcodes[0].displayValue?.let { value ->
                        listener?.onBarcodeUri(
                            Uri.parse(value)
                        )
                    }
                }

            }
            .addOnFailureListener {
                // Task failed with an exception
                Log.e(TAG, "Failed to scan QR code: ${it.stackTraceToString()}")
            }
            .addOnCompleteListener {
                // The scanner is created for each call, so it is closed here once its single task
                // has finished.
                scanner.close()
                listener?.onBarcodeScanCompleted()
            }
    }
}
