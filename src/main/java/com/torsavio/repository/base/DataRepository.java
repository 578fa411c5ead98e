/*
 * Creates the single repository with double-checked locking: the first call wires the base data
 * sources, then gives BaseAPI the app version and a token supplier, and only then publishes the
 * instance. Later init calls do nothing, and getInstance throws until init has run.
 */
package com.torsavio.repository.base;

import android.content.Context;

import com.torsavio.database.shared_pref.SharedPrefsData;
import com.torsavio.restapi.base.BaseAPI;

import java.util.concurrent.ExecutorService;

public class DataRepository extends BaseDataRepository {

    private static DataRepository INSTANCE;

    public static void init(Context context, ExecutorService executorService, String appVersion) {
        if (INSTANCE == null) {
            synchronized (DataRepository.class) {
                if (INSTANCE == null) {
                    // The API clients are built here, before BaseAPI.init sets the token supplier,
                    // so they load no token at construction; intercept fetches one for each
                    // request.
                    BaseDataRepository.init(context, executorService);

                    // The token stored at login is read for every request.
                    Context appContext = context.getApplicationContext();
                    BaseAPI.init(appVersion, () -> SharedPrefsData.getToken(appContext));

                    INSTANCE = new DataRepository();
                }
            }
        }
    }

    public static DataRepository getInstance() {
        if (INSTANCE == null) {
            throw new RuntimeException("DataRepository not initialized");
        }
        return INSTANCE;
    }
}
