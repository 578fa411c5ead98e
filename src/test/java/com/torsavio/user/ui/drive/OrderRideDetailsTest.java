/*
 * Drives the ride details screen end to end on Robolectric and checks the ride request the app
 * sends to the test server. Static helpers walk from the launcher through the ride home and the
 * address screen to the expanded details sheet. They keep the activity controller in a static
 * field, so other test classes in the package can call the same path and cleanup. Tests then tap
 * class cards, sheets and dialogs, and assert on recorded requests and on DriveViewModel's ride
 * request. Before each test LiveData accepts setValue from OkHttp threads; after each, the
 * activity is torn down and late answers are given time to land.
 */
package com.torsavio.user.ui.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.torsavio.database.shared_pref.SharedPrefsData;
import com.torsavio.stubs.server.Json;
import com.google.gson.JsonParser;
import com.torsavio.map.LatLng;
import com.torsavio.stubs.server.RecordedCall;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.testing.StandInAppTest;
import com.torsavio.user.R;
import com.torsavio.user.ui.DriveActivity;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_drive.DriveViewModel;
import com.torsavio.view_model.vm_location.LocationViewModel;
import com.torsavio.view_model.vm_user.UserViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

/** Ride details jobs: car class and prices, fare estimate, extra-charge zone, extras, payment, coupons, contacts. */
@RunWith(RobolectricTestRunner.class)
public class OrderRideDetailsTest extends StandInAppTest {

    /**
     * The same coordinates are seeded as places and passed to priceLabel, so the expected prices
     * match the route the app actually asks about.
     */
    static final double PICKUP_LAT = 44.8176, PICKUP_LNG = 20.4569;
    static final double DESTINATION_LAT = 44.8023, DESTINATION_LNG = 20.4665;

    /**
     * Shared by the static helpers and closeLauncher; null means no activity is open.
     */
    static ActivityController<DriveActivity> controller;
    private StoredUser user;
    private DriveActivity activity;

    /** Launcher, ride home with the device's fix, the order card, the address screen: pickup from the fix, destination searched. */
    static DriveActivity openRideDetails() throws Exception {
        return openRideDetails(() -> { });
    }

