// Stand-in for ExoPlayer's cast extension (com.google.android.exoplayer:extension-cast), which no registry
// serves: casting is a device. The listener's two callbacks, as the extension declares them.
package com.google.android.exoplayer2.ext.cast;

public interface SessionAvailabilityListener {

    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
