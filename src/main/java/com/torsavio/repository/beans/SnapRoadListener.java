package com.torsavio.repository.beans;

import com.torsavio.restapi.beans.location.SnapToRoad;

/**
 * Callback that receives the SnapToRoad result of a snap-to-road request.
 */
public interface SnapRoadListener
{
  void onSnapRoad( SnapToRoad snapToRoad );
}
