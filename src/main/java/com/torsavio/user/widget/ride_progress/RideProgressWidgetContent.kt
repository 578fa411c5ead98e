/*
 * Draws the ride progress widget on the fixed palette of WidgetColors. WidgetContent stacks one
 * card per WidgetRideData, and EmptyWidget fills the same charcoal area instead. Each card shows
 * two lines of text, a green progress bar and an optional car line. Every tap, whether on a card
 * or on EmptyWidget, runs OpenAppWidgetTapAction, and no other action is wired here.
 */
package com.torsavio.user.widget.ride_progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.appwidget.LinearProgressIndicator
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.items
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

import com.torsavio.restapi.beans.drive.WidgetRideData
import com.torsavio.user.R
import com.torsavio.user.widget.OpenAppWidgetTapAction
import com.torsavio.user.widget.theme.WidgetColors

/**
 * Not wrapped in WidgetTheme: fixed charcoal background with white text in both modes, which the
 * white logo of EmptyWidget needs.
 */
@Composable
fun WidgetContent(data: List<WidgetRideData>) {
    // An empty list gives an empty charcoal column; choosing EmptyWidget instead is left to the
    // caller.
    LazyColumn(
        modifier = GlanceModifier.fillMaxSize()
            .background(ColorProvider(WidgetColors.charcoal))
            .padding(12.dp)
    ) {
        items(data) { ride ->
            RideItem(ride)
        }
    }
}

/**
 * Cards follow the order of data; each one is a title row, the second line, an 8 dp gap, a 4 dp
 * bar and the car line.
 */
@Composable
private fun RideItem(ride: WidgetRideData) {
    // The tap sits on each item: a list view itself takes no click action.
    Column(
        modifier = GlanceModifier.fillMaxWidth()
            .padding(vertical = 6.dp)
            .clickable(actionRunCallback<OpenAppWidgetTapAction>())
    ) {
        Row(
            modifier = GlanceModifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // defaultWeight gives the title whatever width the dots leave, and the one-line limit
            // keeps a long title from pushing the dots out of the row.
            Text(
                text = ride.firstLine,
                modifier = GlanceModifier.defaultWeight(),
                style = TextStyle(
                    color = ColorProvider(WidgetColors.white),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                ),
                maxLines = 1
            )
            // The dots mark a ride still under way; finished and canceled rides show none.
            if (ride.showDots()) {
                // Tinted white, so the drawable's own colors do not show.
                Image(
                    provider = ImageProvider(R.drawable.dots_three_3),
                    colorFilter = ColorFilter.tint(ColorProvider(WidgetColors.white)),
                    contentDescription = null,
                    modifier = GlanceModifier.size(22.dp)
                )
            }
        }
        // Up to two lines are shown; longer text is cut.
        Text(
            text = ride.secondLine,
            style = TextStyle(
                color = ColorProvider(WidgetColors.lightGrey),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            ),
            maxLines = 2
        )
        Spacer(modifier = GlanceModifier.height(8.dp))
        // formattedProgress goes in as it is, and the indicator treats it as a fraction where 0 is
        // empty and 1 is full.
        LinearProgressIndicator(
            progress = ride.formattedProgress,
            modifier = GlanceModifier.fillMaxWidth().height(4.dp),
            color = ColorProvider(WidgetColors.cargoGreen),
            backgroundColor = ColorProvider(WidgetColors.darkGrey)
        )
        // listOfNotNull drops a null part: name "N" and plates "P" read "N P", a null name leaves
        // just "P", and with both null car is empty, so no car line is drawn.
        val car = listOfNotNull(ride.carName, ride.carPlates).joinToString(" ")
        if (car.isNotEmpty()) {
            Text(
                text = car,
                modifier = GlanceModifier.padding(top = 6.dp),
                style = TextStyle(
                    color = ColorProvider(WidgetColors.lightGrey),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal
                ),
                maxLines = 1
            )
        }
    }
}

@Composable
fun EmptyWidget() {
    // Covers the whole widget and is clickable everywhere; the centered content comes from
    // ComposableSingletonsRideProgressWidget.lambda_3.
    Box(
        modifier = GlanceModifier.fillMaxSize()
            .background(ColorProvider(WidgetColors.charcoal))
            .clickable(actionRunCallback<OpenAppWidgetTapAction>()),
        contentAlignment = Alignment.Center,
        content = ComposableSingletonsRideProgressWidget.lambda_3
    )
}
