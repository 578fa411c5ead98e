/*
 * Gives the Cast framework options where only the receiver id is set. Every other setting keeps
 * the CastOptions.Builder defaults.
 */
package com.torsavio.user.ui;

import android.content.Context;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import java.util.List;

/**
 * The Cast options CastContext reads through the manifest: the default media receiver plays the
 * channel streams.
 */
public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        return new CastOptions.Builder()
                .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Returns null instead of a list, so no session provider is added beyond the default Cast
        // session.
        return null;
    }
}
