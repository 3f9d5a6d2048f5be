/*
 * Switches FreebeeHomeActivity between its bottom-menu destinations. Most modes mark a tab with
 * setSelectedTab and then show a fresh fragment through showFragmentInStack, under a tag read from
 * NativeUtils. Modes 3 and 4 instead call showMessages and setMenuOpen(true). A new fragment
 * instance is built on every click, and modes 2 and 5 run the same call-history path.
 */
package unnamed

import android.view.View
import com.clevertap.android.sdk.CleverTapAPI
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.call.keypad.KeypadFragment
import com.dorvimex.freebee.framework.presentation.ui.callhistory.CallHistoryFragment
import com.dorvimex.freebee.framework.presentation.ui.contact.ContactFragment
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.HomeContentFragment
import strings.NativeUtils

class HomeMenuClickListener2(val mode: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                (target as FreebeeHomeActivity).setSelectedTab(target.findViewById(ResourceIds.miHomeContainer), true)
                target.showFragmentInStack(
                    HomeContentFragment(),
                    tag = NativeUtils.decode(13559)
                )
            }
            1 -> {
                (target as FreebeeHomeActivity).setSelectedTab(target.findViewById(ResourceIds.miContactsContainer), true)
                // Contacts also pushes a CleverTap event with a single property, whose name and
                // value come from NativeUtils.
                val hashmap = hashMapOf<String, Any>()
                hashmap[NativeUtils.decode(13554)] = NativeUtils.decode(13555)
                // getDefaultInstance is asserted non-null, so a missing instance throws before the
                // contacts fragment is shown.
                CleverTapAPI.getDefaultInstance(target)!!.pushEvent(NativeUtils.decode(13556), hashmap)
                target.showFragmentInStack(
                    ContactFragment(),
                    tag = NativeUtils.decode(13557)
                )
            }
            // Unlike home and contacts, which pass true, call history and keypad pass false as
            // setSelectedTab's second argument.
            2 -> {
                (target as FreebeeHomeActivity).setSelectedTab(
                    target.findViewById(
                        ResourceIds.miCallHistoryContainer
                    ),false
                )
                target.showFragmentInStack(
                    CallHistoryFragment(),
                    tag = NativeUtils.decode(13549)
                )
            }
            3 -> {
                (target as FreebeeHomeActivity).showMessages()
            }
            4 -> {
                (target as FreebeeHomeActivity).setMenuOpen(true)
            }
            // Same as mode 2, including the tag, so both open the same call-history destination.
            5 -> {
                (target as FreebeeHomeActivity).setSelectedTab(target.findViewById(ResourceIds.miCallHistoryContainer), false)
                target.showFragmentInStack(
                    CallHistoryFragment(),
                    tag = NativeUtils.decode(13549)
                )
            }
            6 -> {
                (target as FreebeeHomeActivity).setSelectedTab(target.findViewById(ResourceIds.miKeyPadContainer), false)
                target.showFragmentInStack(
                    KeypadFragment(),
                    tag = NativeUtils.decode(13552)
                )
            }
            else -> throw NullPointerException()
        }
    }
}
