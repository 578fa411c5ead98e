/*
 * Draws the full-width entry card of a Glance app widget: a service logo, two lines of text and a
 * trailing arrow. Its wording depends on isLoggedIn, which defaults to false, so callers that pass
 * nothing get the logged-out text. Tapping anywhere on the card runs
 * OpenAppWithWhereToWidgetTapAction with an empty parameter set.
 */
package com.torsavio.user.widget.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle

import com.torsavio.user.R
import com.torsavio.user.ui.util.string
import com.torsavio.user.widget.OpenAppWithWhereToWidgetTapAction

@Composable
fun WidgetOrderCard(isLoggedIn: Boolean = false) {
    // The card stretches across the widget's width. Its click carries no parameters, so the
    // callback gets nothing from this card.
    Row(
        modifier = GlanceModifier.fillMaxWidth()
            .background(GlanceTheme.colors.primary)
            .cornerRadius(15.dp)
            .padding(horizontal = 14.dp, vertical = 12.dp)
            .clickable(
                actionRunCallback<OpenAppWithWhereToWidgetTapAction>(
                    actionParametersOf()
                )
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            provider = ImageProvider(R.drawable.ic_cg_service),
            contentDescription = "Logo",
        )

        // defaultWeight lets the text column take the width left after both images, which pushes
        // the arrow to the right edge.
        Column(
            modifier = GlanceModifier.defaultWeight()
                .padding(start = 12.dp)
        ) {
            // This small top line shows a description when logged in and a log-in prompt
            // otherwise.
            Text(
                text = if (isLoggedIn) string(R.string.widget_description) else string(R.string.widget_log_in),
                style = TextStyle(
                    color = GlanceTheme.colors.onPrimary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal
                ), maxLines = 1
            )

            // This larger bold line is the main call to action; with isLoggedIn false it shows the
            // get-ride text.
            Text(
                text = if (isLoggedIn) string(R.string.where_to) else string(R.string.widget_get_ride),
                style = TextStyle(
                    color = GlanceTheme.colors.onPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                ), maxLines = 1
            )
        }

        // Unlike the logo, which keeps its drawable's own size, the arrow is fixed at 30 dp.
        Image(
            provider = ImageProvider(R.drawable.ic_green_arrow_forward),
            contentDescription = "Logo",
            modifier = GlanceModifier.size(30.dp)
        )
    }
}
