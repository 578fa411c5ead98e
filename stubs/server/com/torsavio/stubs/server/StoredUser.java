// Stand-in for the app's REST server (tests and the start command): one rider account.
package com.torsavio.stubs.server;

import com.google.gson.JsonObject;

/** A rider as the server keeps it. Its lists (cards, contacts, ...) live in {@link State}'s tables, keyed by user_id. */
public final class StoredUser {
    public final long id;
    public final String createdAt;
    public String phone;
    public String firstName;
    public String lastName;
    public String email;
    public int languageId = 1;
    /** Set when the phone was confirmed with an SMS code; the app counts a user as verified only then. */
    public String phoneVerifiedAt;
    public int active = 1;
    public boolean acceptedTos;
    public String socialId;
    public String platformName;
    public String image;
    public String company;
    public double creditValue;
    public double rating = 5.0;
    public String countryId = "1";
    public String deviceToken;
    public String pushProvider;
    public String appVersion;
    public String deviceType;
    public String deviceName;
    public String deviceVersion;
    /** MedicalCard, once bought (medical/buy). */
    public JsonObject medicalCard;

    StoredUser(long id, String createdAt) {
        this.id = id;
        this.createdAt = createdAt;
    }

    public boolean isPhoneVerified() {
        return phoneVerifiedAt != null && phone != null && !phone.isEmpty();
    }

    /** What the app's AuthResponse.completed means: names and e-mail are filled in. */
    public boolean isCompleted() {
        return notEmpty(firstName) && notEmpty(lastName) && notEmpty(email);
    }

    /** AuthResponse {userId, firstName, ..., verified, completed, acceptedTos, ...}; the token only once verified. */
    JsonObject authResponse(boolean verified, String accessToken, String message) {
        return Json.obj(
                "userId", id,
                "firstName", firstName,
                "lastName", lastName,
                "email", email,
                "phone", phone,
                "accessToken", verified ? accessToken : null,
                "active", active,
                "verified", verified ? 1 : 0,
                "completed", isCompleted(),
                "languageId", languageId,
                "acceptedTos", acceptedTos,
                "socialId", socialId,
                "platformName", platformName,
                "pushProvider", pushProvider,
                "success", true,
                "message", message);
    }

    /** The app's User bean: GET/PUT user/{id}. */
    JsonObject toJson(State state, String accessToken) {
        return Json.obj(
                "id", id,
                "email", email,
                "firstName", firstName,
                "lastName", lastName,
                "phone", phone,
                "image", image,
                "access_token", accessToken,
                "company", company,
                "company_object", company == null ? null : Json.obj("name", company),
                "credit_value", creditValue,
                "device_token", deviceToken,
                "active", active,
                "rating", rating,
                "created_at", createdAt,
                "country_id", countryId,
                "language_id", languageId,
                "phone_verified_at", phoneVerifiedAt,
                "cards", state.cards.where("user_id", id),
                "subscriptions", state.subscriptions.where("user_id", id),
                "num_of_rides", state.finishedRides(id).size(),
                "total_duration", state.sumOverFinishedRides(id, "duration"),
                "total_distance", state.sumOverFinishedRides(id, "distance"),
                "contacts", state.contacts.where("user_id", id),
                "favorite_addresses", state.addresses.where("user_id", id),
                "frequent_addresses", Json.arr(),
                "promo_codes", state.coupons.where("user_id", id),
                "medical_card", medicalCard);
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.trim().isEmpty();
    }
}
