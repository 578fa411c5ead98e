/*
 * Declares Room access to the language table: inserts that replace rows with a clashing key,
 * deletes by entity, an observable list of all languages and a code lookup by ID.
 */
package com.torsavio.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torsavio.database.entity.LanguageEntity;

import java.util.List;

@androidx.room.Dao
public interface LanguageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<LanguageEntity> languageEntity);

    @Delete
    void delete(LanguageEntity languageEntity);

    @Delete
    void deleteAll(LanguageEntity... languageEntities);

    @Query("Select * from language")
    LiveData<List<LanguageEntity>> getAllLanguages();

    /**
     * Returns null when no row has this ID.
     */
    @Query("Select code from language where id = :langID")
    String getCodeForID(String langID);
}
