// Stand-in for ExoPlayer's cast extension (com.google.android.exoplayer:extension-cast), which no registry
// serves: casting is a device, so this player plays nothing. It offers no commands, so the media calls made on
// it are ignored, and it never reports a cast session.
package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.gms.cast.framework.CastContext;

public final class CastPlayer extends SimpleBasePlayer {

    @Nullable
    private SessionAvailabilityListener sessionAvailabilityListener;

    /**
     * castContext is ignored here; the extension's CastPlayer follows that context's sessions.
     */
    public CastPlayer(CastContext castContext) {
        super(Looper.getMainLooper());
    }

    public void setSessionAvailabilityListener(@Nullable SessionAvailabilityListener listener) {
        sessionAvailabilityListener = listener;
    }

    @Override
    protected State getState() {
        return new State.Builder().build();
    }
}
