/*
 * Tests the delivery cart from a real ordering path. openCart signs the user in, adds one or more
 * cards and builds a place with two items. It then opens the place from a link, adds both items
 * and moves to the cart, waiting for the map, the price request, the total and the default card.
 * Tests change items, the comment, contactless delivery, the payment way, the card or the promo
 * code. They then place the order through slideToOrder and read what the server received through
 * lastOrder.
 */
package com.torsavio.user.ui.butler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ncorti.slidetoact.SlideToActView;
import com.torsavio.stubs.server.Json;
import com.torsavio.stubs.server.RecordedCall;
import com.torsavio.user.R;
import com.torsavio.user.ui.ButlerActivity;
import com.torsavio.user.ui.util.ButlerSharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The cart: items, comment, contactless, card or cash, promo code, placing the order. */
@RunWith(RobolectricTestRunner.class)
public class CartTest extends ButlerTestBase {

    /**
     * The nav host view, set by openCart.
     */
    private View host;

    /** Two products in the cart of a place with minimum order 900, then the cart screen with its map. */
    private ButlerActivity openCart(String... moreCards) throws Exception {
        signInNearStreet();
        server.addCard(user.id, "stripe", "visa", "4242", "12/30");
        // Each extra last-four value adds a second card, so changeTheCard has one to pick.
        for (String last4 : moreCards) server.addCard(user.id, "stripe", "mastercard", last4, "11/29");
        JsonObject place = restaurant("Pizzeria Napoli", 900, "Pizza");
        // The items cost 700 and 300, so the cart holds 1000; the total 1150.00 RSD waited for
        // below is 150 more than the items.
        server.addDeliveryItem(id(place), "Pizzas", "Margherita", 700);
        server.addDeliveryItem(id(place), "Drinks", "Lemonade", 300);
        ButlerActivity butler = openButler("https://deliveries.example/place?placeId=" + id(place));
        deliverLocation(butler, lat, lng);
        host = butler.findViewById(R.id.nav_host_fragment);
        waitFor(() -> hasText(host, "Lemonade"));
        for (String product : new String[]{"Margherita", "Lemonade"}) {
            // The first click on a product row opens it, and only then can its add-to-cart button
            // be pressed.
            row(host, product).performClick();
            idle();
            row(host, product).findViewById(R.id.btnAddToCart).performClick();
            idle();
        }
        TextView checkout = host.findViewById(R.id.checkoutButton);
        // Checkout is enabled only once the cart has content, so the click is not lost.
        waitFor(checkout::isEnabled);
        checkout.performClick();
        idle();
        waitFor(() -> destination(butler) == R.id.cartFragment2);
        deliverMap(host, R.id.mapView);
        waitFor(() -> server.lastRequest("POST", "delivery/place/{id}/price") != null);
        waitFor(() -> hasText(host, "1150.00 RSD"));
        // the user's card for the city has loaded (a card order needs it)
        waitFor(() -> hasText(host, "**** **** **** 4242"));
        return butler;
    }

