/*
 * Plays a TV channel's HLS stream either on the device or on a Cast receiver, and switches between
 * the two as Cast sessions appear and disappear. onCreate builds the view model and both players,
 * subscribes to the stream-URL live data, and then asks the view model for the stream of the
 * channel passed in the intent. Each URL that arrives becomes a media item, which goes to
 * whichever player matches the current Cast state. setCurrentPlayer is the one place that swaps
 * the active player, and the lifecycle methods pause, resume and release around that shared field.
 */
package com.torsavio.user.ui;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.mediarouter.app.MediaRouteButton;

import com.torsavio.restapi.beans.tv.responses.Channel;
import com.torsavio.user.R;
import com.torsavio.user.databinding.ActivityVideoStreamBinding;
import com.torsavio.user.utils.OnOneClickListener;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_tv.TvViewModel;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;

public class VideoStreamActivity extends AppCompatActivity {

    /**
     * Renders into the on-screen player view; created in initVideoPlayer and released in
     * onDestroy.
     */
    private SimpleExoPlayer localPlayer;
    /**
     * Sends playback to the connected Cast receiver, so nothing is drawn locally while it is
     * active.
     */
    private CastPlayer castPlayer;

    private ActivityVideoStreamBinding binding;
    private TvViewModel tvViewModel;

    /**
     * The player currently in use, either localPlayer or castPlayer; it stays null until the first
     * stream URL arrives, which is why the lifecycle methods check it.
     */
    private Player player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_video_stream);
        // The view model and both players must exist before observing starts, because onStreamURL
        // reads tvViewModel and castPlayer.
        initViewModels();
        initVideoPlayer();
        observeData();
        purgeData();
    }

    private void purgeData() {
        // The launching intent must carry a parcelable under "CHANNEL"; the fetched URL comes back
        // later through the live data subscribed in observeData.
        Channel channel = getIntent().getExtras().getParcelable("CHANNEL");
        tvViewModel.fetchChannelStream(channel);
    }

    private void observeData() {
        this.tvViewModel.getChannelStreamLiveData().observe(this, this::onStreamURL);
    }

    private void onStreamURL(String streamUrl) {

        // Title and artwork come from the view model's current channel, so this relies on
        // fetchChannelStream having set that channel before the URL is posted.
        MediaMetadata mediaMetadata = new MediaMetadata.Builder()
                .setTitle(tvViewModel.getCurrentChannel().getName())
                .setArtist("Car:Go Klik TV")
                .setArtworkUri(Uri.parse(tvViewModel.getCurrentChannel().getImage()))
                .build();

        // The MIME type is set explicitly, so the URL is handled as HLS whatever its extension is.
        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(streamUrl)
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .setMediaMetadata(mediaMetadata)
                .build();


        // The listener is replaced on every new URL so that both callbacks switch to the latest
        // media item.
        castPlayer.setSessionAvailabilityListener(new SessionAvailabilityListener() {
            @Override
            public void onCastSessionAvailable() {
                setCurrentPlayer(castPlayer, mediaItem);
            }

            @Override
            public void onCastSessionUnavailable() {
                setCurrentPlayer(localPlayer, mediaItem);
            }
        });

        // Casting starts at once only when a session is already CONNECTED; in any other state,
        // such as connecting, playback begins locally and moves over later through the
        // availability listener.
        setCurrentPlayer(CastContext.getSharedInstance(getApplicationContext()).getCastState()
                != CastState.CONNECTED ? localPlayer : castPlayer, mediaItem);
    }

    private void initViewModels() {
        this.tvViewModel = new ViewModelProvider(this, Injector.provideTvViewModel(this)).get(TvViewModel.class);
    }

    private void initVideoPlayer() {
        CastContext castContext = CastContext.getSharedInstance(getApplicationContext());
        this.castPlayer = new CastPlayer(castContext);
        this.localPlayer = new SimpleExoPlayer.Builder(getApplicationContext()).build();

        // Only logs the receiver's name on connection; the actual player switch is driven by the
        // session availability listener.
        castContext.addCastStateListener(state -> {
            if (state == CastState.CONNECTED) {
                String deviceName = castContext.getSessionManager().getCurrentCastSession().getCastDevice().getFriendlyName();
                Log.e("CAST_DEVICE", deviceName);
            }

        });

        binding.playerView.findViewById(R.id.cvBack).setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                // The back control lives inside the player view's layout, so it is looked up there
                // rather than on the activity binding.
                finish();
            }
        });

        MediaRouteButton btnCast = binding.playerView.findViewById(R.id.btnCast);
        // Wires the route button to the Cast framework so the user can pick a receiver, which in
        // turn fires the session callbacks.
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), btnCast);
    }

    private MediaSource createMediaSource(String url) {
        DataSource.Factory dataSourceFactory =
                new DefaultHttpDataSource.Factory();
        MediaItem mediaItem = new MediaItem.Builder().setUri(url).setMimeType(MimeTypes.APPLICATION_M3U8).build();

        HlsMediaSource hlsMediaSource =
                new HlsMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(mediaItem);
        return hlsMediaSource;
    }

    private void setCurrentPlayer(Player currentPlayer, MediaItem mediaItem) {
        // Skips a repeated switch to the active player, so a session callback for the player
        // already in use does not restart playback.
        if (player == currentPlayer) {
            return;
        }

        // The player view is shown and bound only for local playback; while casting, the video
        // plays on the receiver and the view is hidden.
        if (currentPlayer == localPlayer) {
            this.binding.playerView.setVisibility(View.VISIBLE);
            binding.playerView.setPlayer(currentPlayer);
        } else {
            this.binding.playerView.setVisibility(View.GONE);
        }

        if (player != null) {
            // The old player is stopped and emptied before the swap, so the two players never play
            // the stream at the same time.
            player.stop();
            player.clearMediaItems();
        }
        this.player = currentPlayer;

        this.player.setMediaItem(mediaItem);
        // playWhenReady is set before prepare, so playback starts as soon as enough of the stream
        // has buffered.
        this.player.setPlayWhenReady(true);
        this.player.prepare();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is paused only when no Cast session is connected, so casting keeps going
        // while the activity is paused.
        if (player != null) {
            if (CastContext.getSharedInstance(getApplicationContext()).getCastState() != CastState.CONNECTED) {
                player.pause();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            // Mirrors onPause: a local player paused there resumes here, while a connected cast
            // session is left alone.
            if (CastContext.getSharedInstance(getApplicationContext()).getCastState() != CastState.CONNECTED) {
                player.play();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is detached before release so that no session callback can reach a released
        // player.
        castPlayer.setSessionAvailabilityListener(null);
        castPlayer.release();
        localPlayer.release();
    }
}
