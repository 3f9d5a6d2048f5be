/* Stand-in for firebase-database (com.google.firebase:firebase-database), which can't be had here: no registry serves it. The database is a JSON tree in this process; there is no server. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final JsonObject root = new JsonObject();
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, new ArrayList<>()).child(path);
    }

    synchronized JsonElement read(List<String> path) {
        JsonElement node = root;
        for (String key : path) {
            if (!node.isJsonObject()) {
                return null;
            }
            node = node.getAsJsonObject().get(key);
            if (node == null) {
                return null;
            }
        }
        return node == root && root.size() == 0 ? null : node;
    }

    /** Writes value (null removes) and tells each listener whose location's value changed. */
    synchronized void write(List<String> path, JsonElement value) {
        List<JsonElement> before = new ArrayList<>();
        for (Registration registration : registrations) {
            before.add(read(registration.path));
        }
        if (path.isEmpty()) {
            for (String key : new ArrayList<>(root.keySet())) {
                root.remove(key);
            }
            if (value != null && value.isJsonObject()) {
                for (String key : value.getAsJsonObject().keySet()) {
                    root.add(key, value.getAsJsonObject().get(key));
                }
            }
        } else {
            JsonObject parent = root;
            for (String key : path.subList(0, path.size() - 1)) {
                JsonElement next = parent.get(key);
                if (next == null || !next.isJsonObject()) {
                    if (value == null) {
                        return;
                    }
                    next = new JsonObject();
                    parent.add(key, next);
                }
                parent = next.getAsJsonObject();
            }
            String last = path.get(path.size() - 1);
            // An emptied parent stays as {} here and an empty object is stored as is, whereas
            // Firebase drops empty nodes, so a listener there would get null.
            if (value == null) {
                parent.remove(last);
            } else {
                parent.add(last, value);
            }
        }
        List<Registration> current = new ArrayList<>(registrations);
        for (int i = 0; i < current.size(); i++) {
            JsonElement after = read(current.get(i).path);
            if (!Objects.equals(before.get(i), after)) {
                deliver(current.get(i), after);
            }
        }
    }

    /** A new listener hears the location's current value first, as the real client sends it. */
    synchronized void addListener(List<String> path, ValueEventListener listener) {
        Registration registration = new Registration(path, listener);
        registrations.add(registration);
        deliver(registration, read(path));
    }

    synchronized void removeListener(List<String> path, ValueEventListener listener) {
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registration.listener == listener && registration.path.equals(path)) {
                registrations.remove(registration);
            }
        }
    }

    /** Events reach listeners on the main thread, later, and only while they are still registered. */
    private void deliver(Registration registration, JsonElement value) {
        JsonElement copy = value == null ? null : value.deepCopy();
        mainHandler.post(() -> {
            synchronized (this) {
                if (!registrations.contains(registration)) {
                    return;
                }
            }
            registration.listener.onDataChange(new DataSnapshot(copy));
        });
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
