/*
 * Draws the widget's small order card as a rounded, primary-coloured column: an icon tile, a text
 * label and a tinted spinner image pushed to the bottom. A tap anywhere on the card runs the
 * OpenAppWithWhereToWidgetTapAction callback with no parameters. widgetOrderCardSmall is a
 * separate lambda with a ColumnScope receiver. It adds two text lines, a 24 dp gap and an image to
 * a column its caller provides.
 */
package com.torsavio.user.widget.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.torsavio.user.R
import com.torsavio.user.ui.util.string
import androidx.glance.ColorFilter
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import com.torsavio.user.widget.OpenAppWithWhereToWidgetTapAction

/**
 * The ColumnScope receiver means this must be called inside a Glance Column. Its children stack in
 * the caller's column in the order written.
 */
internal val widgetOrderCardSmall: @Composable ColumnScope.() -> Unit = {
    Text(
        text = string(R.string.widget_description),
        style = TextStyle(
            color = GlanceTheme.colors.onPrimary,
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal
        )
    )
    Text(
        text = string(R.string.where_to),
        style = TextStyle(
            color = GlanceTheme.colors.onPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
    )
    Spacer(modifier = GlanceModifier.height(24.dp))
    Image(
        provider = ImageProvider(R.drawable.ic_cg_service),
        contentDescription = "Logo"
    )
}

@Composable
fun WidgetOrderCardSmall() {
    // The 12 dp padding insets the children from the rounded primary background. The clickable
    // covers the whole column, so the icon, label and spinner share one tap target.
    Column(
        modifier = GlanceModifier.fillMaxWidth()
            .background(GlanceTheme.colors.primary)
            .cornerRadius(15.dp)
            .padding(12.dp)
            .clickable(actionRunCallback<OpenAppWithWhereToWidgetTapAction>(parameters = actionParametersOf())),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Box(
                modifier = GlanceModifier.background(GlanceTheme.colors.onPrimary).size(48.dp).cornerRadius(9.dp)
            ) {
               // The 48 dp tile paints onPrimary behind it. The call passes RoundIcon the dots
               // drawable, the surface and onPrimary colours, a 22 dp size and 13 dp inner
               // padding.
               with ( RoundIcon(R.drawable.dots_three_3, GlanceTheme.colors.surface, GlanceTheme.colors.onPrimary, size = 22.dp, innerPadding = 13.dp)) {}
            }

            
                Text(
                    text = string(R.string.widget_new_order),
                    modifier = GlanceModifier.padding(start = 12.dp),
                    style = TextStyle(
                        color = GlanceTheme.colors.onPrimary, fontWeight = FontWeight.Normal
                    )
                )

            Spacer(GlanceModifier.defaultWeight())
            Box(
                modifier = GlanceModifier.padding(4.dp)
            ) {
                // The weighted Spacer above takes up the column's leftover height, so this 22 dp
                // image sits at the bottom of the card. It is tinted with the surface colour, and
                // its null description marks it as decorative.
                androidx.glance.Image(
                    provider = androidx.glance.ImageProvider(
                        R.drawable.spinner_outline
                    ),
                    colorFilter = ColorFilter.tint(GlanceTheme.colors.surface),
                    contentDescription = null,
                    modifier = GlanceModifier.size(22.dp)
                )
            }
        }
    )
}
