/*
 * Keeps the state of an address search. search builds a geocode request from the query, language,
 * optional city and a "lat,lng" location string, sends it through LocationAPI, and posts up to
 * five results into searchResults. addressSelected and clearTmpData both empty the result list.
 * addressSelected stores the chosen result in tmpAddress, and clearTmpData resets tmpAddress to
 * null. Every update uses postValue, so it may be called from any thread, and observers see the
 * value later on the main thread.
 */
package com.torsavio.view_model.vm_search

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torsavio.map.LatLng
import com.torsavio.restapi.base.CallMapper
import com.torsavio.restapi.beans.location.GeocodeRequest
import com.torsavio.restapi.beans.location.GeocodeResult
import com.torsavio.restapi.callbacks.SuccessRetrofitCallback
import com.torsavio.restapi.service.location.LocationAPI
import com.torsavio.view_model.base.BaseViewModel

class SearchAddressViewModel(val app: Application) : BaseViewModel(app) {

    companion object {
        private const val TAG = "SearchAddressViewModel"
    }

    val searchResults = MutableLiveData<List<GeocodeResult>>(ArrayList())
    val tmpAddress = MutableLiveData<GeocodeResult>()

    fun search(query: String, latLng: LatLng, cityName: String?, language: String){

        val geocodeRequestBuilder = GeocodeRequest.Builder.aGeocodeRequest()
            .setLang(language)
            .setCity(cityName)
            .setQuery(query)
            .setLocation(latLng.latitude.toString() + "," + latLng.longitude)

        LocationAPI.getInstance().getGeocode(geocodeRequestBuilder.build(),
            CallMapper<ArrayList<GeocodeResult>>(object: SuccessRetrofitCallback<ArrayList<GeocodeResult>>(){
                override fun onResponse(responseBody: ArrayList<GeocodeResult>) {
                    Log.d(TAG, "Response: $responseBody")
                    // Keep at most the first five results
                    if (responseBody.size > 4) {
                        // With eight results this posts indices 0 through 4.
                        searchResults.postValue(responseBody.subList(0, 5))
                    } else {
                        // Lists of zero to four results, including an empty one, are posted
                        // unchanged.
                        searchResults.postValue(responseBody)
                    }

                }
            }))
    }

    fun clearTmpData(){
        searchResults.postValue(ArrayList())
        // Observers of tmpAddress must handle null, which marks that no address is chosen.
        tmpAddress.postValue(null)
    }

    fun addressSelected(geocodeResult: GeocodeResult){
        searchResults.postValue(ArrayList())
        tmpAddress.postValue(geocodeResult)
    }

    class Factory(application: Application) : BaseViewFactory(application) {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // The check accepts SearchAddressViewModel or any supertype of it. Any other class
            // throws.
            if (modelClass.isAssignableFrom(SearchAddressViewModel::class.java)) {
                return SearchAddressViewModel(application) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
