/* Stand-in for firebase-database (com.google.firebase:firebase-database), which can't be had here: no registry serves it. The value of a location at one moment. */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    /** Null when the location holds nothing. */
    public <T> T getValue(GenericTypeIndicator<T> t) {
        if (value == null) {
            return null;
        }
        return new Gson().fromJson(value, t.getType());
    }
}
