/*
 * Scroll listener that turns RecyclerView scroll events into snapped-position callbacks. The
 * position is the adapter position of the view the PagerSnapHelper would snap to, and the listener
 * hears only about changes, tracked in snapPosition. ON_SCROLL reports while scrolling and
 * ON_SETTLED reports once scrolling stops. notifyOnInit lets the first onScrolled, which
 * RecyclerView also calls after a layout, report a position even in ON_SETTLED mode.
 */
package com.torsavio.user.ui.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells which position a PagerSnapHelper snapped to, on scroll or when the scroll settles.
 */
public class SnapPagerScrollListener extends RecyclerView.OnScrollListener {

    public static final int ON_SCROLL = 0;
    public static final int ON_SETTLED = 1;

    public interface OnChangeListener {
        void onSnapped(int position);
    }

    private final PagerSnapHelper snapHelper;
    private final int type;
    private final boolean notifyOnInit;
    private final OnChangeListener listener;
    /**
     * The last position reported; it stays NO_POSITION until the first report.
     */
    private int snapPosition = RecyclerView.NO_POSITION;

    public SnapPagerScrollListener(PagerSnapHelper snapHelper, int type, boolean notifyOnInit, OnChangeListener listener) {
        this.snapHelper = snapHelper;
        this.type = type;
        this.notifyOnInit = notifyOnInit;
        this.listener = listener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The init case applies only until something is reported, because snapPosition then leaves
        // NO_POSITION.
        if (type == ON_SCROLL || (notifyOnInit && snapPosition == RecyclerView.NO_POSITION)) {
            notifyListenerIfNeeded(getSnapPosition(recyclerView));
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Reports only once scrolling has fully stopped, not while it is still settling.
        if (type == ON_SETTLED && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyListenerIfNeeded(getSnapPosition(recyclerView));
        }
    }

    private int getSnapPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // NO_POSITION when there is no layout manager or no view to snap to, for example an empty
        // list; such results are never reported.
        if (layoutManager == null) return RecyclerView.NO_POSITION;
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) return RecyclerView.NO_POSITION;
        return layoutManager.getPosition(snapView);
    }

    private void notifyListenerIfNeeded(int newSnapPosition) {
        // Repeated positions are filtered out, so a scroll that stays on one page calls the
        // listener once.
        if (newSnapPosition != RecyclerView.NO_POSITION && snapPosition != newSnapPosition) {
            listener.onSnapped(newSnapPosition);
            snapPosition = newSnapPosition;
        }
    }
}
