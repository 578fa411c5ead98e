/*
 * Item decoration that reserves a strip under every item and draws a row of short lines there, one
 * per adapter item, centred horizontally. The line for the first visible position of a
 * LinearLayoutManager is drawn dark and the rest light, and with other layout managers no line is
 * highlighted. Nothing is drawn for fewer than two items.
 */
package com.torsavio.user.ui.util;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws one short line per page under a horizontal list, the current page's line highlighted.
 */
public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Uses the system display density, so the sizes below are in dp and do not depend on the
     * list's own Context.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;
    private final int indicatorHeight = (int) (DP * 16);
    private final float strokeWidth = DP * 2;
    private final float itemLength = DP * 16;
    private final float itemPadding = DP * 4;
    private final Paint paint = new Paint();

    public LinePagerIndicatorDecoration() {
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || adapter.getItemCount() < 2) return;
        int itemCount = adapter.getItemCount();
        // Lines plus the gaps between them; for example 3 items at density 1 give 3*16 + 2*4 = 56
        // px.
        float totalLength = itemLength * itemCount + Math.max(0, itemCount - 1) * itemPadding;
        // Centres the row; a row wider than the list gets a negative start and runs past both
        // edges.
        float startX = (parent.getWidth() - totalLength) / 2f;
        // Vertically centred in the strip that getItemOffsets reserves at the bottom.
        float y = parent.getHeight() - indicatorHeight / 2f;

        int active = RecyclerView.NO_POSITION;
        if (parent.getLayoutManager() instanceof LinearLayoutManager)
            active = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();

        float start = startX;
        for (int i = 0; i < itemCount; i++) {
            paint.setColor(i == active ? Color.DKGRAY : Color.LTGRAY);
            c.drawLine(start, y, start + itemLength, y, paint);
            start += itemLength + itemPadding;
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets this bottom space, which makes room for the lines under the content.
        outRect.bottom = indicatorHeight;
    }
}
