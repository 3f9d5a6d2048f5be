/*
 * Receives the result of the user-index search that ContactLookupFunction starts. onNext records
 * any matching user in the shared holder. onComplete then loads the user for the searched number,
 * renames it from the device contacts, creates a thread and passes it to OpenThreadConsumer. Each
 * subscription goes into the fragment's disposables, and the progress dialog is dismissed on each
 * success or failure outcome.
 */
package com.dorvimex.freebee.messaging.ui.fragment

import android.provider.ContactsContract
import com.dorvimex.freebee.R
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import sdk.chat.core.dao.User
import sdk.chat.core.session.ChatSDK
import sdk.guru.common.RX

class UserLookupObserver(
    private val lookupStep: ContactLookupFunction,
    private val resultUser: Ref.ObjectRef<User?>,
    private val entityId: String
) : io.reactivex.Observer<User> {

    override fun onNext(user: User) {
        // Only the last emitted user is kept, and whether one was found later becomes the
        // fromSearch flag for OpenThreadConsumer.
        resultUser.element = user
    }

    // Loads the user, names it from the device contacts and opens a thread with it
    override fun onComplete() {
        lookupStep.fragment.disposables.add(
            ChatSDK.core().getUserForEntityID(entityId)
                .subscribe({ user ->
                    lookupStep.fragment.progressDialog.dismiss()
                    val contact = lookupStep.entity
                    // The contact's id, named context here, is the only selection argument of the
                    // phone query.
                    val context = contact.id
                    val cr = ChatSDK.ctx().contentResolver
                    val column = lfkodi.p.a(38706)
                    val phones = cr.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        arrayOf(column),
                        lfkodi.p.a(38707),
                        arrayOf(context),
                        null
                    )
                    // A fixed value is used when the cursor is null or has no rows. An empty
                    // result then falls back to the contact entity's name in setName.
                    val contactId = if (phones != null && phones.moveToFirst())
                        phones.getString(phones.getColumnIndex(column))
                    else lfkodi.p.a(38709)
                    // The cursor is closed whether or not a row was found.
                    phones?.close()
                    user.setName(
                        contactId.takeIf { it.isNotEmpty() } ?: lookupStep.entity.name,
                        true
                    )
                    // The thread is created with the name just set. Success opens it through
                    // OpenThreadConsumer, and failure goes to ErrorToastConsumer.
                    lookupStep.fragment.disposables.add(
                        ChatSDK.thread()
                            .createThread(user.name, user)
                            .observeOn(RX.main())
                            .subscribe(
                                OpenThreadConsumer(lookupStep.fragment, resultUser.element != null),
                                ErrorToastConsumer<Throwable>(lookupStep.fragment)
                            )
                    )
                }, { throwable ->
                    lookupStep.fragment.progressDialog.dismiss()
                    // A failure to load the user shows a fixed message, unlike onError, which uses
                    // the network error string resource.
                    android.widget.Toast.makeText(
                        lookupStep.fragment.requireActivity(),
                        lfkodi.p.a(38784),
                        0
                    ).show()
                })
        )
    }

    override fun onError(throwable: Throwable) {
        lookupStep.fragment.progressDialog.dismiss()
        android.widget.Toast.makeText(
            lookupStep.fragment.requireActivity(),
            lookupStep.fragment.getString(R.string.network_error_contact),
            0
        ).show()
    }

    /**
     * Adding the index subscription to disposables lets the fragment cancel it along with its
     * other subscriptions.
     */
    override fun onSubscribe(disposable: Disposable) {
        lookupStep.fragment.disposables.add(disposable)
    }
}
