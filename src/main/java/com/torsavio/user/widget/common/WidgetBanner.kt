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

/**
 * Glance content for a Row, so it must be invoked inside a Row block; the logo sits left and the
 * text column takes the remaining width.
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
        // All text uses onPrimary, so the host surface is expected to use the primary colour or
        // the text may lose contrast.
        Text(
            text = string(R.string.app_name),
            style = TextStyle(
                color = GlanceTheme.colors.onPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            ),
            maxLines = 1
        )
        // Allowed three lines, unlike the single-line title above, so the longer description can
        // wrap instead of being cut off.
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
