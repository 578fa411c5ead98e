/*
 * Pairs optional weather and air-quality data, either of which may be null.
 */
package com.torsavio.user.ui.fragment.profile.model

import com.torsavio.restapi.beans.location.AirQuality
import com.torsavio.restapi.beans.location.Weather

data class WeatherTrivia(val weather: Weather? = null, val airQuality: AirQuality? = null)
