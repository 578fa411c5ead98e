/*
 * Receiver that routes app widget broadcasts to the single RideProgressWidget object for
 * rendering.
 */
package com.torsavio.user.widget.ride_progress

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

class RideProgressWidgetReceiver: GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget
        get() = RideProgressWidget
}
