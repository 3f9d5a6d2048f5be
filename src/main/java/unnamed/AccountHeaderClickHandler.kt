/*
 * Responds to taps on items in the account header's profile list, using the AccountHeaderView
 * passed as drawer. Mode 0 handles a plain click: it works out a flag, may clear the slider view's
 * item-click listener and call the header's e(), then calls the mini drawer's a(). It then passes
 * the profile and flag to the header's account listener, and that answer together with
 * closeDrawerOnProfileListClick decides whether the slider's a() runs. Mode 1 forwards a long
 * click to the long-click listener when one is set, and any other mode throws.
 */
package unnamed

import android.view.View
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IProfile
import com.mikepenz.materialdrawer.widget.AccountHeaderView
import kotlin.jvm.internal.Lambda

/**
 * mode selects the branch in invoke; for modes 0 and 1, drawer must be an AccountHeaderView or the
 * cast fails.
 */
class AccountHeaderClickHandler(
    
    val mode: Int,
    
    val drawer: Any?
) : Lambda<Boolean>(3), (View?, IDrawerItem<*>, Int) -> Boolean {
    
    /**
     * Mode 0 always returns true, whatever the listener answered. Mode 1 returns the long-click
     * listener's answer, or false when no listener is set or the item is not an IProfile. position
     * is never read.
     */
    override fun invoke(view: View?, drawerItem: IDrawerItem<*>, position: Int): Boolean {
        return when (mode) {
            0 -> {
                val headerView = this.drawer as AccountHeaderView
                val isInstance = drawerItem is IProfile
                // current is false for items that are not IProfile or whose c() is false;
                // otherwise it is what the header's a(profile) returns, taken before any listener
                // or drawer state is changed below.
                val current = if (isInstance && drawerItem.c()) headerView.a(drawerItem as IProfile) else false
                if (headerView.resetDrawerOnProfileListClick) {
                    val sliderView = headerView.sliderView
                    if (sliderView != null) {
                        sliderView.onDrawerItemClickListener = null
                    }
                }
                if (headerView.resetDrawerOnProfileListClick && headerView.sliderView != null) {
                    headerView.e()
                }
                val miniDrawer = headerView.miniDrawer
                if (miniDrawer != null) {
                    miniDrawer.a()
                }
                val onAccountHeaderListener = headerView.onAccountHeaderListener
                // The account listener only runs for IProfile items; a missing listener or a
                // non-profile item gives null, which the next line turns into false.
                val bool = if (isInstance && onAccountHeaderListener != null) onAccountHeaderListener.invoke(view, drawerItem as IProfile, current) else null
                var booleanValue = bool ?: false
                val closeDrawerOnProfileListClick = headerView.closeDrawerOnProfileListClick
                if (closeDrawerOnProfileListClick != null) {
                    val booleanValue2 = closeDrawerOnProfileListClick
                    // When the flag is set, the listener's answer survives only if the flag is
                    // false; e.g. answer true with flag true gives false, so the slider's a()
                    // below is called.
                    booleanValue = booleanValue && !booleanValue2
                }
                if (!booleanValue) {
                    val sliderView2 = headerView.sliderView
                    if (sliderView2 != null) {
                        sliderView2.a()
                    }
                }
                true
            }
            1 -> {
                val headerView = this.drawer as AccountHeaderView
                var value = false
                if (headerView.onAccountHeaderItemLongClickListener != null) {
                    // current is read from the item's b() before the IProfile check, so it is read
                    // for any item once a long-click listener exists.
                    val current = drawerItem.b()
                    if (drawerItem is IProfile) {
                        val onAccountHeaderItemLongClickListener = headerView.onAccountHeaderItemLongClickListener
                        if (onAccountHeaderItemLongClickListener != null) {
                            value = onAccountHeaderItemLongClickListener.invoke(view, drawerItem, current)
                        }
                    }
                }
                value
            }
            else -> throw NullPointerException()
        }
    }
}
