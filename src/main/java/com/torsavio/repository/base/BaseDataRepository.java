/*
 * Holds process-wide static handles to the local database, the cache store, the five remote API
 * clients and a shared executor, so every subclass reaches the same sources. Each field stays null
 * until init runs. After that, each call to init builds new API clients and replaces every field.
 */
package com.torsavio.repository.base;

import android.content.Context;

import com.torsavio.database.base.AppDatabase;
import com.torsavio.repository.source.CarGoDataStore;
import com.torsavio.restapi.service.butler.ButlerAPI;
import com.torsavio.restapi.service.common.CommonAPI;
import com.torsavio.restapi.service.drive.DriveAPI;
import com.torsavio.restapi.service.location.LocationAPI;
import com.torsavio.restapi.service.user.UserAPI;

import java.util.concurrent.ExecutorService;

public abstract class BaseDataRepository {

    public static AppDatabase localDataSource;
    public static CarGoDataStore localCacheSource;

    public static UserAPI remoteUserDataSource;
    protected static CommonAPI remoteCommonDataSource;
    protected static LocationAPI remoteLocationDataSource;
    protected static DriveAPI remoteDriveDataSource;
    protected static ButlerAPI remoteButlerDataSource;

    protected static ExecutorService executorService;

    public static void init(Context context, ExecutorService executorService) {
        BaseDataRepository.executorService = executorService;

        BaseDataRepository.localDataSource = AppDatabase.getInstance(context);
        BaseDataRepository.localCacheSource = CarGoDataStore.Companion.getInstance();

        // Each client's BaseAPI constructor builds its Retrofit service right away, reading
        // whatever token supplier BaseAPI holds at this moment.
        BaseDataRepository.remoteButlerDataSource = new ButlerAPI();
        BaseDataRepository.remoteCommonDataSource = new CommonAPI();
        BaseDataRepository.remoteDriveDataSource = new DriveAPI();
        BaseDataRepository.remoteLocationDataSource = new LocationAPI();
        BaseDataRepository.remoteUserDataSource = new UserAPI();
    }

    /**
     * Returns the static executor, so every instance hands out the same one.
     */
    public ExecutorService getExecutorService() {
        return executorService;
    }
}
