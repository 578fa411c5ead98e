/*
 * Holds one process-wide Room database, built lazily, and one shared single-thread executor for
 * the blocking DAO calls. getInstance uses double-checked locking on INSTANCE, so concurrent first
 * calls still build only one database.
 */
package com.torsavio.database.base;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.torsavio.database.dao.ActiveRideDao;
import com.torsavio.database.dao.AnnouncementDao;
import com.torsavio.database.dao.DeliveryAddressDao;
import com.torsavio.database.entity.ActiveRideEntity;
import com.torsavio.database.entity.AnnouncementEntity;
import com.torsavio.database.entity.DeliveryAddress;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's single Room database. Its DAOs block, so callers run them on getExecutor(), a single
 * background thread that also keeps the writes in the order they were queued.
 */
@Database(entities = {DeliveryAddress.class, AnnouncementEntity.class, ActiveRideEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "app_database";

    // Volatile so that a thread passing the unlocked first check never sees a partly built
    // database.
    private static volatile AppDatabase INSTANCE;
    // Created when the class loads and never shut down. Every caller of getExecutor shares this
    // one thread.
    private static final ExecutorService databaseExecutor = Executors.newSingleThreadExecutor();

    public abstract DeliveryAddressDao deliveryAddressDao();

    public abstract AnnouncementDao announcementDao();

    public abstract ActiveRideDao activeRideDao();

    public static AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // No migrations exist, so a schema change drops and recreates the tables.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public Executor getExecutor() {
        return databaseExecutor;
    }
}
