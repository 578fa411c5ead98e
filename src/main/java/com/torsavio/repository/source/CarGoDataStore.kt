/*
 * Stores a list of Address objects as one JSON string under a single key in a Preferences
 * DataStore and reads it back as a Flow. Callers get the shared instance from getInstance and pass
 * a Context each time, which the extension property uses to reach the store file.
 */
package com.torsavio.repository.source

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.torsavio.restapi.beans.location.Address
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CarGoDataStore {

    companion object {
        private val popularAddressesKey = stringPreferencesKey("popular_addresses_key")

        private const val DATASTORE_NAME = "cargo_data_store"

        private var INSTANCE: CarGoDataStore? = null

        fun getInstance(): CarGoDataStore {
            if (INSTANCE == null) synchronized(CarGoDataStore::class.java) {
                if (INSTANCE == null) INSTANCE = CarGoDataStore()
            }
            return INSTANCE!!
        }
    }

    /**
     * Because the delegate is a member of this class, keeping one shared instance keeps one
     * DataStore for this file name in the process.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = DATASTORE_NAME)

    suspend fun savePopularAddresses(context: Context, list: List<Address>) {
        context.dataStore.edit { preferences ->
            preferences[popularAddressesKey] = Gson().toJson(list)
        }
    }

    fun getPopularAddresses(context: Context): Flow<List<Address>> {
        return context.dataStore.data.map {
            // If nothing has been saved, the key is absent and Gson returns null for a null
            // string, so the elvis turns that into an empty list.
            Gson().fromJson(it[popularAddressesKey], object : TypeToken<List<Address>>() {}.type) ?: listOf()
        }
    }

    suspend fun clear(context: Context) {
        context.dataStore.edit {
            it.clear()
        }
    }
}
