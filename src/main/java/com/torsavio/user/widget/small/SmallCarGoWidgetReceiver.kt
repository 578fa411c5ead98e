/*
 * Connects the small widget to the platform's app widget broadcasts by giving Glance a
 * SmallCarGoWidget instance to render.
 */
package com.torsavio.user.widget.small

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

/**
 * Receiver for the small widget.
 */
class SmallCarGoWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = SmallCarGoWidget()
}
