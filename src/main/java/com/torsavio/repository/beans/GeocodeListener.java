package com.torsavio.repository.beans;

import com.torsavio.restapi.beans.location.GeocodeResult;

/**
 * Callback that receives the GeocodeResult when a geocode lookup completes.
 */
public interface GeocodeListener
{
  void onGeocode( GeocodeResult geocodeResult );
}
