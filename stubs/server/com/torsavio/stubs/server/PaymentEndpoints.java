// Stand-in for the app's REST server (tests and the start command): the rider's cards and unpaid rides.
package com.torsavio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cards of the two providers ("stripe", "fdcard"): the one-time token of the add-card page and the
 * page itself, default card, removal, the company tax number (pib) of a card, and paying the
 * blocked (unpaid) rides. The cards are the rows of {@link State#cards} ({user_id, provider, brand,
 * expiration, last4, default, defaultCard, expired, pib}); the user's JSON lists them. The provider's
 * card form only answers: it saves no card (that is the provider's billing, a test's own call does
 * it). Paying blocked rides charges the card, so it answers unpaid unless payments are allowed.
 */
final class PaymentEndpoints {
    static final String STRIPE = "stripe";
    static final String FD = "fdcard";

    private final State state;
    /** add-card token -> user id, in the order issued. */
    private final Map<String, Long> pageTokens = new LinkedHashMap<>();

    PaymentEndpoints(State state) {
        this.state = state;
    }

    void reset() {
        pageTokens.clear();
    }

    void register(Router r) {
        r.user("GET", "auth/token", this::token);
        r.open("GET", "stripe/add-card/{token}", ex -> cardForm(ex, STRIPE));
        r.open("GET", "fd/add-card/{token}", ex -> cardForm(ex, FD));
        r.user("POST", "stripe/card-default", ex -> setDefault(ex, STRIPE));
        r.user("POST", "fd/card-default", ex -> setDefault(ex, FD));
        r.user("POST", "stripe/card-remove", ex -> remove(ex, STRIPE));
        r.user("POST", "fd/card-remove", ex -> remove(ex, FD));
        r.user("PUT", "stripe/{card_id}", ex -> savePib(ex, STRIPE));
        r.user("PUT", "fd/{card_id}", ex -> savePib(ex, FD));
        r.user("POST", "stripe/unblock-payments", ex -> unblockPayments(ex, STRIPE));
        r.user("POST", "fd/unblock-payments", ex -> unblockPayments(ex, FD));
    }

    String lastToken() {
        String last = null;
        for (String t : pageTokens.keySet()) last = t;
        return last;
    }

    JsonObject addCard(long userId, String provider, String brand, String last4, String expiration) {
        return state.cards.insert(Json.obj("user_id", userId, "provider", provider, "brand", brand, "last4", last4,
                "expiration", expiration, "default", 0, "defaultCard", false, "expired", false));
    }

    /** Token {success, token}: opens the add-card page for the caller. */
    private Reply token(Exchange ex) {
        byte[] bytes = new byte[16];
        state.random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        pageTokens.put(sb.toString(), ex.user().id);
        return Reply.ok(Json.obj("success", true, "token", sb.toString()));
    }

    /** The provider's card form for a token this server issued (Stripe's also needs the city). */
    private Reply cardForm(Exchange ex, String provider) {
        Long userId = pageTokens.get(ex.pathParam("token"));
        if (userId == null) return Reply.html(404, "<html><body><h1>This link is not valid</h1></body></html>");
        if (provider.equals(STRIPE)) city(ex);
        return Reply.html(200, "<html><body><h1>Add a card</h1>"
                + "<form method=\"post\"><input name=\"number\"/><input name=\"expiration\"/><input name=\"cvc\"/>"
                + "<input type=\"hidden\" name=\"provider\" value=\"" + provider + "\"/>"
                + "<button type=\"submit\">Save card</button></form></body></html>");
    }

    /** {"id":"<card id>","default":1|0} (+ city_id for Stripe): one default card per user. */
    private Reply setDefault(Exchange ex, String provider) {
        if (provider.equals(STRIPE)) city(ex);
        JsonObject in = ex.jsonObject();
        JsonObject card = ownCard(ex, Json.lng(in, "id"), provider);
        Integer flag = Json.integer(in, "default");
        if (flag == null) throw Reply.fail(422, "Invalid request", "default is required");
        boolean isDefault = flag == 1;
        if (isDefault) {
            for (JsonObject other : state.cards.where("user_id", ex.user().id)) {
                state.cards.update(Json.lng(other, "id"), Json.obj("default", 0, "defaultCard", false));
            }
        }
        state.cards.update(Json.lng(card, "id"), Json.obj("default", isDefault ? 1 : 0, "defaultCard", isDefault));
        return success(isDefault ? "The card is now your default card" : "The card is no longer your default card");
    }

