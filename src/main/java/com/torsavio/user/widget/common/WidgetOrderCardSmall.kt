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

/**
 * Meant for a Column; children stack in declaration order, so reordering changes the visible
 * layout.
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
