/*
 * Draws one tappable address row for a Glance app widget: an icon, a nickname line and an address
 * line, all in the theme's primary colors. Tapping the row runs NewRideWidgetTapAction and passes
 * the whole Address to it as a Gson JSON string. Missing address fields fall back to an icon code,
 * a nickname derived from that code, or an empty line.
 */
package com.torsavio.user.widget.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle

import com.torsavio.restapi.beans.location.Address
import com.torsavio.user.ui.util.getIconRes
import com.torsavio.user.ui.util.getNicknameFromIcon
import com.torsavio.user.widget.NewRideWidgetTapAction
import com.google.gson.Gson

@Composable
fun WidgetAddressItem(address: Address, modifier: GlanceModifier = GlanceModifier) {
    // The whole row is the tap target. The address goes to the callback as JSON under the string
    // key "widget_address", so the callback must read that exact key and parse the JSON back into
    // an Address.
    Row(
        modifier = modifier
            .padding(horizontal = 14.dp, vertical = 12.dp)
            .background(GlanceTheme.colors.primary)
            .cornerRadius(15.dp)
            .clickable(
                actionRunCallback<NewRideWidgetTapAction>(
                    actionParametersOf(
                        ActionParameters.Key<String>("widget_address") to Gson().toJson(
                            address
                        )
                    )
                )
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null icon is passed to getIconRes as "PIN", so every row shows some icon.
        Image(
            provider = ImageProvider(getIconRes(address.icon ?: "PIN")), contentDescription = "Pin"
        )

        Column(modifier = GlanceModifier.padding(start = 12.dp)) {

            // An explicit nickname wins. Without one, a nickname is looked up from the icon code,
            // and a null icon is looked up as "APP_CUSTOM_TYPE".
            Text(
                text = address.nickname
                    ?: getNicknameFromIcon(LocalContext.current, address.icon ?: "APP_CUSTOM_TYPE"),
                style = TextStyle(
                    color = GlanceTheme.colors.onPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                ),
                maxLines = 1
            )

            // A null name gives an empty second line, so the row keeps its two-line layout. Long
            // names are cut to one line.
            Text(
                text = address.name ?: "",
                style = TextStyle(
                    color = GlanceTheme.colors.onPrimary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal
                ),
                maxLines = 1
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Only the name is supplied here, so the other Address fields keep their defaults in the
    // preview.
    WidgetAddressItem(Address(name = "Sample Street 1, Sampletown"))
}
