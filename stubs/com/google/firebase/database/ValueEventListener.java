/* Stand-in for firebase-database (com.google.firebase:firebase-database), which can't be had here: no registry serves it. */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
