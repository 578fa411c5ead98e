package com.torsavio.user.ui.widget

import android.content.Context
import android.widget.RemoteViews
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.runComposition
import java.util.function.Predicate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The RemoteViews Glance produces for a placed widget at the given size (what its session hands the home screen),
 * as it recomposes: the first that [shows] accepts, or null after ten seconds.
 */
@OptIn(ExperimentalGlanceApi::class)
fun renderWidget(context: Context, widget: GlanceAppWidget, appWidgetId: Int, widthDp: Int, heightDp: Int,
                 shows: Predicate<RemoteViews>): RemoteViews? =
    runBlocking {
        val glanceId = GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)
        withTimeoutOrNull(10_000) {
            widget.runComposition(context, glanceId, sizes = listOf(DpSize(widthDp.dp, heightDp.dp)))
                .first { shows.test(it) }
        }
    }
