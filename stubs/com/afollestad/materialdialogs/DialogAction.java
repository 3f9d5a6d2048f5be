// Stands in for material-dialogs 0.9 (com.afollestad.material-dialogs:core), which can't be had here: only its
// pre-AndroidX build is served, and that one needs the old support library.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
