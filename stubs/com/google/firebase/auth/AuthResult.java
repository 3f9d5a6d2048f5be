/* Stand-in for firebase-auth (com.google.firebase:firebase-auth), which can't be had here: no registry serves it. The result of a sign-in. */
package com.google.firebase.auth;

public interface AuthResult {
}
