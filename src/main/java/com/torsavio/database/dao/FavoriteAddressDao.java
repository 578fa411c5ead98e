/*
 * Declares Room access to the favorite_address table: bulk insert, deletion by entity, an
 * observable list of favorite address IDs and an existence check by ID.
 */
package com.torsavio.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.torsavio.database.entity.FavoriteAddressEntity;

import java.util.List;

@androidx.room.Dao
public interface FavoriteAddressDao {
    /**
     * Uses Room's default ABORT strategy, so a clashing key throws.
     */
    @Insert
    void insertAll(List<FavoriteAddressEntity> addresses);


    @Delete
    void delete(FavoriteAddressEntity address);

    @Delete
    void deleteAll(FavoriteAddressEntity... addresses);

    @Query("Select addressID  from favorite_address where isFavorite = 1")
    LiveData<List<String>> getAllFavoriteAddressIds();

    /**
     * True if any row has this ID, whether or not it is marked favorite.
     */
    @Query("Select exists(select addressID from favorite_address where addressID = :addressIdentifier)")
    boolean exist(String addressIdentifier);
}
