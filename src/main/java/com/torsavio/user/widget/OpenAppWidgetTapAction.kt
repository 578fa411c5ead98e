/*
 * Handles a widget tap by starting DriveActivity with no extras, in a new task that replaces any
 * existing one.
 */
package com.torsavio.user.widget

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.torsavio.user.ui.DriveActivity

class OpenAppWidgetTapAction : ActionCallback {

    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        val intent = Intent(context, DriveActivity::class.java)
        // NEW_TASK is needed because this context is not an activity. CLEAR_TASK removes the
        // previous back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
