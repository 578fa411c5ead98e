package com.torsavio.user.widget.small

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import com.torsavio.user.widget.theme.WidgetTheme

/**
 * Small widget.
 *
 * Layout:
 *  - If logged out → banner followed by an order card for logged-out users
 *  - If logged in  → order card
 */
class SmallCarGoWidget : GlanceAppWidget() {

    /**
     * Glance calls this to compose the widget; everything inside provideContent is composed within
     * WidgetTheme, so GlanceTheme colors resolve to the widget theme.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            WidgetTheme {
                SmallWidgetContent()
            }
        }
    }

    companion object {
        /**
         * Constant log tag for this widget; not read anywhere in this file.
         */
        const val TAG = "SmallCarGoWidget"
    }
}
