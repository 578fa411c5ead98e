/*
 * GlanceAppWidgetReceiver handles the widget broadcasts and renders each update through the
 * CarGoWidget held here.
 */
package com.torsavio.user.widget.big

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

/**
 * Receiver for the big widget.
 */
class CarGoWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = CarGoWidget()
}
