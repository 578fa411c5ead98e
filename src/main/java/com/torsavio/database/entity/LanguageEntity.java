/*
 * Maps a language id to its code in the language table; the non-null id is the primary key, so
 * each id appears once, and the code may be null.
 */
package com.torsavio.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A language id with its code; the id is a String, as LanguageDao looks it up.
 */
@Entity(tableName = "language")
public class LanguageEntity {

    @PrimaryKey
    @NonNull
    private final String id;
    private final String code;

    public LanguageEntity(@NonNull String id, String code) {
        this.id = id;
        this.code = code;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }
}
