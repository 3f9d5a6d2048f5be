// Stands in for the SpannableTextView library (com.milaptank:stv, whose package here reads
// com.galnoto.android.stv), which no registry serves.
package com.galnoto.android.stv.callback;

import android.view.View;

import com.galnoto.android.stv.Slice;

/** Told when a slice with a click callback is tapped. */
public interface a {

    void a(View view, Slice slice);
}
