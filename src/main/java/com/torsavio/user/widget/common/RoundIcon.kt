/*
 * Draws a tinted drawable centered in a filled circle.
 */
package com.torsavio.user.widget.common

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.unit.ColorProvider

/**
 * Icon tinted with iconColor on a round backgroundColor; the whole is size + 2 * innerPadding wide.
 */
@Composable
fun RoundIcon(
    @DrawableRes icon: Int,
    iconColor: ColorProvider,
    backgroundColor: ColorProvider,
    size: Dp,
    innerPadding: Dp
) {
    // The radius is half the outer width, size / 2 + innerPadding, which makes the box a circle:
    // size 20 dp with padding 6 dp gives a 32 dp box and a 16 dp radius. The padding comes after
    // the background, so it shows as a colored ring around the icon.
    Box(
        modifier = GlanceModifier.background(backgroundColor)
            .cornerRadius(size / 2 + innerPadding)
            .padding(innerPadding)
    ) {
        Image(
            provider = ImageProvider(icon),
            colorFilter = ColorFilter.tint(iconColor),
            contentDescription = null,
            modifier = GlanceModifier.size(size)
        )
    }
}
