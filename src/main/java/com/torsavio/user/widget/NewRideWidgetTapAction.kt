/*
 * Handles a widget tap by starting DriveActivity in a fresh task and passing along the optional
 * "widget_address" action parameter as an extra under the same key.
 */
package com.torsavio.user.widget

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.torsavio.user.ui.DriveActivity

class NewRideWidgetTapAction : ActionCallback {

    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        // The value is null when the tap carried no such parameter, and the extra is then stored
        // as null.
        val address : String? = parameters.asMap()[ActionParameters.Key<String>("widget_address")] as String?
        val intent = Intent(context, DriveActivity::class.java)
        intent.putExtra("widget_address", address)
        // NEW_TASK is needed because the start comes from a non-activity context. CLEAR_TASK drops
        // any existing stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
