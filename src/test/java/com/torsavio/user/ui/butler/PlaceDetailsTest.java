package com.torsavio.user.ui.butler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torsavio.stubs.server.StandInServer;
import com.torsavio.user.R;
import com.torsavio.user.ui.ButlerActivity;
import com.torsavio.user.ui.fragment.butler.DeliveryViewModel;
import com.torsavio.user.ui.fragment.butler.cart.CartItem;
import com.torsavio.user.ui.fragment.butler.explore.places.placeDetails.productDetails.optionsAndAddons.OptionsAndAddonsDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A place's menu: products, counts and prices, copies, options and add-ons, the place info, leaving it. */
@RunWith(RobolectricTestRunner.class)
public class PlaceDetailsTest extends ButlerTestBase {

    /**
     * The nav host view that the text checks and row lookups search. It is set by each setup path
     * before any check.
     */
    private View host;
    /**
     * The seeded restaurant's JSON. Its id goes into the opening link and is compared with the
     * request path and with the cart's place.
     */
    private JsonObject place;

    /** Opens the place by its link, the way a shared place link comes in. */
    private ButlerActivity openPlace(double minimumOrder) throws Exception {
        // minimumOrder is passed to the restaurant. The checkout test uses 1000 so that one 700
        // item stays below the minimum and two go above it.
        signInNearStreet();
        place = restaurant("Pizzeria Napoli", minimumOrder, "Pizza");
        server.addDeliveryItem(id(place), "Pizzas", "Margherita", 700);
        ButlerActivity butler = openButler("https://deliveries.example/place?placeId=" + id(place));
        deliverLocation(butler, lat, lng);
        host = butler.findViewById(R.id.nav_host_fragment);
        // Waits for the place details destination first, then for the product name, since the
        // menu's content arrives after the screen is shown.
        waitFor(() -> destination(butler) == R.id.navigation_place_details);
        waitFor(() -> hasText(host, "Margherita"));
        return butler;
    }

    private static DeliveryViewModel delivery(ButlerActivity butler) {
        // A provider with no factory, scoped to the activity, so repeated calls return the same
        // DeliveryViewModel instance within that activity.
        return new ViewModelProvider(butler).get(DeliveryViewModel.class);
    }

    /** The pager's page change and scroll animations run out, as they do before the user taps again. */
    private static void settle() {
        // idleFor moves the looper's clock forward 1 s and runs the delayed tasks that fall due,
        // which idle alone leaves waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void addOne(String product) {
        // The row is looked up again after the first click instead of being reused before the
        // add-to-cart button is pressed.
        View row = row(host, product);
        row.performClick();
        idle();
        row(host, product).findViewById(R.id.btnAddToCart).performClick();
        idle();
    }

    @Test
    public void openAPlaceByItsLink() throws Exception {
        ButlerActivity butler = openPlace(500);
        assertTrue(hasText(host, "Pizzeria Napoli"));
        assertTrue(hasText(host, "Pizzas"));
        // The last place request's path has to end in this place's id, which shows that the id
        // from the link is what was fetched.
        assertTrue(server.lastRequest("GET", "delivery/place/{id}").path.endsWith("/" + id(place)));
        assertEquals(id(place), (long) delivery(butler).cart.getPlace().getId());
    }

    @Test
    public void addProductsAndSeeCountsAndPrices() throws Exception {
        ButlerActivity butler = openPlace(1000);
        // Prices show with two decimals and the currency, so 700 reads "700.00 RSD".
        assertTrue(hasText(host, "700.00 RSD"));
        addOne("Margherita");
        TextView checkout = host.findViewById(R.id.checkoutButton);
        waitFor(() -> checkout.isShown());
        // 700 is below the 1000 minimum, so the button names the minimum and stays disabled. The
        // three spaces are part of the expected text.
        assertEquals("Minimum order:   1000.00 RSD", checkout.getText().toString());
        assertFalse(checkout.isEnabled());
        row(host, "Margherita").findViewById(R.id.btnIncrease).performClick();
        idle();
        assertEquals("2", ((TextView) row(host, "Margherita").findViewById(R.id.tvCount)).getText().toString());
        // After the increase, 2 × 700 = 1400 reaches the minimum: the button is enabled and shows
        // the cart total. The cart still holds a single line, now with a count of 2.
        waitFor(() -> checkout.isEnabled());
        assertEquals("Cart   1400.00 RSD", checkout.getText().toString());
        assertEquals(1, delivery(butler).cart.getCartItems().size());
        assertEquals(2, delivery(butler).cart.getCartItems().get(0).getCount());
    }

    @Test
    public void addACopyWithAnotherOption() throws Exception {
        // Set up like openTheOptions but with a Large option that has no add-ons. The test waits
        // only for the product, not for the destination.
        signInNearStreet();
        place = restaurant("Pizzeria Napoli", 500, "Pizza");
        long item = id(server.addDeliveryItem(id(place), "Pizzas", "Margherita", 700));
        server.addDeliveryOption(item, "Large", 900);
        ButlerActivity butler = openButler("https://deliveries.example/place?placeId=" + id(place));
        deliverLocation(butler, lat, lng);
        host = butler.findViewById(R.id.nav_host_fragment);
        waitFor(() -> hasText(host, "Margherita"));
        addOne("Margherita");
        RecyclerView products = host.findViewById(R.id.rv_products);
        // Counts the rows after the first add; adding a copy is expected to add exactly one more
        // row.
        int rows = products.getAdapter().getItemCount();
        row(host, "Margherita").findViewById(R.id.addACopy).performClick();
        idle();
        waitFor(() -> products.getAdapter().getItemCount() == rows + 1);
    }

