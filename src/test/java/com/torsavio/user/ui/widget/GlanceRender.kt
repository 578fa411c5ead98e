/*
 * Runs a Glance widget's composition outside its session, on Dispatchers.Default in a scope of its
 * own, and passes every emitted RemoteViews to the consumer. The flow is collected until it ends
 * or the 20-second limit cuts it off, and withTimeoutOrNull then returns null quietly. The
 * returned Job is the only handle, so the caller must cancel it.
 */
package com.torsavio.user.ui.widget

import android.content.Context
import android.widget.RemoteViews
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.runComposition
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Composes a placed widget at the given size (what its session hands the home screen) on a thread of its own, handing
 * each RemoteViews it produces to [produced] until twenty seconds have passed.
 */
@OptIn(ExperimentalGlanceApi::class)
fun renderWidget(context: Context, widget: GlanceAppWidget, appWidgetId: Int, widthDp: Int, heightDp: Int,
                 produced: Consumer<RemoteViews>): Job =
    CoroutineScope(Dispatchers.Default).launch {
        // Maps the platform widget id to the GlanceId that runComposition needs.
        val glanceId = GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)
        withTimeoutOrNull(20_000) {
            widget.runComposition(context, glanceId, sizes = listOf(DpSize(widthDp.dp, heightDp.dp)))
                .collect { produced.accept(it) }
        }
    }
