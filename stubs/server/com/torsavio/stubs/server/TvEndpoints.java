// Stand-in for the app's REST server (tests and the start command): TV subscription, channels and their streams.
package com.torsavio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * CommonService's services/subscriptions and TvService: the channel list and a channel's stream URL.
 * Channels are what a test added; a channel's stream is watched only with a "tv" subscription.
 */
final class TvEndpoints {
    /** The only subscription the app buys; a month. */
    static final String TV = "tv";
    static final long PERIOD_DAYS = 30;

    private final State state;
    /** Channel rows {id, name, image, url}; the app is sent {id, name, image}. */
    final Table channels = new Table();

    TvEndpoints(State state) {
        this.state = state;
    }

    void register(Router r) {
        r.user("POST", "services/subscriptions", this::buySubscription);
        r.user("GET", "services/media/tv/channels", this::channels);
        r.user("GET", "services/media/tv/channels/{id}/watch", this::watch);
    }

    void reset() {
        channels.clear();
    }

    /** BuySubscriptionRequest {service, card_id, sku} -> BuySubscriptionResponse; billing: unpaid unless a test allowed payments. */
    private Reply buySubscription(Exchange ex) {
        JsonObject body = ex.jsonObject();
        String service = Json.str(body, "service");
        if (service == null || service.isEmpty()) throw Reply.fail(422, "Invalid request", "service is required");
        if (!state.paymentsAllowed) {
            throw Reply.fail(402, "Payment failed", "The subscription could not be paid.");
        }
        String now = State.now();
        JsonObject row = Json.obj("user_id", ex.user().id, "service", service,
                "sku", body.has("sku") ? body.get("sku").getAsString() : null, "period", PERIOD_DAYS,
                "payment_provider", "card", "transaction_id", state.subscriptions.size() + 1,
                "serial", service.toUpperCase() + "-" + ex.user().id + "-" + (state.subscriptions.size() + 1),
                "expires_at", LocalDateTime.now().plusDays(PERIOD_DAYS).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                "updated_at", now, "created_at", now);
        if (body.has("card_id") && !body.get("card_id").isJsonNull()) row.add("card_id", body.get("card_id"));
        return Reply.ok(state.subscriptions.insert(row));
    }

    /** ArrayList<Channel> {id, name, image}. */
    private Reply channels(Exchange ex) {
        JsonArray out = new JsonArray();
        for (JsonObject c : channels.all()) out.add(Json.obj("id", c.get("id"), "name", c.get("name"), "image", c.get("image")));
        return Reply.ok(out);
    }

    /** ChannelStream {url}; only for a rider with a "tv" subscription. */
    private Reply watch(Exchange ex) {
        JsonObject channel = channels.get(ex.pathLong("id"));
        if (channel == null) throw Reply.fail(404, "Not found", "No channel " + ex.pathParam("id"));
        if (!hasSubscription(ex.user().id)) throw Reply.fail(403, "No subscription", "Subscribe to the TV package to watch.");
        return Reply.ok(Json.obj("url", channel.get("url")));
    }

    boolean hasSubscription(long userId) {
        for (JsonObject s : state.subscriptions.where("user_id", userId)) {
            if (TV.equalsIgnoreCase(Json.str(s, "service"))) return true;
        }
        return false;
    }

    /** A channel whose stream plays from {@code streamUrl}. */
    JsonObject addChannel(String name, String image, String streamUrl) {
        return channels.insert(Json.obj("name", name, "image", image, "url", streamUrl));
    }
}
