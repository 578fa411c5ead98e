/*
 * Supplies the big widget's content: each provideGlance call composes BigWidgetContent inside
 * WidgetTheme, and BigWidgetContent reads its surface and banner colors from GlanceTheme.
 */
package com.torsavio.user.widget.big

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import com.torsavio.user.widget.theme.WidgetTheme

/**
 * Big widget.
 *
 * Layout:
 *  - order card, for logged-in or logged-out users
 *  - logged in with popular addresses → the addresses, each starting a ride to itself
 *  - otherwise → banner
 */
class CarGoWidget : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            WidgetTheme {
                BigWidgetContent()
            }
        }
    }
}
