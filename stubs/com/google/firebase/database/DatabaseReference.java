/* Stand-in for firebase-database (com.google.firebase:firebase-database), which can't be had here: no registry serves it. A location in FirebaseDatabase's in-process tree. */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Unlike Firebase, keys holding . # $ [ or ] are accepted here, not rejected.
     */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }

    /** What the far end writes (the app only listens): null removes the value. */
    public Task<Void> setValue(Object value) {
        database.write(path, value == null ? null : new Gson().toJsonTree(value));
        return Tasks.forResult(null);
    }
}