    /** As above; {@code atHome} runs once the ride home is shown. */
    static DriveActivity openRideDetails(Runnable atHome) throws Exception {
        DriveActivity activity = openAddressScreen(atHome);
        // Confirm is enabled only once both addresses are set, which openAddressScreen waited for
        // before returning.
        activity.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveDetailsFragment);
        RecyclerView classes = activity.findViewById(R.id.rvCarClasses);
        // Class cards are looked up by position later, so at least one must be bound first.
        waitFor(() -> classes.getChildCount() > 0);
        // The user pulls the sheet up to see payment, coupon, invoice and the estimate button.
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet_drive_details));
        // Clicking the top line only after the sheet settles as collapsed lets the next wait see
        // the change to expanded.
        waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_COLLAPSED);
        activity.findViewById(R.id.topLine).performClick();
        waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        return activity;
    }

    static DriveActivity openAddressScreen(Runnable atHome) throws Exception {
        // By default the address screen is entered from the order card on the ride home.
        return openAddressScreen(atHome, R.id.orderRideCard);
    }

    /** Up to the address screen, opened by the home screen's {@code entry}, with both addresses picked; the fused location provider's fix is delivered by the test. */
    @SuppressWarnings("unchecked")
    static DriveActivity openAddressScreen(Runnable atHome, int entry) throws Exception {
        // The pickup field is expected to show the first name once a fix at the same coordinates
        // arrives; the second is what the destination search finds.
        server.addPlace("Knez Mihailova 5", PICKUP_LAT, PICKUP_LNG);
        server.addPlace("Slavija", DESTINATION_LAT, DESTINATION_LNG);
        // setup moves the activity through create, start and resume; the controller is kept so
        // closeLauncher can tear it down.
        controller = Robolectric.buildActivity(DriveActivity.class).setup();
        DriveActivity activity = controller.get();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveMainFragment);
        // A provider on the same activity returns the activity's own LocationViewModel, so the fix
        // set here is the one the screens observe.
        LocationViewModel locationViewModel = new ViewModelProvider(activity, Injector.provideLocationViewModel(activity)).get(LocationViewModel.class);
        LatLng fix = new LatLng(PICKUP_LAT, PICKUP_LNG);
        ((MutableLiveData<LatLng>) locationViewModel.locationLiveData()).setValue(fix);
        // The result is ignored, so a timeout here does not fail the test; the loop below recovers
        // if the city was not determined.
        server.awaitRequest("GET", "allCityOptions", 15, TimeUnit.SECONDS);
        // Each poll calls determineCity again while no city options are known, and ends once car
        // class info is loaded, which the details screen needs.
        waitFor(() -> {
            if (locationViewModel.getCityOptionsLiveData().getValue() == null) locationViewModel.determineCity(fix);
            return locationViewModel.getCarClassesInfoLiveData().getValue() != null;
        });
        // atHome runs with city data loaded but before leaving the ride home.
        atHome.run();
        activity.findViewById(entry).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.orderDriveFragment);
        TextView pickup = activity.findViewById(R.id.etPickupAddress);
        waitFor(() -> "Knez Mihailova 5".contentEquals(pickup.getText()));
        TextView destinationField = activity.findViewById(R.id.etDestinationAddress);
        // Setting the text starts the place search; the next wait polls until a result row shows
        // the name.
        destinationField.setText("Slavija");
        RecyclerView results = activity.findViewById(R.id.rvSearchResults);
        waitFor(() -> results.getChildCount() > 0 && hasText(results, "Slavija"));
        clickText(results, "Slavija");
        // Both the field text and an enabled Confirm are awaited, since openRideDetails clicks
        // Confirm straight after this returns.
        waitFor(() -> "Slavija".contentEquals(destinationField.getText()) && activity.findViewById(R.id.btnConfirm).isEnabled());
        return activity;
    }

    @Before
    public void answersOnTheMainThread() {
        // Runs before every test so view-model updates made in network callbacks are accepted.
        answerOnMainThread();
    }

    /** The activity goes away and the answers still on their way arrive before the next test clears the database. */
    @After
    public void closeActivity() throws Exception {
        // JUnit runs this even when a test fails, so the next test never starts with a live
        // activity or a leftover executor delegate.
        closeLauncher();
    }

    /**
     * On a device Retrofit calls back on the main thread, where the view models' setValue calls in
     * those callbacks belong; on this JVM the answers come on OkHttp's threads, so LiveData counts
     * those as the main thread too.
     */
    static void answerOnMainThread() {
        // Everything is forwarded to DefaultTaskExecutor except the main-thread check.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            private final DefaultTaskExecutor main = new DefaultTaskExecutor();

            @Override
            public void executeOnDiskIO(Runnable runnable) {
                main.executeOnDiskIO(runnable);
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                main.postToMainThread(runnable);
            }

            @Override
            public boolean isMainThread() {
                // Any thread whose name starts with "OkHttp" passes LiveData's main-thread check;
                // without this, setValue from those callbacks throws IllegalStateException.
                return main.isMainThread() || Thread.currentThread().getName().startsWith("OkHttp");
            }
        });
    }

    static void closeLauncher() throws InterruptedException {
        // The delegate is reset before the null check, so it is restored even when no activity was
        // opened.
        ArchTaskExecutor.getInstance().setDelegate(null);
        if (controller == null) return;
        // The lifecycle is run in order pause, stop, destroy; clearing the field makes a second
        // call return early.
        controller.pause().stop().destroy();
        controller = null;
        // Ten rounds of idle plus a 50 ms sleep give at least 500 ms of alternating main-looper
        // work and waiting.
        for (int i = 0; i < 10; i++) {
            idle();
            Thread.sleep(50);
        }
    }

    /** Clicks the clickable view around the shown text. */
    static void clickText(View root, String text) {
        // find searches depth-first, so when the same text appears twice the earlier view in the
        // tree is clicked.
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
        assertNotNull("nothing clickable around " + text, view);
        view.performClick();
        // idle lets the click's effects run before the caller goes on.
        idle();
    }

    private static View find(View view, String text) {
        // Only shown views match, so hidden copies of the text are skipped; contentEquals compares
        // characters, so styled text matches too.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            // Children are searched in index order and the first hit is returned at once.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static DriveViewModel driveViewModel(DriveActivity activity) {
        // Like the location model, this returns the same instance the activity's screens use.
        return new ViewModelProvider(activity, Injector.provideDriveViewModel(activity)).get(DriveViewModel.class);
    }

    static Fragment currentFragment(DriveActivity activity) {
        // The nav host's child manager holds the screens, and its primary navigation fragment is
        // the screen now shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A dialog shown by the current screen (child manager) or on the activity's managers. */
    static View dialogView(DriveActivity activity, String tag) {
        Fragment screen = currentFragment(activity);
        // Managers are searched from the screen's children outwards to the activity's; the first
        // fragment found with the tag wins.
        Fragment f = screen.getChildFragmentManager().findFragmentByTag(tag);
        if (f == null) f = screen.getParentFragmentManager().findFragmentByTag(tag);
        if (f == null) f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Returns null while the fragment is not a DialogFragment or its view is not created yet,
        // so callers can poll on it.
        return f instanceof DialogFragment && f.getView() != null ? f.getView() : null;
    }

    static JsonObject body(RecordedCall call) {
        // The recorded body must be a JSON object; anything else throws and fails the test.
        return JsonParser.parseString(call.body).getAsJsonObject();
    }

    /** A rider who paid cash last time, at the ride details screen; requests wait for a driver. */
    private void start() throws Exception {
        user = signedInUser();
        // The large poll count keeps a posted ride undispatched for the whole test.
        server.setPollsBeforeDispatch(1000);
        // Cash as the last payment means the payment row starts without needing a card.
        SharedPrefsData.setPaymentOption(app, "cash");
        activity = openRideDetails();
    }

    static void click(View root, int id) {
        View v = root.findViewById(id);
        // A missing id fails with an assertion here rather than a NullPointerException on the
        // click.
        assertNotNull(v);
        v.performClick();
        idle();
    }

    /** A Visa the provider saved for the user. */
    static long addCard(long userId, String last4) {
        // Returns the new card's id read from the server's answer.
        return Json.lng(server.addCard(userId, "stripe", "visa", last4, "12/30"), "id");
    }

    static View dialog(DriveActivity activity, String tag) throws InterruptedException {
        // dialogView is called again after the wait, because the polled condition only yields a
        // boolean.
        waitFor(() -> dialogView(activity, tag) != null);
        return dialogView(activity, tag);
    }

    /** Let's go, then the body of the ride request the stand-in received. */
    static JsonObject orderAndAwaitRequest(DriveActivity activity) throws Exception {
        // This is set again so callers that skipped start also get an undispatched ride; clearing
        // first means the POST found below is the one this click sent.
        server.setPollsBeforeDispatch(1000);
        server.clearRequests();
        // Let's go lives inside the details bottom sheet, so it is looked up from there.
        click(activity.findViewById(R.id.bottom_sheet_drive_details), R.id.btnLetsGo);
        waitFor(() -> server.lastRequest("POST", "drive") != null);
        return body(server.lastRequest("POST", "drive"));
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        // A holder exists only for bound rows, so callers scroll to the position first when the
        // row may be off screen.
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void chooseACarClassAndSeeThePriceOnEachClassCard() throws Exception {
        start();
        RecyclerView classes = activity.findViewById(R.id.rvCarClasses);
        // The expected labels come from the server for classes 2 and 4 on the same route.
        String eco = server.priceLabel(2, PICKUP_LAT, PICKUP_LNG, DESTINATION_LAT, DESTINATION_LNG);
        String biz = server.priceLabel(4, PICKUP_LAT, PICKUP_LNG, DESTINATION_LAT, DESTINATION_LNG);
        waitFor(() -> hasText(classes, eco));
        assertNotNull(server.lastRequest("POST", "drive/estimate-price-by-class"));
        // Scrolling brings the third card into the layout so its holder exists.
        classes.scrollToPosition(2);
        waitFor(() -> hasText(classes, biz) && classes.findViewHolderForAdapterPosition(2) != null);

        // The Biz card (third class) is chosen: the fare estimate asks for its car type.
        classes.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The wait is for an estimate with car_type "4", not any estimate, since one may already
        // have been sent for the default class.
        waitFor(() -> server.lastRequest("POST", "drive/fare-estimate") != null
                && "4".equals(body(server.lastRequest("POST", "drive/fare-estimate")).get("car_type").getAsString()));
        // getCarType returns an Integer, hence the boxed expected value.
        assertEquals(Integer.valueOf(4), driveViewModel(activity).getRideRequest().getCarType());

        // Remembered for the user: the details screen opened again starts on Biz.
        server.clearRequests();
        // navigate pushes a new details destination, and its first estimate must carry the
        // remembered class.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.driveDetailsFragment);
        waitFor(() -> server.lastRequest("POST", "drive/fare-estimate") != null);
        assertEquals("4", body(server.lastRequest("POST", "drive/fare-estimate")).get("car_type").getAsString());
    }

    @Test
    public void getAFareEstimate() throws Exception {
        start();
        View estimate = activity.findViewById(R.id.btnEstimatePrice);
        // Polled until the button is enabled, and only then clicked.
        waitFor(estimate::isEnabled);
        estimate.performClick();
        View sheet = dialog(activity, "fare_estimate_dialog");
        // The class the estimate asked for must equal the model's chosen class; that class's label
        // is then expected in the sheet.
        int carType = body(server.lastRequest("POST", "drive/fare-estimate")).get("car_type").getAsInt();
        assertEquals(driveViewModel(activity).getRideRequest().getCarType().intValue(), carType);
        String price = server.priceLabel(carType, PICKUP_LAT, PICKUP_LNG, DESTINATION_LAT, DESTINATION_LNG);
        waitFor(() -> hasText(sheet, price));
    }

    @Test
    public void seeTheExtraChargeWarningForAChargedZone() throws Exception {
        user = signedInUser();
        SharedPrefsData.setPaymentOption(app, "cash");
        // Corners are latitude and longitude pairs spanning 44.79–44.81 by 20.45–20.48, which
        // contains the destination 44.8023, 20.4665 but not the pickup, whose latitude 44.8176 is
        // above 44.81.
        server.addExtraChargeZone("Airport zone", "Rides to this area cost 300 RSD more.",
                44.79, 20.45, 44.79, 20.48, 44.81, 20.48, 44.81, 20.45);
        activity = openRideDetails();
        // No click is needed here: the warning sheet opens by itself on the details screen.
        View sheet = dialog(activity, "additional_fee_info_announcement");
        waitFor(() -> hasText(sheet, "Rides to this area cost 300 RSD more."));
        assertTrue(hasText(sheet, "Airport zone"));
        assertEquals(200, server.lastRequest("POST", "drive/extra-charge-info").status);
    }

    @Test
    public void addSpecialServicesAndSeeThemOnTheRequest() throws Exception {
        start();
        RecyclerView classes = activity.findViewById(R.id.rvCarClasses);
        classes.scrollToPosition(2);
        // Position 2 is the Biz card, as in the class test; row waits for its holder after the
        // scroll.
        row(classes, 2).itemView.performClick();
        RecyclerView services = activity.findViewById(R.id.rvCarSpecialService);
        // Biz offers all four: priority, extra baggage, child seat, pet friendly.
        waitFor(() -> services.getAdapter() != null && services.getAdapter().getItemCount() == 4);
        for (int i = 0; i < 4; i++) {
            services.scrollToPosition(i);
            // Each row's box is clicked after scrolling to it, so its holder is bound when the
            // click happens.
            row(services, i).itemView.findViewById(R.id.specialServiceBox).performClick();
            idle();
        }
        JsonObject request = orderAndAwaitRequest(activity);
        // Every service toggled on is sent on the ride request as 1.
        assertEquals(4, request.get("car_type").getAsInt());
        assertEquals(1, request.get("priority").getAsInt());
        assertEquals(1, request.get("extra_baggage").getAsInt());
        assertEquals(1, request.get("child_seat").getAsInt());
        assertEquals(1, request.get("pet_friendly").getAsInt());
    }

    @Test
    public void theTaxiClassIsCashOnly() throws Exception {
        user = signedInUser();
        addCard(user.id, "4242");
        SharedPrefsData.setPaymentOption(app, "stripe");
        // Both the payment type and the card's last four are stored, so the screen opens with that
        // card chosen.
        SharedPrefsData.setCardNumberPaymentOption(app, "4242");
        activity = openRideDetails();
        TextView paymentTitle = activity.findViewById(R.id.tvPaymentTitle);
        // endsWith is used because the title shows more before the last four digits.
        waitFor(() -> paymentTitle.getText().toString().endsWith("4242"));

        RecyclerView classes = activity.findViewById(R.id.rvCarClasses);
        // The fourth card is the taxi class, which is posted as car type 10.
        classes.scrollToPosition(3);
        row(classes, 3).itemView.performClick();
        // Choosing taxi while a card is chosen asks for confirmation; the primary button accepts
        // and switches payment to cash.
        View confirm = dialog(activity, "taxi_dialog");
        click(confirm, R.id.btnPrimary);
        waitFor(() -> "Cash".contentEquals(paymentTitle.getText()));
        // The payment row stays disabled while the cash-only class is chosen.
        assertFalse(activity.findViewById(R.id.rlPayment).isEnabled());
        JsonObject request = orderAndAwaitRequest(activity);
        assertEquals(10, request.get("car_type").getAsInt());
        assertEquals("cash", request.get("charged_from").getAsString());
    }

    @Test
    public void chooseThePaymentCashACardOrTheCompany() throws Exception {
        user = signedInUser();
        // The user's company makes the company option possible, and the city enables all four
        // methods.
        user.company = "Acme d.o.o.";
        server.city().setPaymentMethods("cash", "stripe", "fdcard", "company");
        long cardId = addCard(user.id, "4242");
        activity = openRideDetails();
        TextView paymentTitle = activity.findViewById(R.id.tvPaymentTitle);
        waitFor(() -> paymentTitle.getText().length() > 0);
        DriveViewModel driveViewModel = driveViewModel(activity);

        // For a card, the row label and the confirmed title differ: the short masked form against
        // the full masked number.
        pickPayment(paymentTitle, "**** 4242", "**** **** **** 4242");
        assertEquals("stripe", driveViewModel.getRideRequest().getPayment());
        assertEquals(Long.valueOf(cardId), driveViewModel.getRideRequest().getCardId());
        pickPayment(paymentTitle, "Cash", "Cash");
        assertEquals("cash", driveViewModel.getRideRequest().getPayment());
        pickPayment(paymentTitle, "Acme d.o.o.", "Acme d.o.o.");
        // The company choice reaches the posted ride as charged_from "company".
        assertEquals("company", orderAndAwaitRequest(activity).get("charged_from").getAsString());
    }

    /** Opens the payment sheet, checks the option whose title is {@code title}, confirms. */
    private void pickPayment(TextView paymentTitle, String option, String title) throws Exception {
        click(activity.findViewById(R.id.bottom_sheet_drive_details), R.id.rlPayment);
        View sheet = dialog(activity, "payment_dialog");
        RecyclerView options = sheet.findViewById(R.id.rvPaymentMethods);
        waitFor(() -> options.getAdapter() != null && hasText(options, option));
        // Only rows currently bound as children are searched; the wait above ensured one of them
        // shows the option.
        for (int i = 0; i < options.getChildCount(); i++) {
            View row = options.getChildAt(i);
            if (hasText(row, option)) row.findViewById(R.id.paymentCheckBox).performClick();
        }
        idle();
        click(sheet, R.id.btnConfirm);
        // The pick counts only once the details screen's payment title shows the expected text.
        waitFor(() -> title.contentEquals(paymentTitle.getText()));
    }

    @Test
    public void enterACompanyTaxNumberForTheInvoice() throws Exception {
        start();
        click(activity.findViewById(R.id.bottom_sheet_drive_details), R.id.layoutCompanyInvoice);
        View sheet = dialog(activity, "company_invoice_dialog");
        // An empty number is refused: the sheet stays and the ride gets none.
        click(sheet, R.id.btnSubmitCompanyInvoice);
        // The sheet is still found by its tag, so the empty submit left it open.
        assertNotNull(dialogView(activity, "company_invoice_dialog"));
        assertNull(driveViewModel(activity).getRideRequest().getCompanyInvoice());

        ((EditText) sheet.findViewById(R.id.etCompanyInvoice)).setText("101234567");
        click(sheet, R.id.btnSubmitCompanyInvoice);
        TextView invoice = activity.findViewById(R.id.tvInvoiceForCompany);
        waitFor(() -> "101234567".contentEquals(invoice.getText()));
        // The number reaches the ride request as company_pib.
        assertEquals("101234567", orderAndAwaitRequest(activity).get("company_pib").getAsString());
    }

    @Test
    public void pickACouponAndSeeItOnTheRequest() throws Exception {
        user = signedInUser();
        SharedPrefsData.setPaymentOption(app, "cash");
        JsonObject coupon = server.addCoupon(user.id, "WELCOME20", "20%", "2030-12-31");
        activity = openRideDetails();
        // The coupon list is fetched when the details screen opens, so the sheet has the coupon
        // once this call is seen.
        waitFor(() -> server.lastRequest("GET", "user/get-coupons") != null);
        click(activity.findViewById(R.id.bottom_sheet_drive_details), R.id.rlPromoCodeEmpty);
        View sheet = dialog(activity, "promo_codes_list_dialog_tag");
        RecyclerView coupons = sheet.findViewById(R.id.rvPromoCodes);
        // The only coupon is row 0; selecting it and confirming should put its name on the details
        // screen.
        row(coupons, 0).itemView.performClick();
        idle();
        click(sheet, R.id.btnConfirm);
        TextView name = activity.findViewById(R.id.tvPromoCodeName);
        waitFor(() -> "WELCOME20".contentEquals(name.getText()));
        // The coupon's id from the server's answer is compared as a string with the one on the
        // posted ride.
        assertEquals(Json.str(coupon, "coupon_id"), orderAndAwaitRequest(activity).get("coupon_id").getAsString());
    }

    @Test
    public void openTheAddCouponScreen() throws Exception {
        start();
        click(activity.findViewById(R.id.bottom_sheet_drive_details), R.id.rlPromoCodeEmpty);
        View sheet = dialog(activity, "promo_codes_list_dialog_tag");
        // Adding a coupon leads to its own navigation destination rather than another dialog.
        click(sheet, R.id.btnAddPromoCode);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.addPromoCodeFragment);
    }

    @Test
    public void orderForASavedContact() throws Exception {
        user = signedInUser();
        SharedPrefsData.setPaymentOption(app, "cash");
        JsonObject contact = server.addContact(user.id, "Mila Jović", "+381641112233");
        activity = openRideDetails();
        click(activity.findViewById(R.id.bottom_sheet_drive_details), R.id.clEmptyOrderForSomeone);
        View sheet = dialog(activity, "contacts_dialog");
        RecyclerView contacts = sheet.findViewById(R.id.rvContacts);
        waitFor(() -> hasText(contacts, "Mila Jović"));
        // Row 0 is the only saved contact, picked and then confirmed.
        row(contacts, 0).itemView.performClick();
        idle();
        click(sheet, R.id.btnConfirm);
        TextView name = activity.findViewById(R.id.tvContactName);
        // Visibility is checked as well as the text, since a view can hold text while hidden.
        waitFor(() -> "Mila Jović".contentEquals(name.getText()) && name.isShown());
        JsonObject request = orderAndAwaitRequest(activity);
        // The contact's id from the server's answer must arrive as contact_id on the ride.
        assertEquals(Json.lng(contact, "id").longValue(), request.get("contact_id").getAsLong());
    }

    @Test
    public void addAContactByHand() throws Exception {
        start();
        click(activity.findViewById(R.id.bottom_sheet_drive_details), R.id.clEmptyOrderForSomeone);
        click(dialog(activity, "contacts_dialog"), R.id.btnAddNewContact);
        View addSheet = dialog(activity, "add_contacts_dialog");
        // This option opens a form screen in the nav graph instead of a dialog.
        click(addSheet, R.id.addManuelContacts);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.contactForm);
        View form = currentFragment(activity).requireView();
        ((EditText) form.findViewById(R.id.etFriendName)).setText("Mila Jović");
        ((EditText) form.findViewById(R.id.etPhoneNumber)).setText("641112233");
        click(form, R.id.btnCreate);
        // Creating returns to the details screen; the posted name and the server's stored list
        // then show exactly one new contact for this user.
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveDetailsFragment);
        assertEquals("Mila Jović", body(server.lastRequest("POST", "user/contact")).get("name").getAsString());
        assertEquals(1, server.contacts(user.id).size());
    }

    @Test
    public void theAnnouncementIsShownBeforeOrdering() throws Exception {
        user = signedInUser();
        server.setPollsBeforeDispatch(1000);
        SharedPrefsData.setPaymentOption(app, "cash");
        long id = Json.lng(server.addAnnouncement("Heavy traffic", "Rides take longer today.", "event", "request_ride"), "id");
        // The ride home fetches the announcements; the details screen reads the stored ones when it opens.
        activity = openRideDetails(() -> {
            // controller.get() is the same activity openRideDetails returns, here still on the
            // ride home.
            UserViewModel home = userViewModel(controller.get());
            try {
                // waitFor throws InterruptedException, which a Runnable cannot declare, so it is
                // wrapped in an AssertionError.
                waitFor(() -> Boolean.TRUE.equals(home.getOnAnnouncementsFetched().getValue()));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        UserViewModel userViewModel = userViewModel(activity);
        // Let's go is clicked only once the model reports a request_ride event announcement.
        waitFor(() -> userViewModel.hasEventAnnouncement("request_ride"));
        server.clearRequests();
        click(activity.findViewById(R.id.bottom_sheet_drive_details), R.id.btnLetsGo);
        View sheet = dialog(activity, "announcement_" + id);
        waitFor(() -> hasText(sheet, "Rides take longer today."));
        // While the announcement is up, no ride has been posted.
        assertNull(server.lastRequest("POST", "drive"));

        // Closing it goes on with the order.
        click(sheet, R.id.btnAction);
        // The action button closes the sheet and the ride request is then posted.
        waitFor(() -> server.lastRequest("POST", "drive") != null);
    }

    @Test
    public void theUnpaidServicesSheetBlocksOrderingWhilePaymentsAreBlocked() throws Exception {
        user = signedInUser();
        long cardId = addCard(user.id, "4242");
        // The card used for this ride has a blocked payment of 540.0.
        server.addBlockedPayment(user.id, cardId, 540.0);
        SharedPrefsData.setPaymentOption(app, "stripe");
        SharedPrefsData.setCardNumberPaymentOption(app, "4242");
        activity = openRideDetails();
        // Blocked payments are fetched on opening; waiting for the call and then idling lets the
        // answer reach the screen before Let's go.
        waitFor(() -> server.lastRequest("GET", "user/get-blocked-payments") != null);
        idle();
        click(activity.findViewById(R.id.bottom_sheet_drive_details), R.id.btnLetsGo);
        View sheet = dialog(activity, "open_unpaid_dialog");
        RecyclerView unpaid = sheet.findViewById(R.id.rvUnpaidServices);
        // One row for the single blocked payment, with no ride posted and the screen unchanged.
        waitFor(() -> unpaid.getAdapter() != null && unpaid.getAdapter().getItemCount() == 1);
        assertNull(server.lastRequest("POST", "drive"));
        assertEquals(R.id.driveDetailsFragment, destination(activity, R.id.nav_host_fragment));
    }

    @Test
    public void confirmASecondRideWhileOneIsRunning() throws Exception {
        user = signedInUser();
        server.setPollsBeforeDispatch(1000);
        SharedPrefsData.setPaymentOption(app, "cash");
        activity = openRideDetails();
        // A ride ordered elsewhere is running when the user comes back to the app.
        server.addRide(user.id, Json.obj("location", "Slavija", "destination", "Aerodrom Nikola Tesla",
                "lat", 44.8023, "lng", 20.4665, "accepted", true, "scheduled", 0));
        // Pausing and resuming the activity is followed by a wait that shows the model now counts
        // one unfinished active ride.
        controller.pause().resume();
        waitFor(() -> driveViewModel(activity).getUnfinishedActiveRidesCount() == 1);
        server.clearRequests();
        click(activity.findViewById(R.id.bottom_sheet_drive_details), R.id.btnLetsGo);
        View confirm = dialog(activity, "second_ride_dialog");
        assertNull(server.lastRequest("POST", "drive"));
        // The secondary button goes on with the second ride: the app moves to searching and the
        // ride is posted.
        click(confirm, R.id.btnSecondary);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveSearchingFragment);
        waitFor(() -> server.lastRequest("POST", "drive") != null);
    }
}
