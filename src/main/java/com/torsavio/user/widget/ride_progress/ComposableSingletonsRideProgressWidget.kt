/*
 * Holds the composable lambdas for the ride progress widget. lambda_1 is the one
 * RideProgressWidget composes, and it chooses between the ride list and an empty view using the
 * shared data list.
 */
package com.torsavio.user.widget.ride_progress

import android.util.Log

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.size

import com.torsavio.user.R

object ComposableSingletonsRideProgressWidget {
   /**
    * It reads RideProgressWidget.data at composition time, so it shows whatever list updateData
    * last stored; an empty list falls to EmptyWidget.
    */
   val lambda_1: @Composable () -> Unit = {
      Log.d("GlanceRideWidget", "provideGlance: ${RideProgressWidget.data}")
      if (RideProgressWidget.data.isNotEmpty()) {
         WidgetContent(RideProgressWidget.data)
      } else {
         EmptyWidget()
      }
   }

   val lambda_2: @Composable () -> Unit = {

   }

    /**
     * Draws the logo drawable at a fixed 192 dp square.
     */
    val lambda_3: @Composable () -> Unit = {
        Image(provider = ImageProvider(R.drawable.logo_vertical_white_go_anywhere), contentDescription = "CAR:GO", modifier = GlanceModifier.size(192.dp))
    }
}
