/*
 * A click listener for SelectContactFragment that logs an analytics event and then pushes a new
 * AddContactFragment. The event name and the two values passed to com.android.tools.r8.a.e to
 * build the properties map are all NativeUtils strings.
 */
package com.dorvimex.freebee.messaging.ui.fragment;

import android.view.View;

import java.util.HashMap;

import com.dorvimex.freebee.framework.presentation.ui.contactdetails.AddContactFragment;

import strings.NativeUtils;

public final class OpenContactDetailsListener implements View.OnClickListener
{
    public final SelectContactFragment contactFragment;

    @Override
    public
    final void onClick( View v )
    {
        HashMap analyticsProperties = com.android.tools.r8.a.e( NativeUtils.getString(21786), NativeUtils.getString(21787) );
            // The event is logged before the push, so it is recorded even if the push throws.
            contactFragment.logEvent( NativeUtils.getString(21788), analyticsProperties );
        // Each click creates a new AddContactFragment; the index 1 is passed to pushFragmentAt as
        // is.
        contactFragment.pushFragmentAt( new AddContactFragment(), 1 );
    }

    public
    OpenContactDetailsListener( SelectContactFragment fragment ){
        contactFragment = fragment;
    }
}
