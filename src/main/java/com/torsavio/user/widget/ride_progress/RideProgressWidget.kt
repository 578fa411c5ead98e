/*
 * A Glance app widget that renders ride data held in one in-memory list. updateData replaces the
 * list, and provideGlance composes lambda_1, which reads it.
 */
package com.torsavio.user.widget.ride_progress

import android.content.Context
import android.util.Log

import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent

import com.torsavio.restapi.beans.drive.WidgetRideData

object RideProgressWidget : GlanceAppWidget() {
    internal var data: List<WidgetRideData>  = emptyList()
    /**
     * It only logs and reassigns the field; it does not refresh any placed widget itself.
     */
    fun updateData(currentData: List<WidgetRideData>) {
        Log.d("GlanceRideWidget", "updateData: $currentData")
        data = currentData
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            ComposableSingletonsRideProgressWidget.lambda_1()
        }
    }
}
