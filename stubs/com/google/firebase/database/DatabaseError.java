/* Stand-in for firebase-database (com.google.firebase:firebase-database), which can't be had here: no registry serves it. The in-process database never cancels a listener, so none is made. */
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
