// Stand-in for the app's REST server (tests and the start command): one in-memory table of JSON rows.
package com.torsavio.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Rows keyed by their numeric {@code id}, in insertion order. Rows are copies: callers can't change them in place. */
public final class Table {
    private final Map<Long, JsonObject> rows = new LinkedHashMap<>();
    private long nextId = 1;

    /** Stores a copy of {@code row}; an absent or non-positive {@code id} gets the next free one. Returns the stored copy. */
    public synchronized JsonObject insert(JsonObject row) {
        JsonObject copy = row.deepCopy();
        Long id = Json.lng(copy, "id");
        if (id == null || id <= 0 || rows.containsKey(id)) id = nextId;
        nextId = Math.max(nextId, id + 1);
        copy.addProperty("id", id);
        rows.put(id, copy);
        return copy.deepCopy();
    }

    public synchronized JsonObject get(long id) {
        JsonObject row = rows.get(id);
        return row == null ? null : row.deepCopy();
    }

    /** Sets the given keys on row {@code id} (the id itself stays); null when there is no such row. */
    public synchronized JsonObject update(long id, JsonObject fields) {
        JsonObject row = rows.get(id);
        if (row == null) return null;
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (!e.getKey().equals("id")) row.add(e.getKey(), e.getValue().deepCopy());
        }
        return row.deepCopy();
    }

    public synchronized boolean delete(long id) {
        return rows.remove(id) != null;
    }

    public synchronized List<JsonObject> all() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows.values()) out.add(row.deepCopy());
        return out;
    }

    /** Rows whose {@code key} equals {@code value}, compared as strings (so 5 matches "5"). */
    public synchronized List<JsonObject> where(String key, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows.values()) {
            if (Objects.equals(Json.str(row, key), value == null ? null : String.valueOf(value))) out.add(row.deepCopy());
        }
        return out;
    }

    public synchronized int size() {
        return rows.size();
    }

    public synchronized void clear() {
        rows.clear();
        nextId = 1;
    }
}