    /** A Margherita with a large option and its extras, added once and its options opened from its row. */
    private ButlerActivity openTheOptions() throws Exception {
        signInNearStreet();
        place = restaurant("Pizzeria Napoli", 500, "Pizza");
        long item = id(server.addDeliveryItem(id(place), "Pizzas", "Margherita", 700));
        server.addDeliveryOption(item, "Large", 900, StandInServer.deliveryAddonGroup("Extras", 2, "Olives", 50.0));
        ButlerActivity butler = openButler("https://deliveries.example/place?placeId=" + id(place));
        deliverLocation(butler, lat, lng);
        host = butler.findViewById(R.id.nav_host_fragment);
        waitFor(() -> hasText(host, "Margherita"));
        addOne("Margherita");
        row(host, "Margherita").findViewById(R.id.btnOption).performClick();
        return butler;
    }

    @Test
    public void chooseAnOptionAndAnAddOn() throws Exception {
        ButlerActivity butler = openTheOptions();
        View sheet = waitForDialog(butler, OptionsAndAddonsDialogFragment.class);
        waitFor(() -> hasText(sheet, "Large"));
        clickAround(sheet, "Large", R.id.checkBox);
        // Each settle lets the sheet's pager finish moving to its next page before the next tap.
        settle();
        click(sheet, R.id.btnNext);
        settle();
        waitFor(() -> hasText(sheet, "Olives"));
        clickAround(sheet, "Olives", R.id.checkBox);
        click(sheet, R.id.btnNext);
        settle();
        CartItem chosen = delivery(butler).cart.getCartItems().get(0);
        assertEquals("Large", chosen.getSelectedOption().getName());
        assertEquals("Olives", chosen.getSelectedAddons().get(0).getName());
        TextView checkout = host.findViewById(R.id.checkoutButton);
        // 900 + 50 = 950: the option's price replaces the product's base 700 instead of adding to
        // it, and the add-on is added on top.
        waitFor(() -> "Cart   950.00 RSD".equals(checkout.getText().toString()));
        // The cart's line names its one add-on.
        checkout.performClick();
        idle();
        waitFor(() -> destination(butler) == R.id.cartFragment2);
        // The cart screen's mapView is handled by deliverMap before the test waits for the cart
        // line's text.
        deliverMap(host, R.id.mapView);
        waitFor(() -> hasText(host, "Olives"));
    }

    @Test
    public void theOptionsSheetClosesWhenThePlaceIsRebuilt() throws Exception {
        ButlerActivity butler = openTheOptions();
        View sheet = waitForDialog(butler, OptionsAndAddonsDialogFragment.class);
        waitFor(() -> hasText(sheet, "Large"));
        // Rebuilt by the system (a rotation): the product row that the sheet edits is gone, so the place shows without it.
        ButlerActivity rebuilt = recreate(butler);
        settle();
        waitFor(() -> hasText(rebuilt.findViewById(R.id.nav_host_fragment), "Margherita"));
        // After the rebuild, no options sheet is left in the new activity's fragment manager.
        assertNull(dialogOf(rebuilt.getSupportFragmentManager(), OptionsAndAddonsDialogFragment.class));
    }

    @Test
    public void placeInfoThenBackToTheCartsCounts() throws Exception {
        ButlerActivity butler = openPlace(500);
        addOne("Margherita");
        click(host, R.id.llMoreInfo);
        // The info tab shows what restaurant seeded, with the 500 minimum formatted as "500.00
        // RSD".
        waitFor(() -> destination(butler) == R.id.placeInfoTabFragment);
        waitFor(() -> hasText(host, "Knez Mihailova 1"));
        assertTrue(hasText(host, "500.00 RSD"));
        assertTrue(hasText(host, "+381111234567"));
        assertTrue(hasText(host, "30 min"));
        assertTrue(hasText(host, "Mon-Sun 08:00-22:00"));

        // back on the menu the product shows its count in the cart, and adding more raises that line
        butler.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> destination(butler) == R.id.navigation_place_details && hasText(host, "Margherita"));
        // Back on the menu, the row shows the count from the earlier addOne. Increasing it raises
        // that same cart line to 2 instead of adding a new line.
        assertEquals("1", ((TextView) row(host, "Margherita").findViewById(R.id.tvCount)).getText().toString());
        row(host, "Margherita").findViewById(R.id.btnIncrease).performClick();
        idle();
        assertEquals(1, delivery(butler).cart.getCartItems().size());
        assertEquals(2, delivery(butler).cart.getCartItems().get(0).getCount());
    }

    @Test
    public void leavingAPlaceWithAFullCartAsksFirst() throws Exception {
        ButlerActivity butler = openPlace(500);
        addOne("Margherita");
        click(host, R.id.iv_back);
        // With a non-empty cart, the back icon asks first: the destination stays on place details
        // until the primary button is pressed, which returns to the main screen with an empty
        // cart.
        View asked = waitForDialog(butler, "cancel_cart_dialog");
        assertEquals(R.id.navigation_place_details, destination(butler));
        click(asked, R.id.btnPrimary);
        waitFor(() -> destination(butler) == R.id.butlerMainFragment);
        assertTrue(delivery(butler).cart.getCartItems().isEmpty());
    }
}
