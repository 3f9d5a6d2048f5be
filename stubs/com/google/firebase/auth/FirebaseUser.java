/* Stand-in for firebase-auth (com.google.firebase:firebase-auth), which can't be had here: no registry serves it. The user FirebaseAuth signed in. */
package com.google.firebase.auth;

public class FirebaseUser {
    FirebaseUser() {
    }
}
