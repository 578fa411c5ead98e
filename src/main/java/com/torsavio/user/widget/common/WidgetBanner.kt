/*
 * Draws the primary-coloured banner for the app widget: a rounded row with a logo, two lines of
 * text and a trailing icon, where a tap anywhere on the row fires one callback. WidgetBanner is
 * the standalone composable. widgetBanner is a lambda with a RowScope receiver that adds a logo
 * and a text column to a row its caller supplies. Both take their colours from GlanceTheme, so the
 * text uses onPrimary against the primary background.
 */
package com.torsavio.user.widget.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Column
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.torsavio.user.R
import com.torsavio.user.ui.util.string
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.size
import com.torsavio.user.widget.OpenAppWidgetTapAction

/**
 * Needs a RowScope receiver, so it can only run inside a Glance Row. It emits an image and a
 * column as siblings in that row instead of wrapping them in a container of its own.
 */
internal val widgetBanner: @Composable RowScope.() -> Unit = {
    Image(
        provider = ImageProvider(R.drawable.ic_logo_pin),
        contentDescription = "Logo",
    )
    Column(
        GlanceModifier.fillMaxWidth()
            .padding(start = 12.dp)
    ) {
        // Capped at one line so a long name cannot push the description down. The description
        // below may wrap to three lines before Glance truncates it.
        Text(
            text = string(R.string.app_name),
            style = TextStyle(
                color = GlanceTheme.colors.onPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            ),
            maxLines = 1
        )
        Text(
            text = string(R.string.widget_empty_description),
            style = TextStyle(
                color = GlanceTheme.colors.onPrimary,
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal
            ),
            maxLines = 3
        )
    }
}

@Composable
fun WidgetBanner() {
    // The clickable sits on the whole row, so tapping any child runs the OpenAppWidgetTapAction
    // callback. actionParametersOf() with no arguments passes that callback an empty parameter
    // set.
    Row(
        modifier = GlanceModifier.fillMaxWidth()
            .background(GlanceTheme.colors.primary)
            .cornerRadius(15.dp)
            .padding(horizontal = 14.dp, vertical = 12.dp)
            .clickable(actionRunCallback<OpenAppWidgetTapAction>(
                actionParametersOf()
            )),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            Image(
                provider = ImageProvider(R.drawable.ic_pin_logo),
                contentDescription = "Logo",
            )

        }
        // defaultWeight gives this text column the width left after the logo and the fixed 30 dp
        // icon, which keeps the icon at the row's end.
        Column(modifier = GlanceModifier.defaultWeight()
            .padding(start = 10.dp)) {
            Text(
                text = string(R.string.widget_send_package),
                style = TextStyle(
                    color = GlanceTheme.colors.onPrimary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal
                ),
            )

            Text(
                text = string(R.string.widget_once_click),
                style = TextStyle(
                    color = GlanceTheme.colors.onPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                ),
            )
        }
        Image(
            provider = ImageProvider(R.drawable.ic_open_plus),
            contentDescription = "Open app",
            modifier = GlanceModifier.size(30.dp)
        )
    }
}