    private void slideToOrder(ButlerActivity butler) {
        // the cart screen on show (a screen being replaced may still hold its views)
        Fragment navHost = butler.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        SlideToActView slider = navHost.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.btnOrder);
        // as a finished slide: the slider completes, then tells its listener
        slider.completeSlider();
        // Advances the main looper's clock by two seconds so that work the slider's completion
        // posts with a delay runs before the test checks the result.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    private JsonObject lastOrder() {
        List<JsonObject> orders = server.deliveryOrders();
        // Null when the server has no order, which aCardOrderStaysUnpaidUnlessPaymentsGoThrough
        // relies on.
        return orders.isEmpty() ? null : orders.get(orders.size() - 1);
    }

    @Test
    public void removeAnItem() throws Exception {
        ButlerActivity butler = openCart();
        // The count is taken before removal, so the skip below looks only at requests sent
        // afterwards.
        int priceRequests = server.requests("POST", "delivery/place/{id}/price").size();
        row(host, "Lemonade").findViewById(R.id.iv_trash).performClick();
        idle();
        waitFor(() -> !hasText(host.findViewById(R.id.rvCartItems), "Lemonade"));
        assertTrue(hasText(host.findViewById(R.id.rvCartItems), "Margherita"));
        // A price request of the full cart may still be on its way (and reach the server after it): one after the removal holds one item.
        waitFor(() -> server.requests("POST", "delivery/place/{id}/price").stream().skip(priceRequests)
                .anyMatch(r -> Json.parse(r.body).getAsJsonObject().getAsJsonArray("items").size() == 1));
    }

    @Test
    public void belowTheMinimumTheOrderCannotBePlaced() throws Exception {
        openCart();
        assertTrue(host.findViewById(R.id.btnOrder).isShown());
        // Removing the 300 item leaves 700, below the place's minimum of 900, so the slider is
        // swapped for the disabled button.
        row(host, "Lemonade").findViewById(R.id.iv_trash).performClick();
        idle();
        TextView disabled = host.findViewById(R.id.disabledButton);
        waitFor(disabled::isShown);
        // Exact text, including the three spaces and two decimals.
        assertEquals("Minimum order:   900.00 RSD", disabled.getText().toString());
        assertFalse(host.findViewById(R.id.btnOrder).isShown());
    }

    @Test
    public void orderCommentGoesWithTheOrder() throws Exception {
        ButlerActivity butler = openCart();
        click(host, R.id.commentButton);
        View sheet = waitForDialog(butler, com.torsavio.user.ui.fragment.butler.cart.OrderCommentDialogFragment.class);
        ((EditText) sheet.findViewById(R.id.etOrderComment)).setText("Ring twice");
        click(sheet, R.id.btnSave);
        waitFor(() -> hasText(host, "Ring twice"));
        // Cash is chosen so that placing the order does not depend on card charging.
        click(host, R.id.radioCash);
        slideToOrder(butler);
        // the app has taken the order (and keeps its id) before the next test starts
        waitFor(() -> destination(butler) == R.id.orderStatusFragment);
        // The comment typed in the sheet is read from the order the server stored.
        assertEquals("Ring twice", Json.str(lastOrder(), "comment"));
    }

    @Test
    public void contactlessDeliveryGoesWithACardOrder() throws Exception {
        // Card charging is allowed before the cart opens, so the default card order goes through.
        server.setPaymentsAllowed(true);
        ButlerActivity butler = openCart();
        CheckBox contactless = host.findViewById(R.id.contactlessBodyCheckBox);
        contactless.performClick();
        idle();
        assertTrue(contactless.isChecked());
        slideToOrder(butler);
        // the app has taken the order (and keeps its id) before the next test starts
        waitFor(() -> destination(butler) == R.id.orderStatusFragment);
        // Contactless is sent as leave_outside = 1 and, with no other choice made, the method
        // stays card.
        assertEquals(1, (int) Json.integer(lastOrder(), "leave_outside"));
        assertEquals("card", Json.str(lastOrder(), "payment_method"));
    }

    @Test
    public void payByCashOrByCard() throws Exception {
        ButlerActivity butler = openCart();
        View cardBlock = host.findViewById(R.id.cardBlock);
        click(host, R.id.radioCash);
        // With cash the card block is hidden, and choosing card shows it again.
        assertFalse(cardBlock.isShown());
        click(host, R.id.radioCard);
        assertTrue(cardBlock.isShown());
        click(host, R.id.radioCash);
        slideToOrder(butler);
        waitFor(() -> destination(butler) == R.id.orderStatusFragment);
        assertEquals("cash", Json.str(lastOrder(), "payment_method"));
        // The order id saved by the app must equal the one the server gave the new order.
        assertEquals(Json.lng(lastOrder(), "id"), ButlerSharedPrefs.getOrderId(app));
    }

    @Test
    public void changeTheCard() throws Exception {
        ButlerActivity butler = openCart("5555");
        click(host, R.id.cardBlock);
        // The card picker is found by its fragment tag, not by class.
        View picker = waitForDialog(butler, "payment_dialog");
        waitFor(() -> hasText(picker, "**** 5555"));
        row(picker, "**** 5555").findViewById(R.id.paymentCheckBox).performClick();
        idle();
        click(picker, R.id.btnConfirm);
        waitFor(() -> hasText(host, "**** **** **** 5555"));
        // Allowed only after the card is changed, since the order must be charged to the chosen
        // card.
        server.setPaymentsAllowed(true);
        slideToOrder(butler);
        waitFor(() -> destination(butler) == R.id.orderStatusFragment);
        JsonObject chosen = server.cards(user.id).stream().filter(c -> "5555".equals(Json.str(c, "last4"))).findFirst().get();
        // The order must carry the server id of the 5555 card, not the 4242 card chosen at first.
        assertEquals(Json.lng(chosen, "id"), Json.lng(lastOrder(), "card_id"));
    }

    @Test
    public void aCardOrderStaysUnpaidUnlessPaymentsGoThrough() throws Exception {
        ButlerActivity butler = openCart();
        // Payments were never allowed here, so charging the default card fails.
        slideToOrder(butler);
        View error = waitForDialog(butler, "cart_error_dialog");
        assertTrue(hasText(error, "The card could not be charged."));
        // A failed charge leaves no order on the server.
        assertNull(lastOrder());
        // OK: with no earlier delivery address the cart keeps its own
        click(error, R.id.btnOnly);
        assertEquals(R.id.cartFragment2, destination(butler));
        assertEquals(HERE, ((TextView) host.findViewById(R.id.addressBodyText)).getText().toString());
    }

    @Test
    public void aPromoCodeLowersTheTotalAndAWrongOneIsRefused() throws Exception {
        // A 10 percent total discount: 1150 × 0.9 = 1035, the total checked after the code is
        // applied.
        server.addDeliveryPromoCode("PIZZA10", "TOTAL_DISCOUNT", 10, true);
        ButlerActivity butler = openCart();
        click(host, R.id.promoCodeButton);
        View sheet = waitForDialog(butler, com.torsavio.user.ui.fragment.butler.cart.PromoCodeDialogFragment.class);
        EditText code = sheet.findViewById(R.id.etPromoCode);
        // An unknown code must be refused inside the sheet before the valid one is tried.
        code.setText("WRONG");
        click(sheet, R.id.btnSubmit);
        waitFor(() -> hasText(sheet, "The promo code WRONG is not valid."));
        code.setText("PIZZA10");
        click(sheet, R.id.btnSubmit);
        waitFor(() -> hasText(host, "PIZZA10"));
        waitFor(() -> hasText(host, "1035.00 RSD"));
        // The applied code travels in the price request body as "promoCode".
        assertTrue(server.lastRequest("POST", "delivery/place/{id}/price").body.contains("\"promoCode\":\"PIZZA10\""));
    }
}
