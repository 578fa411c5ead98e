/*
 * Declares Room access to the users table, where isLogged marks the signed-in user: replacing
 * inserts, deletes and updates by entity, lookups of the logged-in user, and a bulk change of the
 * flag.
 */
package com.torsavio.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.torsavio.database.entity.UserEntity;

import java.util.List;

@Dao
public interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<UserEntity> users);

    @Delete
    void delete(UserEntity user);

    @Delete
    void deleteAll(UserEntity... users);

    @Query("Select * from users where isLogged = 1")
    LiveData<UserEntity> getActiveUser();

    @Query("Select * from users where isLogged = :logged")
    UserEntity getUser(boolean logged);

    /**
     * Picks the row with the highest id, regardless of isLogged.
     */
    @Query("Select * from users order by id Desc limit 1")
    LiveData<UserEntity> getLastActiveUser();

    @Update
    void updateUser(List<UserEntity> user);

    /**
     * There is no WHERE clause, so the flag is set on every user.
     */
    @Query("update users set isLogged = :logged")
    void setLoggedValue(boolean logged);

    /**
     * Returns 0 when no user is logged in, since a primitive long cannot be null.
     */
    @Query("Select countryID from users where isLogged = 1")
    long getActiveID();

    @Query("Select password from users where countryID = :countryID")
    String getPassByID(long countryID);
}