    /** {"id":"<card id>"} (+ city_id for Stripe). */
    private Reply remove(Exchange ex, String provider) {
        if (provider.equals(STRIPE)) city(ex);
        JsonObject card = ownCard(ex, Json.lng(ex.jsonObject(), "id"), provider);
        state.cards.delete(Json.lng(card, "id"));
        return success("The card has been deleted");
    }

    /** SavePibForCard {pib}: a null or empty pib takes the tax number off the card. */
    private Reply savePib(Exchange ex, String provider) {
        JsonObject card = ownCard(ex, ex.pathLong("card_id"), provider);
        String pib = Json.str(ex.jsonObject(), "pib");
        JsonObject fields = new JsonObject();
        fields.add("pib", Json.of(pib == null || pib.trim().isEmpty() ? null : pib.trim()));
        state.cards.update(Json.lng(card, "id"), fields);
        return success(pib == null || pib.trim().isEmpty() ? "The company tax number has been removed" : "The company tax number has been saved");
    }

    /** UnblockPaymentsRequest {card_id, blocked_ids}: charges the card for those unpaid rides. */
    private Reply unblockPayments(Exchange ex, String provider) {
        StoredUser user = ex.user();
        JsonObject in = ex.jsonObject();
        JsonObject card = ownCard(ex, Json.lng(in, "card_id"), provider);
        if (card.has("expired") && card.get("expired").getAsBoolean()) {
            throw Reply.fail(422, "Card expired", "Choose another card");
        }
        JsonArray ids = in.has("blocked_ids") && in.get("blocked_ids").isJsonArray() ? in.getAsJsonArray("blocked_ids") : new JsonArray();
        if (ids.isEmpty()) throw Reply.fail(422, "Nothing to pay", "Choose the rides to pay");
        List<JsonObject> open = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject row = id.isJsonPrimitive() ? blockedRow(user, id.getAsString()) : null;
            if (row == null) throw Reply.fail(404, "Not found", "No unpaid ride " + id);
            open.add(row);
        }
        if (!state.paymentsAllowed) throw Reply.fail(402, "Payment failed", "The card was declined");
        String now = State.now();
        for (JsonObject row : open) {
            state.blockedPayments.update(Json.lng(row, "id"), Json.obj("deleted_at", now, "updated_at", now,
                    "paid_with_card_id", Json.lng(card, "id")));
        }
        return success("Your unpaid rides have been paid");
    }

    private JsonObject blockedRow(StoredUser user, String id) {
        Long rowId;
        try {
            rowId = Long.valueOf(id.trim());
        } catch (NumberFormatException e) {
            return null;
        }
        JsonObject row = state.blockedPayments.get(rowId);
        if (row == null || !String.valueOf(user.id).equals(Json.str(row, "user_id"))) return null;
        if (row.has("deleted_at") && !row.get("deleted_at").isJsonNull()) return null;
        return row;
    }

    private JsonObject ownCard(Exchange ex, Long cardId, String provider) {
        JsonObject card = cardId == null ? null : state.cards.get(cardId);
        if (card == null || !String.valueOf(ex.user().id).equals(Json.str(card, "user_id")) || !provider.equals(Json.str(card, "provider"))) {
            throw Reply.fail(404, "Not found", "No such card");
        }
        return card;
    }

    private void city(Exchange ex) {
        Long cityId = ex.queryLong("city_id");
        if (cityId == null || cityId != state.city.id) throw Reply.fail(422, "Unknown city", "No city with id " + cityId);
    }

    private static Reply success(String message) {
        return Reply.ok(Json.obj("success", true, "message", message));
    }
}
