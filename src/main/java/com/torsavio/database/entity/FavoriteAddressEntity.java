/*
 * Stores one favorite flag per address id in the favorite_address table; the id is the primary
 * key, so an address has at most one row, and that row can hold false as well as true.
 */
package com.torsavio.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "favorite_address")
public class FavoriteAddressEntity {

    @PrimaryKey
    @NonNull
    private final String addressID;
    private final boolean isFavorite;

    public FavoriteAddressEntity(@NonNull String addressID, boolean isFavorite) {
        this.addressID = addressID;
        this.isFavorite = isFavorite;
    }

    @NonNull
    public String getAddressID() {
        return addressID;
    }

    public boolean isFavorite() {
        return isFavorite;
    }
}
