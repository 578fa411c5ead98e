/*
 * Refreshes the home-screen widgets and feeds ride data to the ride-progress widget. Both refresh
 * paths launch on the main dispatcher and ask GlanceAppWidgetManager for every placed instance of
 * a widget class before re-rendering each one. The string overload parses a JSON array into
 * WidgetRideData and hands the list to the list overload. Failures are only logged.
 * isRideProgressWidgetAdded blocks its caller until the lookup finishes.
 */
package com.torsavio.user.widget

import android.content.Context
import android.util.Log
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.torsavio.restapi.beans.drive.WidgetRideData
import com.torsavio.user.widget.big.CarGoWidget
import com.torsavio.user.widget.ride_progress.RideProgressWidget
import com.torsavio.user.widget.small.SmallCarGoWidget
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

fun updateCarGoWidget(context: Context) {
    // The caller returns at once, and this scope is not tied to any lifecycle.
    CoroutineScope(Dispatchers.Main).launch {
        try {
            val glanceId = GlanceAppWidgetManager(context)
            val bigWidgetIds = glanceId.getGlanceIds(CarGoWidget::class.java)
            bigWidgetIds.forEach {
                CarGoWidget().update(context, it)
            }
            val smallWidgetIds = glanceId.getGlanceIds(SmallCarGoWidget::class.java)
            smallWidgetIds.forEach {
                SmallCarGoWidget().update(context, it)
            }
        } catch (e: Exception) {
            Log.d("WidgetUtils", "updateCarGoWidget: ${e.message}")
        }
    }
}

fun sendDataToRideProgressWidget(context: Context, content: String) {
    try {
        // The TypeToken keeps the generic List type, so Gson builds WidgetRideData items.
        val listType = object : TypeToken<List<WidgetRideData>>() {}.type
        val rideData = Gson().fromJson<List<WidgetRideData>>(content, listType)
        sendDataToRideProgressWidget(context, rideData)
    } catch (e: Exception) {
        Log.d("WidgetUtils", "sendDataToGlanceWidget: ${e.message}")
    }
}

fun sendDataToRideProgressWidget(context: Context, data: List<WidgetRideData>) {
    CoroutineScope(Dispatchers.Main).launch {
        try {
            val glanceId = GlanceAppWidgetManager(context)
            val bigWidgetIds = glanceId.getGlanceIds(RideProgressWidget::class.java)
            bigWidgetIds.forEach { widgetId ->
                RideProgressWidget.updateData(data)
                RideProgressWidget.update(context, widgetId)
            }
        } catch (e: Exception) {
            Log.d("WidgetUtils", "sendDataToGlanceWidget: ${e.message}")
        }
    }
}

@Throws(InterruptedException::class)
fun isRideProgressWidgetAdded(context: Context) : Boolean {
     // runBlocking waits on the suspend lookup, so a call from the main thread stalls that thread.
     return runBlocking {
        val glanceId = GlanceAppWidgetManager(context)
        val widgetIds = glanceId.getGlanceIds(RideProgressWidget::class.java)
        widgetIds.isNotEmpty()
    }
}
