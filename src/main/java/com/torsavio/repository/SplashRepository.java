/*
 * Keeps one process-wide repository extending DataRepository, together with the SplashData object
 * created alongside it. The private constructor leaves getInstance as the only way to obtain it.
 */
package com.torsavio.repository;

import com.torsavio.repository.base.DataRepository;
import com.torsavio.repository.beans.SplashData;

public class SplashRepository extends DataRepository {

    private static SplashRepository INSTANCE;

    private final SplashData splashData = new SplashData();

    private SplashRepository() {
    }

    /**
     * Repeats the null check inside the class lock, so two threads that both pass the first check
     * still create only one instance.
     */
    public static SplashRepository getInstance() {
        if(INSTANCE == null) {
            synchronized (SplashRepository.class) {
                if(INSTANCE == null) {
                    INSTANCE = new SplashRepository();
                }
            }
        }
        return INSTANCE;
    }
}
