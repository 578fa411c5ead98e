/*
 * Draws the widget's logged-out card: a rounded, primary-coloured column with a tinted sign-in
 * icon above a centred sign-in label. A tap anywhere on the card runs the OpenAppWidgetTapAction
 * callback with empty parameters. widgetOrderCardSmallLoggedOut is a separate ColumnScope lambda
 * that adds two single-line texts to a column its caller supplies.
 */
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
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import com.torsavio.user.widget.OpenAppWidgetTapAction

/**
 * Both texts are capped at one line, so a long translation is truncated instead of wrapping and
 * making the caller's column taller.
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

@Composable
fun WidgetOrderCardSmallLoggedOut() {
    // Uses the same outer styling as the banner row, here on a column: primary background, 15 dp
    // corners and 14 by 12 dp padding.
    Column(
        modifier = GlanceModifier.fillMaxWidth()
            .background(GlanceTheme.colors.primary)
            .cornerRadius(15.dp)
            .padding(horizontal = 14.dp, vertical = 12.dp)
            .clickable(actionRunCallback<OpenAppWidgetTapAction>(parameters = actionParametersOf())),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Row(
                modifier = GlanceModifier.padding(4.dp)
            ) {
                // Tinted with onPrimary so the icon matches the text colour on the primary
                // background. The null description marks it as decorative.
                androidx.glance.Image(
                    provider = androidx.glance.ImageProvider(
                        R.drawable.signin_gray
                    ),
                    colorFilter = ColorFilter.tint(GlanceTheme.colors.onPrimary),
                    contentDescription = null,
                    modifier = GlanceModifier.size(22.dp)
                )
            }
            Box(
                contentAlignment = Alignment.Center,
                modifier = GlanceModifier.fillMaxWidth()
            ) {
                // The label is read through LocalContext's resources instead of the string helper
                // used elsewhere. Because the Box fills the width, Alignment.Center centres the
                // label horizontally across the card.
                Text(text = LocalContext.current.resources.getString(R.string.widget_sign_in), style = TextStyle(color = GlanceTheme.colors.onPrimary))
            }
        }
    )
}
