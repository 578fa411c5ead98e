/*
 * Tests the payment methods screens and the payment picker sheet. Each test configures the city's
 * payment methods and then signs in a user with a company name and two cards, one per card
 * provider. It launches the app and waits for the profile and city to arrive. openPaymentMethods
 * navigates into the payment graph, and the helpers find rows by text, use a row's popup menu,
 * look up showing dialogs by tag and read the last toast. The tests check the rows and default
 * marks, the requests recorded by the test server and its stored cards, and the preferences the
 * app writes.
 */
package com.torsavio.user.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torsavio.database.shared_pref.SharedPrefsData;
import com.torsavio.restapi.beans.user.CreditCard;
import com.torsavio.stubs.server.Json;
import com.torsavio.stubs.server.RecordedCall;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.testing.StandInAppTest;
import com.torsavio.user.R;
import com.torsavio.user.ui.DriveActivity;
import com.torsavio.user.ui.fragment.payment.PaymentDialogFragment;
import com.torsavio.view_model.vm_user.UserViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Payment methods (the payment graph, opened as the profile menu opens it) and the payment picker sheet. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsTest extends StandInAppTest {

    /**
     * Server records of the two cards added by launch, kept for ids in expected request paths and
     * bodies.
     */
    private StoredUser user;
    private JsonObject visa;
    private JsonObject master;

    /** A user of a city with company, both card providers and cash; a Stripe Visa 4242 and a FirstData Mastercard 5555. */
    private DriveActivity launch() throws Exception {
        // The default city offers all four methods, so the list holds two cards, the company and
        // cash.
        return launch("company", "stripe", "fdcard", "cash");
    }

    private DriveActivity launch(String... cityPaymentMethods) throws Exception {
        // The city's methods are set before sign-in and launch so the app reads them when it loads
        // the city.
        server.city().setPaymentMethods(cityPaymentMethods);
        user = signedInUser();
        user.company = "Acme";
        visa = server.addCard(user.id, "stripe", "visa", "4242", "12/30");
        master = server.addCard(user.id, "fdcard", "mastercard", "5555", "01/29");
        DriveActivity activity = launch(DriveActivity.class, null);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveMainFragment);
        // The user's name on the home screen shows the profile has loaded before the city is
        // delivered.
        waitFor(() -> "Ana".contentEquals(((TextView) activity.findViewById(R.id.tvUserName)).getText()));
        deliverCity(activity);
        return activity;
    }

    /** The profile menu's payment entry (action_profileFragment_to_payment) leads to the payment graph. */
    private DriveActivity openPaymentMethods(String... cityPaymentMethods) throws Exception {
        // With no arguments the default four methods are used.
        DriveActivity activity = cityPaymentMethods.length == 0 ? launch() : launch(cityPaymentMethods);
        // Navigates to the payment graph on the main nav controller, the same target the profile
        // menu's payment entry reaches.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.payment_navigation);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.paymentFragment);
        // The 4242 row appearing shows the cards have loaded.
        waitFor(() -> row(activity, "**** 4242") != null);
        return activity;
    }

    private static Fragment screen(DriveActivity activity) {
        // The primary fragment of the host's child manager is the current destination.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static View row(DriveActivity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.rvPaymentOptions);
        // Null while the list or its adapter is not yet set, so the helper can be polled inside
        // waitFor.
        if (list == null || list.getAdapter() == null) return null;
        // The list scrolls: rows below the screen's end are laid out once scrolled to.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            // Each position is scrolled to and idled so its holder is bound; the first row holding
            // the text is returned, and null when no row holds it.
            list.scrollToPosition(position);
            idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null && hasText(holder.itemView, text)) return holder.itemView;
        }
        return null;
    }

    private static boolean isMarkedDefault(View row) {
        // A row counts as default when its default label is visible.
        return row.findViewById(R.id.tvDefault).getVisibility() == View.VISIBLE;
    }

    /** Taps a row's ⋮ and the popup menu item with this title. */
    private static void chooseFromRowMenu(View row, String title) {
        // The ⋮ button opens a PopupWindow, which the shadow application reports as its latest
        // popup.
        row.findViewById(R.id.cvPaymentOptionMoreOptions).performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView items = firstIn(popup.getContentView(), ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Items are matched by their toString against the title and clicked through their
            // laid-out child view at the same index.
            if (title.contentEquals(items.getAdapter().getItem(i).toString())) {
                items.performItemClick(items.getChildAt(i), i, items.getAdapter().getItemId(i));
                idle();
                return;
            }
        }
        // Reached only when no item carries the title.
        throw new AssertionError("no menu item " + title);
    }

    private static DialogFragment dialog(FragmentManager manager, String tag) {
        Fragment fragment = manager.findFragmentByTag(tag);
        // Returns the fragment only while its dialog is showing and null otherwise, so waits can
        // test both appearance and dismissal.
        return fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                && ((DialogFragment) fragment).getDialog().isShowing() ? (DialogFragment) fragment : null;
    }

    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads the text from the latest toast's own view; null when no toast has been shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    private String text(int id) {
        return app.getString(id);
    }

    /** A real touch presses the switch while it toggles (the screen reacts only to pressed changes). */
    private static void touch(SwitchCompat view) {
        // The press is held around the click because the screen reacts only to changes made while
        // the switch is pressed.
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        idle();
    }

    @Test
    public void paymentMethodsOfTheCityAreListedWithTheDefaultMarked() throws Exception {
        // What setting the Visa as default earlier left on the device.
        SharedPrefsData.setPaymentOption(app, "stripe");
        SharedPrefsData.setCardNumberPaymentOption(app, "4242");
        DriveActivity activity = openPaymentMethods();
        // The company and cash rows may bind later than the cards, so both are awaited.
        waitFor(() -> row(activity, "Acme") != null && row(activity, text(R.string.payment_method_cash)) != null);
        assertNotNull(row(activity, "**** 5555"));
        assertTrue(isMarkedDefault(row(activity, "**** 4242")));
        assertFalse(isMarkedDefault(row(activity, "**** 5555")));
        assertFalse(isMarkedDefault(row(activity, "Acme")));
        // Four rows: the two cards, the company and cash, with the empty-list label hidden.
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.rvPaymentOptions)).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tvPaymentEmpty).getVisibility());
        assertNotNull(server.lastRequest("GET", "user/" + user.id));
    }

    @Test
    public void aCardAndCashAreSetAsDefault() throws Exception {
        DriveActivity activity = openPaymentMethods();
        chooseFromRowMenu(row(activity, "**** 4242"), text(R.string.card_info_set_as_default));
        // Setting the Visa as default posts card-default with the city id as its only query, marks
        // the first stored card default and shows the card toast.
        waitFor(() -> server.lastRequest("POST", "stripe/card-default") != null && row(activity, "**** 4242") != null
                && isMarkedDefault(row(activity, "**** 4242")));
        RecordedCall call = server.lastRequest("POST", "stripe/card-default");
        assertEquals("city_id=" + server.city().id, call.query);
        assertEquals(1, (int) Json.integer(server.cards(user.id).get(0), "default"));
        waitFor(() -> text(R.string.toast_credit_card_payment).equals(lastToast()));

        // Cash as default moves the mark off the card, shows the cash toast and writes "cash" to
        // the payment preference.
        chooseFromRowMenu(row(activity, text(R.string.payment_method_cash)), text(R.string.card_info_set_as_default));
        waitFor(() -> isMarkedDefault(row(activity, text(R.string.payment_method_cash))));
        assertFalse(isMarkedDefault(row(activity, "**** 4242")));
        assertEquals(text(R.string.toast_cash_payment), lastToast());
        assertEquals("cash", SharedPrefsData.getPaymentOption(app));
    }

    @Test
    public void aCardIsDeletedAfterConfirmation() throws Exception {
        DriveActivity activity = openPaymentMethods();
        chooseFromRowMenu(row(activity, "**** 5555"), text(R.string.menu_delete));
        // The delete confirmation is shown in the parent manager of the current screen.
        FragmentManager manager = screen(activity).getParentFragmentManager();
        waitFor(() -> dialog(manager, "delete_payment_dialog") != null);
        DialogFragment confirm = dialog(manager, "delete_payment_dialog");
        assertTrue(hasText(confirm.requireView(), text(R.string.profile_payment_delete_text)));
        // The secondary button confirms the delete, which posts the card's id as a JSON string and
        // leaves one stored card.
        confirm.requireView().findViewById(R.id.btnSecondary).performClick();
        waitFor(() -> row(activity, "**** 5555") == null);
        assertNotNull(row(activity, "**** 4242"));
        assertEquals("{\"id\":\"" + Json.lng(master, "id") + "\"}", server.lastRequest("POST", "fd/card-remove").body);
        assertEquals(1, server.cards(user.id).size());
        assertEquals("The card has been deleted", lastToast());
    }

    @Test
    public void addingACardOpensTheProviderFormAndListsTheCardOnceItIsSaved() throws Exception {
        DriveActivity activity = openPaymentMethods();
        activity.findViewById(R.id.btnAddNewCards).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.addNewPaymentFragment);
        RecyclerView options = activity.findViewById(R.id.rvPaymentOptions);
        String stripeTitle = text(R.string.profile_payment_add_new_payment_stripe_title);
        // The add screen lists three options, and the wait includes the stripe title so the loop
        // below finds that row.
        waitFor(() -> options.getChildCount() == 3 && hasText(options, stripeTitle));
        View stripe = null;
        // The loop keeps the last child that carries the title.
        for (int i = 0; i < options.getChildCount(); i++) if (hasText(options.getChildAt(i), stripeTitle)) stripe = options.getChildAt(i);
        stripe.performClick();
        WebView web = activity.findViewById(R.id.wvPayment);
        waitFor(() -> web.getVisibility() == View.VISIBLE);
        // The server issues one token per add-card session, and the WebView loads a URL built from
        // it.
        String token = server.lastAddCardToken();
        assertEquals("https://api.company.example/stripe/add-card/" + token + "?city_id=" + server.city().id,
                shadowOf(web).getLastLoadedUrl());

        // The test plays the WebView: the stand-in serves the provider's form for that token...
        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server.baseUrl() + page.getEncodedPath().substring(1) + "?" + page.getEncodedQuery()).build()).execute()) {
            assertEquals(200, response.code());
            assertTrue(response.body().string().contains("Add a card"));
        }
        // ...the provider saves the card (billing: the test's own call) and the page reaches "finished".
        server.addCard(user.id, "stripe", "amex", "0005", "03/31");
        UserViewModel userViewModel = userViewModel(activity);
        // Reporting the finished URL as a started page makes the screen hide the WebView and
        // reload the cards, three in all.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://api.company.example/stripe/add-card/finished", null);
        waitFor(() -> web.getVisibility() == View.GONE && userViewModel.getUserCardsLiveData().getValue().size() == 3);

        screen(activity).requireView().findViewById(R.id.btnBack).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.paymentFragment);
        // Back on the list, the new card's row appears.
        waitFor(() -> row(activity, "**** 0005") != null);
    }

    @Test
    public void onlyTheCitysProvidersAreListedAndItsOnlyProviderOpensItsFormAtOnce() throws Exception {
        // With only stripe and cash, the other provider's card and the company are hidden, and the
        // single provider's form opens at once while staying on the payment screen.
        DriveActivity activity = openPaymentMethods("stripe", "cash");
        waitFor(() -> row(activity, text(R.string.payment_method_cash)) != null);
        assertNull(row(activity, "**** 5555"));
        assertNull(row(activity, "Acme"));
        activity.findViewById(R.id.btnAddNewCards).performClick();
        WebView web = activity.findViewById(R.id.wvPayment);
        waitFor(() -> web.getVisibility() == View.VISIBLE);
        assertEquals(R.id.paymentFragment, destination(activity, R.id.nav_host_fragment));
        assertEquals("https://api.company.example/stripe/add-card/" + server.lastAddCardToken() + "?city_id=" + server.city().id,
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void cardInfoSavesACompanyTaxNumberThenMakesTheCardDefault() throws Exception {
        DriveActivity activity = openPaymentMethods();
        row(activity, "**** 4242").performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.cardInfoFragment);
        // Turning on the company switch opens the tax number dialog in the screen's parent
        // manager.
        touch(activity.findViewById(R.id.btnSwitchCompany));
        FragmentManager manager = screen(activity).getParentFragmentManager();
        waitFor(() -> dialog(manager, "company_invoice_dialog") != null);
        View invoice = dialog(manager, "company_invoice_dialog").requireView();

        // An empty tax number is refused: the dialog stays and nothing is sent.
        invoice.findViewById(R.id.btnSubmitCompanyInvoice).performClick();
        idle();
        assertNotNull(dialog(manager, "company_invoice_dialog"));
        ((EditText) invoice.findViewById(R.id.etCompanyInvoice)).setText("101234567");
        invoice.findViewById(R.id.btnSubmitCompanyInvoice).performClick();
        waitFor(() -> dialog(manager, "company_invoice_dialog") == null);
        waitFor(() -> hasText(activity.findViewById(R.id.rlCompanyPib), "101234567"));
        // A pending change enables the save button.
        assertTrue(activity.findViewById(R.id.btnSaveChangesCard).isEnabled());
        activity.findViewById(R.id.btnSaveChangesCard).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.paymentFragment);
        // The save sends a PUT whose body holds only the tax number, and no default request.
        assertEquals("{\"pib\":\"101234567\"}", server.lastRequest("PUT", "stripe/" + Json.lng(visa, "id")).body);
        assertEquals("101234567", Json.str(server.cards(user.id).get(0), "pib"));
        assertEquals("The company tax number has been saved", lastToast());
        assertNull(server.lastRequest("POST", "stripe/card-default"));

        waitFor(() -> row(activity, "**** 4242") != null);
        row(activity, "**** 4242").performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.cardInfoFragment);
        assertTrue(hasText(activity.findViewById(R.id.rlCompanyPib), "101234567"));
        // On the second visit only the default switch changes; the server marks the card default,
        // and the card still has just the one PUT recorded.
        touch(activity.findViewById(R.id.btnSwitchDefault));
        activity.findViewById(R.id.btnSaveChangesCard).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.paymentFragment);
        assertEquals(1, (int) Json.integer(server.cards(user.id).get(0), "default"));
        assertEquals(1, server.requests("PUT", "stripe/{id}").size());
        waitFor(() -> row(activity, "**** 4242") != null && isMarkedDefault(row(activity, "**** 4242")));
    }

    @Test
    public void aPaymentIsPickedInThePickerSheetForARide() throws Exception {
        DriveActivity activity = launch();
        // Records each callback in the order it fires.
        List<Object> picked = new ArrayList<>();
        // As the ride screens show it: purpose "ride", the current choice checked.
        UserViewModel userViewModel = userViewModel(activity);
        // The first card is passed as the current choice, so its row starts checked.
        CreditCard current = userViewModel.getUserCardsLiveData().getValue().get(0);
        // The first argument runs when the sheet asks to add a card; the listener records which
        // method was confirmed.
        PaymentDialogFragment sheet = new PaymentDialogFragment(() -> picked.add("add card"), new PaymentDialogFragment.PaymentSelectionListener() {
            @Override
            public void onCreditCardSelected(CreditCard creditCard) {
                picked.add(creditCard);
            }

            @Override
            public void onCompanySelected(String companyName) {
                picked.add(companyName);
            }

            @Override
            public void onCarGoCreditSelected() {
                picked.add("credit");
            }
        }, current);
        Bundle arguments = new Bundle();
        // The ride purpose shapes which rows the sheet shows and how they behave.
        arguments.putInt(PaymentDialogFragment.KEY_PAYMENT_PURPOSE, PaymentDialogFragment.PAYMENT_PURPOSE_RIDE);
        sheet.setArguments(arguments);
        sheet.show(activity.getSupportFragmentManager(), "payment_dialog");
        waitFor(() -> sheet.getView() != null);
        RecyclerView methods = sheet.requireView().findViewById(R.id.rvPaymentMethods);
        // Four rows, and the company row has no ⋮ button in the ride picker.
        waitFor(() -> methods.getChildCount() == 4);
        View company = null;
        for (int i = 0; i < methods.getChildCount(); i++) if (hasText(methods.getChildAt(i), "Acme")) company = methods.getChildAt(i);
        assertEquals(View.GONE, company.findViewById(R.id.cvPaymentOptionMoreOptions).getVisibility());
        assertTrue(((RadioButton) methods.getChildAt(0).findViewById(R.id.paymentCheckBox)).isChecked());
        // Checking the company row and confirming calls onCompanySelected with the company name
        // only, and the view model's last payment method becomes that name.
        company.findViewById(R.id.paymentCheckBox).performClick();
        idle();
        sheet.requireView().findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> !picked.isEmpty() && userViewModel.getUserLastPaymentMethodLiveData().getValue() != null);
        assertEquals(List.of("Acme"), picked);
        assertEquals("Acme", userViewModel.getUserLastPaymentMethodLiveData().getValue());
        // The sheet's dialog closes after the confirm.
        waitFor(() -> sheet.getDialog() == null || !sheet.getDialog().isShowing());
    }
}
