/*
 * Intercepts touches on a map container to drive zoom itself: a double tap zooms in one step, and
 * a two-finger pinch becomes throttled zoomBy camera updates. dispatchTouchEvent counts fingers
 * from the action stream; while more than one is down it turns the map's own gestures off and
 * feeds events only to the scale detector, and once all fingers are up it turns them back on after
 * 50 ms. Camera moves and gesture toggling go through the UpdateMapAfterUserInteraction callback,
 * which must be set before the first touch because lifting a finger already calls it.
 */
package com.torsavio.user.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import com.torsavio.map.CameraUpdate;
import com.torsavio.map.CameraUpdateFactory;
import com.torsavio.map.MapClient;

public class TouchableMapWrapper extends FrameLayout {

    private UpdateMapAfterUserInteraction updateMapAfterUserInteraction;
    private GestureDetectorCompat gestureDetectorCompat;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Event time of the last zoom sent, used for the 50 ms throttle in onScale.
     */
    private long lastZoomTime = 0;
    /**
     * -1 means no baseline span yet for the current pinch.
     */
    private float lastSpan = -1;
    private int fingers = 0;
    /**
     * Posts the delayed re-enable so disableScrolling can cancel it.
     */
    private final Handler handler = new Handler();

    public TouchableMapWrapper(@NonNull Context context) {
        super(context);

        gestureDetectorCompat = new GestureDetectorCompat(context, onGestureListener);
        scaleGestureDetector = new ScaleGestureDetector(context, onScaleGestureListener);
    }

    public TouchableMapWrapper(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        gestureDetectorCompat = new GestureDetectorCompat(context, onGestureListener);
        scaleGestureDetector = new ScaleGestureDetector(context, onScaleGestureListener);
    }

    public TouchableMapWrapper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        gestureDetectorCompat = new GestureDetectorCompat(context, onGestureListener);
        scaleGestureDetector = new ScaleGestureDetector(context, onScaleGestureListener);
    }

    private final GestureDetector.SimpleOnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            disableScrolling();
            // Gestures are disabled first so the map does not act on the same taps while the 400
            // ms zoom-in runs; they return after the final ACTION_UP.
            updateMapAfterUserInteraction.animateCamera(CameraUpdateFactory.zoomIn(), 400, null);
            return true;
        }
    };

    private final ScaleGestureDetector.OnScaleGestureListener onScaleGestureListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Resetting the baseline stops a new pinch from comparing against the last span of the
            // previous one.
            lastSpan = -1;

            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The first onScale of a pinch only records the baseline and sends no zoom.
            if (lastSpan == -1) {
                lastSpan = detector.getCurrentSpan();
            } else if ((detector.getEventTime() - lastZoomTime) >= 50) {
                lastZoomTime = detector.getEventTime();
                updateMapAfterUserInteraction.animateCamera(CameraUpdateFactory.zoomBy(getZoomValue(detector.getCurrentSpan(), lastSpan)), 50, null);
                lastSpan = detector.getCurrentSpan();
            }

            // The return value only affects the detector's own scale factor, which is not read
            // here; zoom comes from the spans tracked above.
            return false;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            lastSpan = -1;
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every event, multi-finger ones included, goes to the double-tap detector before the
        // finger count is updated.
        gestureDetectorCompat.onTouchEvent(event);
        // Masking strips the pointer index bits so POINTER_DOWN and POINTER_UP match for any
        // pointer.
        int event_code = event.getAction() & MotionEvent.ACTION_MASK;

        switch (event_code) {
            case MotionEvent.ACTION_DOWN:
                fingers = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                fingers++;
                break;
            case MotionEvent.ACTION_UP:
                fingers = 0;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                fingers--;
                break;
        }

        // Exactly one finger changes nothing: after a pinch, lifting one finger keeps gestures off
        // until the last finger is up.
        if (fingers > 1) {
            disableScrolling();
        } else if (fingers < 1) {
            enableScrolling();
        }

        // Multi-finger events never reach super, so child views such as the map do not see them.
        if (fingers > 1) {
            return scaleGestureDetector.onTouchEvent(event);
        }

        return super.dispatchTouchEvent(event);
    }

    public void setUpdateMapAfterUserInteraction(UpdateMapAfterUserInteraction updateMapAfterUserInteraction) {
        this.updateMapAfterUserInteraction = updateMapAfterUserInteraction;
    }

    private float getZoomValue(float currentSpan, float lastSpan) {
        // Zoom step is the base-1.55 log of the span ratio: 300 to 465 gives +1, 465 to 300 gives
        // -1, equal spans give 0.
        double value = (Math.log(currentSpan / lastSpan) / Math.log(1.55d));
        return (float) value;
    }

    private void enableScrolling() {
        // The delay leaves room for a quickly following gesture's disableScrolling to cancel this
        // re-enable.
        handler.postDelayed(() ->
                updateMapAfterUserInteraction.gesturesEnabled(true), 50);
    }

    private void disableScrolling() {
        // Drops every pending re-enable on this handler before turning gestures off.
        handler.removeCallbacksAndMessages(null);
        updateMapAfterUserInteraction.gesturesEnabled(false);
    }

    public interface UpdateMapAfterUserInteraction {
        void animateCamera(CameraUpdate cameraUpdate, int duration, MapClient.CancelableCallback callback);

        void gesturesEnabled(boolean enabled);
    }

}
