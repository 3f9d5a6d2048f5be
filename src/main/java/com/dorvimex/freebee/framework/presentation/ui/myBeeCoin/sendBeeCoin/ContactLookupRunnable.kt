/*
 * Performs a delayed contact lookup on the fragment's mobile field, but skips any run that comes
 * too soon after the latest edit recorded in the shared timestamp.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin

import com.dorvimex.freebee.util.extensions.getFormattedMobile
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.fragment_send_bee_coin.*

class ContactLookupRunnable(val fragment: SendBeeCoinFragment, val textChangedTime: Ref.LongRef,val DELAY_MILLIS: Long) : Runnable {
    override fun run() {
        // Only looks the contact up once typing has paused
        if (System.currentTimeMillis() > (textChangedTime.element + DELAY_MILLIS - 500)) {
            if (com.google.android.gms.tasks.m.b(fragment.edt_mobileNumber).length > 0) {
                var phone = fragment.edt_mobileNumber.text.toString()
                if (phone.contains(lfkodi.p.a(38888)).not() && phone.contains(lfkodi.p.a(38889)).not())
                    phone = phone.getFormattedMobile()

                fragment.contactViewModel.fetchContact(phone).observe(
                    fragment.viewLifecycleOwner, ContactNameObserver(fragment))
            }
        }
    }
}
