/*
 * Routes contact-loading Resource states to the fragment reached through the callback. Loading
 * calls refreshContacts, Success passes the whole resource to displayContactResult, and Error
 * shows a message.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact;

import androidx.lifecycle.Observer;

import com.dorvimex.freebee.util.Resource;

import strings.NativeUtils;

public final class ContactStateObserver<T> implements Observer {
    public final BaseContactFragment.ContactsCallback contactListener;

    @Override
    public void onChanged(Object o) {
        // A null value is cast without error and matches no branch, so it is ignored.
        Resource resource = (Resource) o;
        if(resource instanceof Resource.Loading){
            contactListener.getFragment().refreshContacts();
        }
        else if(resource instanceof  Resource.Success){
            contactListener.getFragment().displayContactResult(resource);
        }
        else if(resource instanceof Resource.Error){
            BaseContactFragment fragment = contactListener.getFragment();
            String message = resource.message;

            // A null error message is replaced with fallback text from NativeUtils, so showMessage
            // always receives a non-null string.
            if(message == null) {
                message = NativeUtils.a(44399);
            }

            fragment.showMessage(message);
        }
    }

    public ContactStateObserver(BaseContactFragment.ContactsCallback contactListener) {
        this.contactListener = contactListener;
    }
}
