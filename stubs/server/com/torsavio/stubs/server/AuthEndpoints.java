// Stand-in for the app's REST server (tests and the start command): phone and social login.
package com.torsavio.stubs.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * AuthService (v1/login/*, open) and v1/user/accept-tos (token). Phone login: phone-connect makes
 * or finds the account and "sends" a code (see {@link State#sendSmsCode}); validate-sms-code checks
 * it, marks the phone verified and issues the token. Social login: social-connect knows the
 * account by its social id; a new one goes through verify-social-account (names, e-mail, phone),
 * then the same SMS code. AuthResponse.verified is 1 only on the answers that carry the token.
 */
final class AuthEndpoints {
    private final State state;
    /** social id -> platform, for social logins not yet tied to an account. */
    private final Map<String, String> pendingSocial = new HashMap<>();

    AuthEndpoints(State state) {
        this.state = state;
    }

    void register(Router r) {
        r.open("POST", "v1/login/phone-connect", this::phoneConnect);
        r.open("POST", "v1/login/send-sms-code", this::sendCode);
        r.open("POST", "v1/login/validate-sms-code", this::validateCode);
        r.open("POST", "v1/login/complete-account", this::completeAccount);
        r.open("POST", "v1/login/social-connect", this::socialConnect);
        r.open("POST", "v1/login/verify-social-account", this::verifySocialAccount);
        r.user("GET", "v1/user/accept-tos", this::acceptTos);
    }

    void reset() {
        pendingSocial.clear();
    }

    /** PhoneConnectRequest {phone, appVersion, deviceName, deviceVersion, deviceType, languageId, deviceToken, pushProvider}. */
    private Reply phoneConnect(Exchange ex) {
        JsonObject in = ex.jsonObject();
        String phone = Json.str(in, "phone");
        requirePhone(phone);
        StoredUser u = state.userByPhone(phone);
        if (u == null) {
            u = state.newUser();
            u.phone = phone;
        }
        takeDeviceInfo(u, in);
        state.sendSmsCode(u);
        return Reply.ok(u.authResponse(false, null, "We sent a verification code to " + u.phone));
    }

    /** SendCodeRequest {userId, phone, languageId} -> Success. */
    private Reply sendCode(Exchange ex) {
        JsonObject in = ex.jsonObject();
        Long userId = Json.lng(in, "userId", "user_id");
        StoredUser u = userId != null ? state.user(userId) : state.userByPhone(Json.str(in, "phone"));
        if (u == null) throw Reply.fail(404, "Unknown user", "No account for this user id or phone");
        if (u.phone == null || u.phone.isEmpty()) {
            String phone = Json.str(in, "phone");
            requirePhone(phone);
            u.phone = phone;
        }
        state.sendSmsCode(u);
        return Reply.ok(Json.obj("success", true, "message", "We sent a new code to " + u.phone));
    }

    /** ValidateSMSCodeRequest {userId, code, socialId, languageId} -> AuthResponse, verified with token. */
    private Reply validateCode(Exchange ex) {
        JsonObject in = ex.jsonObject();
        Long userId = Json.lng(in, "userId", "user_id");
        StoredUser u = userId != null ? state.user(userId) : state.userBySocialId(Json.str(in, "socialId", "social_id"));
        if (u == null) throw Reply.fail(404, "Unknown user", "No account for this user id");
        if (!state.takeSmsCode(u, Json.str(in, "code"))) {
            throw Reply.fail(422, "Wrong code", "The code you entered is not valid. Try again or ask for a new one.");
        }
        u.phoneVerifiedAt = State.now();
        Integer lang = Json.integer(in, "languageId", "language_id");
        if (lang != null) u.languageId = lang;
        return Reply.ok(u.authResponse(true, state.issueToken(u), "Phone number verified"));
    }

    /** CompleteAccountRequest {userId (string), firstName, lastName, email, languageId} -> AuthResponse. */
    private Reply completeAccount(Exchange ex) {
        JsonObject in = ex.jsonObject();
        Long userId = Json.lng(in, "userId", "user_id");
        StoredUser u = userId == null ? null : state.user(userId);
        if (u == null) throw Reply.fail(404, "Unknown user", "No account for this user id");
        if (!u.isPhoneVerified()) throw Reply.fail(403, "Not verified", "Verify your phone number first");
        String first = Json.str(in, "firstName", "first_name");
        String last = Json.str(in, "lastName", "last_name");
        String email = Json.str(in, "email");
        requireNames(first, last, email);
        u.firstName = first.trim();
        u.lastName = last.trim();
        u.email = email.trim();
        Integer lang = Json.integer(in, "languageId", "language_id");
        if (lang != null) u.languageId = lang;
        return Reply.ok(u.authResponse(true, currentToken(ex, u), "Account completed"));
    }

    /** SocialConnectRequest {token, platformName, ...} -> AuthResponse. */
    private Reply socialConnect(Exchange ex) {
        JsonObject in = ex.jsonObject();
        String token = Json.str(in, "token");
        String platform = Json.str(in, "platformName", "platform_name");
        if (token == null || token.isEmpty() || platform == null || platform.isEmpty()) {
            throw Reply.fail(422, "Login failed", "The social login token or platform is missing");
        }
        String socialId = socialId(platform, token);
        StoredUser u = state.userBySocialId(socialId);
        if (u == null) {
            pendingSocial.put(socialId, platform);
            Integer lang = Json.integer(in, "languageId");
            return Reply.ok(Json.obj("socialId", socialId, "platformName", platform, "verified", 0,
                    "completed", false, "acceptedTos", false, "languageId", lang != null ? lang : 1,
                    "success", true, "message", "Tell us more about you"));
        }
        takeDeviceInfo(u, in);
        if (u.isPhoneVerified()) return Reply.ok(u.authResponse(true, state.issueToken(u), "Welcome back"));
        state.sendSmsCode(u);
        return Reply.ok(u.authResponse(false, null, "We sent a verification code to " + u.phone));
    }

    /**
     * VerifySocialAccountRequest {socialId, platformName, firstName, lastName, email, phone, languageId,
     * appVersion, deviceName, deviceVersion, deviceType, deviceToken, pushProvider} (keys as the other
     * auth beans; snake_case accepted too) -> AuthResponse.
     */
    private Reply verifySocialAccount(Exchange ex) {
        JsonObject in = ex.jsonObject();
        String socialId = Json.str(in, "socialId", "social_id");
        String platform = Json.str(in, "platformName", "platform_name");
        StoredUser u = state.userBySocialId(socialId);
        if (u == null && (socialId == null || !pendingSocial.containsKey(socialId))) {
            throw Reply.fail(404, "Unknown account", "Sign in with the social account again");
        }
        String first = Json.str(in, "firstName", "first_name");
        String last = Json.str(in, "lastName", "last_name");
        String email = Json.str(in, "email");
        String phone = Json.str(in, "phone");
        requireNames(first, last, email);
        requirePhone(phone);
        if (u == null) {
            StoredUser byPhone = state.userByPhone(phone);
            u = byPhone != null && byPhone.socialId == null ? byPhone : state.newUser();
            u.socialId = socialId;
            u.platformName = platform != null ? platform : pendingSocial.get(socialId);
            pendingSocial.remove(socialId);
        }
        if (!State.digits(phone).equals(State.digits(u.phone))) {
            u.phone = phone;
            u.phoneVerifiedAt = null;
        }
        u.firstName = first.trim();
        u.lastName = last.trim();
        u.email = email.trim();
        takeDeviceInfo(u, in);
        if (u.isPhoneVerified()) return Reply.ok(u.authResponse(true, state.issueToken(u), "Account verified"));
        state.sendSmsCode(u);
        return Reply.ok(u.authResponse(false, null, "We sent a verification code to " + u.phone));
    }

    /** GET v1/user/accept-tos -> AuthResponse with acceptedTos true. */
    private Reply acceptTos(Exchange ex) {
        StoredUser u = ex.user();
        u.acceptedTos = true;
        return Reply.ok(u.authResponse(u.isPhoneVerified(), ex.header("Authorization"), "Terms accepted"));
    }

    /** The token the caller sent if it is this user's, else the user's newest one (or a new one). */
    private String currentToken(Exchange ex, StoredUser u) {
        StoredUser caller = ex.userOrNull();
        if (caller != null && caller.id == u.id) return ex.header("Authorization");
        String token = state.tokenOf(u);
        return token != null ? token : state.issueToken(u);
    }

    private static void takeDeviceInfo(StoredUser u, JsonObject in) {
        String v;
        if ((v = Json.str(in, "appVersion")) != null) u.appVersion = v;
        if ((v = Json.str(in, "deviceName")) != null) u.deviceName = v;
        if ((v = Json.str(in, "deviceVersion")) != null) u.deviceVersion = v;
        if ((v = Json.str(in, "deviceType")) != null) u.deviceType = v;
        if ((v = Json.str(in, "deviceToken")) != null) u.deviceToken = v;
        if ((v = Json.str(in, "pushProvider")) != null) u.pushProvider = v;
        Integer lang = Json.integer(in, "languageId");
        if (lang != null) u.languageId = lang;
    }

    private static void requirePhone(String phone) {
        int n = State.digits(phone).length();
        if (n < 8 || n > 15) throw Reply.fail(422, "Invalid phone number", "Enter a valid phone number");
    }

    private static void requireNames(String first, String last, String email) {
        if (blank(first) || blank(last) || blank(email)) {
            throw Reply.fail(422, "Missing data", "First name, last name and e-mail are required");
        }
        if (!email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw Reply.fail(422, "Invalid e-mail", "Enter a valid e-mail address");
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String socialId(String platform, String token) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((platform + ":" + token).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(platform.toLowerCase()).append('-');
            for (int i = 0; i < 8; i++) sb.append(String.format("%02x", d[i]));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
