/*
 * Lays out the big widget from the shared WidgetDataRepository: the order card always comes first,
 * then either the popular addresses or a banner whose tap runs OpenAppWidgetTapAction. Login is
 * checked once per composition. The addresses are collected as state from a flow that remember
 * keeps across recompositions, so the list can appear or change without a new widget update, but
 * it starts out empty.
 */
package com.torsavio.user.widget.big

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.items
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import com.torsavio.restapi.beans.location.Address
import com.torsavio.user.widget.OpenAppWidgetTapAction
import com.torsavio.user.widget.common.WidgetAddressItem
import com.torsavio.user.widget.common.WidgetOrderCard
import com.torsavio.user.widget.common.widgetBanner
import com.torsavio.view_model.base.Injector

@Composable
fun BigWidgetContent() {
    val context = LocalContext.current
    // The repository comes through Injector with the application context, the same getInstance
    // call that UserViewModel's factory makes.
    val repository = Injector.provideWidgetDataRepository(context)

    // A plain call rather than state, so a login change shows only when the content is composed
    // again.
    val isLoggedIn = repository.isUserLoggedIn(context)
    // The popular addresses are saved by the app; the list follows the store while the widget
    // session lives.
    val addresses by remember { repository.getPopularAddresses(context) }
        .collectAsState(initial = emptyList<Address>())

    // The background and corner radius round the whole widget, and the 11 dp padding insets both
    // the card and the list or banner.
    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(GlanceTheme.colors.surface)
            .cornerRadius(16.dp)
            .padding(11.dp),
    ) {
        WidgetOrderCard(isLoggedIn)
        Spacer(modifier = GlanceModifier.height(8.dp))
        // Before the first emission addresses is empty, so a logged-in user briefly sees the
        // banner; a logged-out user sees it even when addresses are stored.
        if (isLoggedIn && addresses.isNotEmpty()) {
            LazyColumn {
                items(addresses) { address ->
                    WidgetAddressItem(address, GlanceModifier.fillMaxWidth())
                }
            }
        } else {
            // widgetBanner's texts use onPrimary, so its row takes the primary background.
            Row(
                modifier = GlanceModifier.fillMaxWidth()
                    .background(GlanceTheme.colors.primary)
                    .cornerRadius(15.dp)
                    .padding(horizontal = 14.dp, vertical = 12.dp)
                    .clickable(actionRunCallback<OpenAppWidgetTapAction>(actionParametersOf())),
                verticalAlignment = Alignment.CenterVertically,
                content = widgetBanner
            )
        }
    }
}
