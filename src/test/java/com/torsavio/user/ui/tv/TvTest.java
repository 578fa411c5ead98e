package com.torsavio.user.ui.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.ncorti.slidetoact.SlideToActView;
import com.torsavio.stubs.server.RecordedCall;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.testing.StandInAppTest;
import com.torsavio.user.R;
import com.torsavio.user.ui.CastOptionsProvider;
import com.torsavio.user.ui.TvActivity;
import com.torsavio.user.ui.VideoStreamActivity;
import com.torsavio.user.ui.dialog.CargoDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;

/** TV jobs: TvActivity started as the host starts it (with the city service's price), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TvTest.ShadowCastContext.class)
public class TvTest extends StandInAppTest {

    /**
     * The Cast framework runs in Play services (a dynamite module the host loads): the shadow plays that part with
     * no cast device around, the app's Cast options read from its provider.
     */
    @Implements(CastContext.class)
    public static class ShadowCastContext {
        /**
         * Kept for the whole JVM and never reset between tests, so every getSharedInstance and zza
         * call across the class returns the same CastContext.
         */
        private static CastContext instance;

        @Implementation
        protected static CastContext getSharedInstance(Context context) {
            // Created lazily on the first call. The context argument is ignored, so this one
            // instance serves every caller.
            if (instance == null) instance = Shadow.newInstanceOf(CastContext.class);
            return instance;
        }

        @Implementation
        protected static CastContext zza(Context context) {
            // zza is answered with the same shared instance as getSharedInstance, so both entry
            // points see one CastContext.
            return getSharedInstance(context);
        }

        @Implementation
        protected int getCastState() {
            // Always reports no devices, so the cast state the activity reads is the same in every
            // test.
            return CastState.NO_DEVICES_AVAILABLE;
        }

        /**
         * Does nothing: a registered listener is never called, so the reported state never
         * changes.
         */
        @Implementation
        protected void addCastStateListener(CastStateListener listener) {
        }

        @Implementation
        protected CastOptions getCastOptions() {
            // Built anew on each call from the app's own CastOptionsProvider, so the activity
            // reads the options the app itself declares.
            return new CastOptionsProvider().getCastOptions(RuntimeEnvironment.getApplication());
        }

        @Implementation
        protected MediaRouteSelector getMergedSelector() {
            // An empty selector, so media route discovery has nothing to match.
            return MediaRouteSelector.EMPTY;
        }
    }

    /**
     * Given to the first channel seeded. tappingAChannelPlaysItsStream expects the player to load
     * exactly this URI after tapping position 0.
     */
    private static final String NEWS_STREAM = "https://streams.example/news/index.m3u8";

    private TvActivity startTv() {
        // The price extra is put as a double. With 4.99 the offer screen shows "4.99 RSD", which
        // the first test waits for.
        Intent intent = new Intent(app, TvActivity.class).putExtra("CityServicePrice", 4.99);
        return launch(TvActivity.class, intent);
    }

    private StoredUser subscribedUserWithChannels() {
        // The subscription is added on the server before the activity starts, so the activity's
        // first user lookup already finds it.
        StoredUser user = signedInUser();
        server.addTvSubscription(user.id);
        // News is added before Sport. The tests rely on this order and expect News at adapter
        // position 0.
        server.addTvChannel("News 24", "https://img.example/news.png", NEWS_STREAM);
        server.addTvChannel("Sport 1", "https://img.example/sport.png", "https://streams.example/sport/index.m3u8");
        return user;
    }

    private RecyclerView channelGrid(TvActivity activity) throws InterruptedException {
        // Waits first for the nav host to reach the channels destination, then for both seeded
        // names to be bound. Callers therefore get a grid whose rows already exist.
        waitFor(() -> destination(activity, R.id.tv_nav_host_fragment) == R.id.tvChannelsFragment);
        RecyclerView grid = activity.findViewById(R.id.rvChannelList);
        waitFor(() -> hasText(grid, "News 24") && hasText(grid, "Sport 1"));
        return grid;
    }

    private static Fragment currentFragment(TvActivity activity) {
        // The nav host's child manager marks the shown destination as its primary navigation
        // fragment. That fragment is the anchor the tests use to look up dialogs.
        return activity.getSupportFragmentManager().findFragmentById(R.id.tv_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The user drags the slider's knob to its end. */
    private static void slide(SlideToActView slider) {
        // One timestamp is the gesture's down time and each later event adds to it, so the
        // sequence reads as a single 200 ms drag.
        long t = SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        // Starts on the knob's centre, taken to be half the slider's height in from the left edge.
        float x = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, each a tenth of the width further and 10 ms later. The last one puts the
        // pointer a full width past the start, beyond the end stop.
        for (int i = 1; i <= 10; i++) {
            slider.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + slider.getWidth() * i / 10f, y, 0));
        }
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x + slider.getWidth(), y, 0));
        // Lets two seconds of main-looper time pass, so the slider's completion callback and any
        // animation run before the caller looks for the dialog.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static CargoDialog dialog(FragmentManager manager, String tag) throws InterruptedException {
        // Waits until both the fragment and its view exist. A dialog that is added but not yet
        // created would make requireView fail in the caller.
        waitFor(() -> manager.findFragmentByTag(tag) != null && manager.findFragmentByTag(tag).getView() != null);
        return (CargoDialog) manager.findFragmentByTag(tag);
    }

    @Test
    public void userWithoutSubscriptionSeesTheOfferAndBuyingItIsAnsweredUnpaid() throws Exception {
        StoredUser user = signedInUser();
        TvActivity activity = startTv();
        // Waits up to five seconds for the user lookup before reading the price, so the offer
        // screen has its data.
        assertNotNull(server.awaitRequest("GET", "user/" + user.id, 5, java.util.concurrent.TimeUnit.SECONDS));
        TextView price = activity.findViewById(R.id.subscriptionPrice);
        waitFor(() -> "4.99 RSD".contentEquals(price.getText()));

        slide(activity.findViewById(R.id.sliderBuySubscription));
        Fragment offer = currentFragment(activity);
        // The confirmation dialog is shown in the offer fragment's parent manager, while the error
        // dialog below lives in its child manager.
        CargoDialog confirm = dialog(offer.getParentFragmentManager(), "tv_subscription_confirmation_dialog");
        confirm.requireView().findViewById(R.id.btnPrimary).performClick();

        // Payments are not switched on here, unlike in paidSubscriptionOpensTheChannels, so the
        // purchase is answered unpaid and the error dialog appears.
        CargoDialog error = dialog(offer.getChildFragmentManager(), "error_dialog");
        assertTrue(hasText(error.requireView(), "Payment failed"));
        assertTrue(hasText(error.requireView(), "The subscription could not be paid."));
        RecordedCall buy = server.lastRequest("POST", "services/subscriptions");
        // The request body doubles as the assertion message, so a failure prints what was actually
        // sent.
        assertTrue(buy.body, buy.body.contains("\"service\":\"tv\""));
        assertFalse(server.hasTvSubscription(user.id));
        // After the failed payment, navigation stays on the subscription offer.
        assertEquals(R.id.tvSubscriptionFragment, destination(activity, R.id.tv_nav_host_fragment));
    }

    @Test
    public void subscribedUserSeesTheChannelGrid() throws Exception {
        subscribedUserWithChannels();
        TvActivity activity = startTv();
        RecyclerView grid = channelGrid(activity);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Checks the layout manager's two columns as well as the two bound rows.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertNotNull(server.lastRequest("GET", "services/media/tv/channels"));
    }

    @Test
    public void tappingAChannelPlaysItsStream() throws Exception {
        subscribedUserWithChannels();
        TvActivity activity = startTv();
        RecyclerView grid = channelGrid(activity);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Robolectric records the intent without starting the activity, so the test takes it and
        // launches VideoStreamActivity itself.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoStreamActivity.class.getName(), started.getComponent().getClassName());
        VideoStreamActivity stream = launch(VideoStreamActivity.class, started);
        PlayerView playerView = stream.findViewById(R.id.playerView);
        // The player and its media item are set asynchronously. Waiting for both keeps the reads
        // below from hitting null.
        waitFor(() -> playerView.getPlayer() != null && playerView.getPlayer().getCurrentMediaItem() != null);
        Player player = playerView.getPlayer();
        assertEquals(Uri.parse(NEWS_STREAM), player.getCurrentMediaItem().localConfiguration.uri);
        assertEquals("News 24", String.valueOf(player.getCurrentMediaItem().mediaMetadata.title));
        assertTrue(player.getPlayWhenReady());
        assertEquals(View.VISIBLE, playerView.getVisibility());
        // Besides starting playback, tapping a channel must send the watch request to the server.
        assertNotNull(server.lastRequest("GET", "services/media/tv/channels/{id}/watch"));
    }

    @Test
    public void backFromTheChannelsClosesTheActivity() throws Exception {
        subscribedUserWithChannels();
        TvActivity activity = startTv();
        channelGrid(activity);
        // Back goes through the dispatcher as a system back would. idle lets the callback run, and
        // then the activity must be finishing rather than showing another destination.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paidSubscriptionOpensTheChannels() throws Exception {
        StoredUser user = signedInUser();
        server.addTvChannel("News 24", "https://img.example/news.png", NEWS_STREAM);
        server.addTvChannel("Sport 1", "https://img.example/sport.png", "https://streams.example/sport/index.m3u8");
        // The server accepts payment here and no subscription is seeded, so the grid can only
        // appear through the purchase.
        server.setPaymentsAllowed(true);
        TvActivity activity = startTv();
        // Waiting for the user request and then idling lets the offer screen settle before the
        // slider is touched.
        waitFor(() -> server.lastRequest("GET", "user/{id}") != null);
        idle();
        slide(activity.findViewById(R.id.sliderBuySubscription));
        CargoDialog confirm = dialog(currentFragment(activity).getParentFragmentManager(), "tv_subscription_confirmation_dialog");
        confirm.requireView().findViewById(R.id.btnPrimary).performClick();
        // Returns only once the channels destination shows both seeded channels, which proves the
        // purchase led there.
        channelGrid(activity);
        assertTrue(server.hasTvSubscription(user.id));
    }
}
