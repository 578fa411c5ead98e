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
import com.torsavio.user.widget.OpenAppWidgetTapAction

@Composable
fun WidgetBanner() {
    // Background and corner radius come before padding here, so the 14 by 12 dp inset sits inside
    // the rounded box. This is the reverse of WidgetAddressItem.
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
        // defaultWeight lets this column take the width left between the logo and the plus icon,
        // which keeps the plus icon at the right edge.
        Column(modifier = GlanceModifier.defaultWeight()
            .padding(start = 10.dp)) {
            // Neither text sets maxLines, so long translations can wrap and make the banner
            // taller.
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
