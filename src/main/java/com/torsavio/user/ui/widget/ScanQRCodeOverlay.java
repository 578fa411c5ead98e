/*
 * Draws a dimmed layer over the view's children, with a clear square window and a light frame
 * around it, for a QR scan screen. The layer is rendered once into an off-screen bitmap sized to
 * the view and reused on every draw. onLayout drops it so the next dispatchDraw rebuilds it at the
 * new size. Children are drawn first, so the layer always covers them.
 */
package com.torsavio.user.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.torsavio.user.R;

public class ScanQRCodeOverlay extends LinearLayout {

    public static final String TAG = "ScanQRCodeOverlay";
    /**
     * Cached overlay; null means it must be rebuilt on the next draw.
     */
    private Bitmap bitmap;

    public ScanQRCodeOverlay(Context context) {
        super(context);
    }

    public ScanQRCodeOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScanQRCodeOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScanQRCodeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // Built lazily here, not in a constructor, because width and height are only known after
        // layout; Bitmap.createBitmap rejects a zero size, so this relies on the view having a
        // nonzero size when first drawn.
        if (bitmap == null) {
            createBlackOverlay();
        }

        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    private void createBlackOverlay() {
        bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(bitmap);

        RectF outerRectangle = new RectF(0, 0, getWidth(), getHeight());

        int centreX = getWidth() / 2;
        int centreY = getHeight() / 2;

        // Square side is two thirds of the width and ignores the height, e.g. 1080 wide gives
        // (1080/3)*2 = 720.
        int squareSize = (getWidth() / 3) * 2;

        Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        innerPaint.setColor(getResources().getColor(R.color.black));
        innerPaint.setAlpha(180);
        c.drawRect(outerRectangle, innerPaint);

        innerPaint.setColor(getResources().getColor(R.color.white));
        innerPaint.setAlpha(200);
        // Frame square reaches 5 px past the window on each side and, like the window, is centred
        // 100 px above the view centre; for 1080x1920 it spans x 175..905 and y 495..1225.
        c.drawRect(new Rect((centreX - (squareSize / 2) - 5), (centreY - (squareSize / 2) - 100 - 5), (centreX + (squareSize / 2) + 5), (centreY + (squareSize / 2) - 100 + 5)), innerPaint);

        // Cut the transparent scan window out of the overlay
        innerPaint.setColor(Color.TRANSPARENT);
        // SRC_OUT keeps the source scaled by one minus the destination alpha, and a transparent
        // source makes that fully transparent, so the next rectangle erases both earlier layers
        // instead of painting over them, leaving only the 5 px white border.
        innerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        // For 1080x1920 the window is x 180..900, y 500..1220.
        c.drawRect(new Rect((centreX - squareSize / 2), (centreY - squareSize / 2 - 100), (centreX + squareSize / 2), (centreY + squareSize / 2 - 100)), innerPaint);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Clearing the cache forces the next dispatchDraw to rebuild the bitmap at the new size.
        bitmap = null;
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }


}
