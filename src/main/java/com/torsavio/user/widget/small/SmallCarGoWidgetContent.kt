/*
 * Renders the small widget's body: it asks the injected widget data repository whether the user is
 * logged in, then places either one order card or a banner above a logged-out order card inside a
 * single rounded, padded column on the theme surface colour.
 */
package com.torsavio.user.widget.small

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import com.torsavio.user.widget.common.WidgetBanner
import com.torsavio.user.widget.common.WidgetOrderCardSmall
import com.torsavio.user.widget.common.WidgetOrderCardSmallLoggedOut
import com.torsavio.view_model.base.Injector

@Composable
fun SmallWidgetContent() {
    val context = LocalContext.current
    val repository = Injector.provideWidgetDataRepository(context)

    // The login state is read while composing, so the branch below follows whatever the repository
    // reports at composition time.
    val isLoggedIn = repository.isUserLoggedIn(context)

    Column(
        modifier = GlanceModifier
            .fillMaxWidth()
            .background(GlanceTheme.colors.surface)
            .cornerRadius(16.dp)
            .padding(11.dp),
    ) {
        if (isLoggedIn) {
            WidgetOrderCardSmall()
        } else {
            WidgetBanner()
            // The 8dp gap separates banner and card; the logged-in branch has a single child and
            // needs no spacer.
            Spacer(modifier = GlanceModifier.height(8.dp))
            WidgetOrderCardSmallLoggedOut()
        }
    }
}
