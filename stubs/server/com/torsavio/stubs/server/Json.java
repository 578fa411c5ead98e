// Stand-in for the app's REST server (tests and the start command): JSON helpers.
package com.torsavio.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Collection;

/** Small Gson helpers; the stand-in builds every body from JsonObjects, never from the app's beans. */
public final class Json {
    /** Nulls are left out, as the app's own default Gson does. */
    public static final Gson GSON = new GsonBuilder().create();

    private Json() {
    }

    /** {@code obj("id", 1, "name", "x")}; a null value leaves its key out. */
    public static JsonObject obj(Object... keysAndValues) {
        if (keysAndValues.length % 2 != 0) throw new IllegalArgumentException("keys and values must pair");
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            if (value != null) o.add((String) keysAndValues[i], of(value));
        }
        return o;
    }

    public static JsonArray arr(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) a.add(of(v));
        return a;
    }

    public static JsonArray arr(Collection<?> values) {
        JsonArray a = new JsonArray();
        for (Object v : values) a.add(of(v));
        return a;
    }

    public static JsonElement of(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return arr((Collection<?>) v);
        return GSON.toJsonTree(v);
    }

    /** Parses a request body; an empty or non-JSON body gives null. */
    public static JsonElement parse(String body) {
        if (body == null || body.isBlank()) return null;
        try {
            return JsonParser.parseString(body);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The first of {@code keys} that is present and not null, as a string (numbers included). */
    public static String str(JsonObject o, String... keys) {
        JsonElement e = first(o, keys);
        return e == null ? null : e.getAsString();
    }

    public static Long lng(JsonObject o, String... keys) {
        JsonElement e = first(o, keys);
        if (e == null) return null;
        try {
            return e.getAsJsonPrimitive().isNumber() ? e.getAsLong() : Long.valueOf(e.getAsString().trim());
        } catch (RuntimeException ex) {
            return null;
        }
    }

    public static Integer integer(JsonObject o, String... keys) {
        Long v = lng(o, keys);
        return v == null ? null : v.intValue();
    }

    public static Double dbl(JsonObject o, String... keys) {
        JsonElement e = first(o, keys);
        if (e == null) return null;
        try {
            return e.getAsJsonPrimitive().isNumber() ? e.getAsDouble() : Double.valueOf(e.getAsString().trim());
        } catch (RuntimeException ex) {
            return null;
        }
    }

    private static JsonElement first(JsonObject o, String... keys) {
        if (o == null) return null;
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && !e.isJsonNull() && e.isJsonPrimitive()) return e;
        }
        return null;
    }
}
