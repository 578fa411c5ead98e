/*
 * Handles a widget tap by starting DriveActivity in a new, cleared task, with the boolean extra
 * "where_to_clicked" set to true.
 */
package com.torsavio.user.widget

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.torsavio.user.ui.DriveActivity

class OpenAppWithWhereToWidgetTapAction : ActionCallback {

    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        val intent = Intent(context, DriveActivity::class.java)
        // The run block sets the extra and the flags on the same intent before it is started.
        intent.run {
            putExtra("where_to_clicked", true)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        context.startActivity(intent)
    }
}
