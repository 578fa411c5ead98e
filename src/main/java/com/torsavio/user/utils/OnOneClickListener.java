/*
 * Drops clicks that arrive within a set interval of the last accepted one and passes the rest to
 * onOneClick; each listener instance keeps its own timing.
 */
package com.torsavio.user.utils;

import android.view.View;

/**
 * Listener which can be used to prevent double, fast clicks on an action.
 */
public abstract class OnOneClickListener implements View.OnClickListener{

    private final long interval;
    private static final long MIN_CLICK_INTERVAL = 300;
    /**
     * Starts at 0, so the first click always passes.
     */
    private long lastClickTime = 0;

    /**
     * Default constructor, which will set minimum time interval between consecutive clicks of
     * MIN_CLICK_INTERVAL by, default.
     */
    public OnOneClickListener() {
        this.interval = MIN_CLICK_INTERVAL;
    }

    /**
     * Constructor in which minimum time interval between consecutive clicks can be set.
     * @param interval Minimum time interval between consecutive button clicks
     */
    public OnOneClickListener(long interval) {
        long min_interval = interval;
        // A negative interval falls back to 300 ms; zero is kept and then only blocks a second
        // click in the same millisecond.
        if (min_interval < 0) min_interval = MIN_CLICK_INTERVAL;

        this.interval = min_interval;
    }

    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Strictly greater: with 300 ms, clicks at 1000 and 1300 keep only the first, while 1301
        // passes. Only accepted clicks move lastClickTime, so rejected clicks do not extend the
        // window.
        if (currentTime - lastClickTime > interval) {
            lastClickTime = currentTime;
            onOneClick(v);
        }
    }

    public abstract void onOneClick(View v);

}
