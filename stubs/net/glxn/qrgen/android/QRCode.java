/*
 * Stand-in for QRGen's Android build (net.glxn.qrgen:android), which no registry serves: only the
 * members the app calls. The code is really encoded by ZXing's core (QRCodeWriter) and drawn into a
 * Bitmap, black modules on white.
 */
package net.glxn.qrgen.android;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class QRCode {

    private static final int DEFAULT_SIZE = 125;

    private final String text;
    private int width = DEFAULT_SIZE;
    private int height = DEFAULT_SIZE;

    private QRCode(String text) {
        this.text = text;
    }

    public static QRCode from(String text) {
        return new QRCode(text);
    }

    public QRCode withSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public Bitmap bitmap() {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
            int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // Throws IllegalStateException here, whereas QRGen wraps encoding failures in its own
            // QRGenerationException.
            throw new IllegalStateException("Cannot encode " + text + " as a QR code", e);
        }
    }
}
