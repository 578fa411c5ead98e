/*
 * Declares Room access to saved delivery addresses: single-row writes, clearing all rows, a
 * LiveData list that Room re-queries while observed whenever the table changes, and a blocking
 * lookup by id. SQLite table names ignore case, so deliveryAddress here refers to the
 * DeliveryAddress table.
 */
package com.torsavio.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.torsavio.database.entity.DeliveryAddress;

import java.util.List;

@Dao
public interface DeliveryAddressDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DeliveryAddress deliveryAddresses);

    @Delete
    void delete(DeliveryAddress deliveryAddress);

    @Update
    void update(DeliveryAddress deliveryAddress);

    @Query("DELETE FROM deliveryAddress")
    void clearAddresses();

    @Query("SELECT * FROM deliveryAddress")
    LiveData<List<DeliveryAddress>> getAllDeliveryAddresses();

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM deliveryAddress WHERE id = :id")
    DeliveryAddress getAddress(long id);
}
