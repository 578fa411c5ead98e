/*
 * Declares Room access to active_ride, a table of ride ids: list every id, add one, remove one.
 * Inserting an id that is already stored rewrites that row, so repeated inserts still leave a
 * single entry.
 */
package com.torsavio.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torsavio.database.entity.ActiveRideEntity;

import java.util.List;

@Dao
public interface ActiveRideDao {
    @Query("SELECT * FROM active_ride")
    List<ActiveRideEntity> getActiveRides();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ActiveRideEntity activeRide);

    /**
     * Returns the number of rows deleted: 1 when the ride was stored, 0 otherwise.
     */
    @Query("DELETE FROM active_ride WHERE id = :id")
    int deleteActiveRideById(long id);
}
