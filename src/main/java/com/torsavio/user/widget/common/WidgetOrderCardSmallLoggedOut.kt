package com.torsavio.user.widget.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceTheme
import androidx.glance.layout.ColumnScope
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.torsavio.user.R
import com.torsavio.user.ui.util.string

/**
 * Column content for the logged-out state; both texts are limited to one line, so longer
 * translations are truncated rather than growing the widget's height.
 */
internal val widgetOrderCardSmallLoggedOut: @Composable ColumnScope.() -> Unit = {
    Text(
        text = string(R.string.widget_log_in),
        style = TextStyle(
            color = GlanceTheme.colors.onPrimary,
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal
        ),
        maxLines = 1
    )
    Text(
        text = string(R.string.widget_get_ride),
        style = TextStyle(
            color = GlanceTheme.colors.onPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        ),
        maxLines = 1
    )
}
