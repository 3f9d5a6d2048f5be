/*
 * An Rx error consumer for SelectContactFragment that shows a short toast with a fixed NativeUtils
 * message, using the fragment's context.
 */
package com.dorvimex.freebee.messaging.ui.fragment;

import android.widget.Toast;

import strings.NativeUtils;

public final class ErrorToastConsumer<T> implements io.reactivex.functions.Consumer
{

    public final SelectContactFragment contactFragment;

    @Override
    public
    void accept(Object error){
        // A value that is not a Throwable fails this cast; the throwable is not used in the
        // message.
        Throwable it = (Throwable) error;
    Toast.makeText( this.contactFragment.getContext(), NativeUtils.getString( 21161 ), Toast.LENGTH_SHORT ).show();
    }

    public ErrorToastConsumer(SelectContactFragment fragment){
        contactFragment = fragment;
    }
}
