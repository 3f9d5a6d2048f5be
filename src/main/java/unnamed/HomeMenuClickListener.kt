/*
 * Routes clicks on the home menu entries to the FreebeeHomeActivity held in host, with the action
 * value picking the entry. Most entries open a new fragment through showFragmentInStack or
 * showFragmentDelayed, and some first push events through activity.cleverTapInstance with a
 * HashMap of properties. Other entries start an intent, call the view model, pass a flag to
 * setMenuOpen or show messages. The three strings read at the top are shared by the event
 * branches, and any action outside 0 to 15 throws.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.callhistory.CallHistoryFragment
import com.dorvimex.freebee.framework.presentation.ui.contact.ContactFragment
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.HomeContentFragment
import com.dorvimex.freebee.framework.presentation.ui.profile.ProfileFragment
import com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.MyBeeCoinFragment
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.framework.presentation.ui.plan.MyPlanFragment
import com.dorvimex.freebee.framework.presentation.ui.settings.SettingsFragment
import com.dorvimex.freebee.framework.presentation.ui.shop.ShopFragment
import com.dorvimex.freebee.framework.presentation.ui.transactionHistory.TransactionHistoryFragment2
import com.dorvimex.freebee.framework.presentation.ui.webvViewPage.WebFragment
import strings.NativeUtils

// Click handler for the home screen menu entries; the action selects the entry
class HomeMenuClickListener(action: Int, host: Any?) : View.OnClickListener {
	
	@JvmField val action: Int
	@JvmField val host: Any?
	override fun onClick(view: View) {
		// Read on every click, including for actions that never use them.
		val ccSource = NativeUtils.a(15437)
		val ccSourceMenu = NativeUtils.a(15438)
		val ccEventType = NativeUtils.a(15439)
		// Throws ClassCastException on click if host is not a FreebeeHomeActivity.
		val activity: FreebeeHomeActivity = host as FreebeeHomeActivity
		when (action) {
			0 -> {
				activity.showFragmentInStack(MyPlanFragment(), 1, NativeUtils.a(15463))
				return
			}
			1 -> {
				val props: MutableMap<String?, Any?> = HashMap()
				props[ccEventType] = NativeUtils.a(15460)
				activity.cleverTapInstance.pushEvent(NativeUtils.a(15461), props)
				activity.showFragmentDelayed(MyBeeCoinFragment(), 1, NativeUtils.a(15462))
				return
			}
			2 -> {
				// props is reassigned rather than cleared after the first event, so the first
				// event's map is not reused.
				var props: MutableMap<String?, Any?> = HashMap()
				props[ccSourceMenu] = ccSource
				// ccSourceMenu serves as both the event name and the property key here, with
				// ccSource as the value.
				activity.cleverTapInstance.pushEvent(ccSourceMenu, props)
				props = HashMap()
				props[ccEventType] = NativeUtils.a(15454)
				activity.cleverTapInstance.pushEvent(NativeUtils.a(15455), props)
				// Added to the map already passed with the previous event and pushed again, so
				// this third event carries both the ccEventType entry and this one.
				props[NativeUtils.a(15456)] = NativeUtils.a(15457)
				activity.cleverTapInstance.pushEvent(NativeUtils.a(15458), props)
				activity.showFragmentDelayed(ShopFragment(), 1, NativeUtils.a(15459))
				return
			}
			3 -> {
				activity.showFragmentInStack(ProfileFragment.newInstance(), 1, NativeUtils.a(15453))
				return
			}
			4 -> {
				activity.showFragmentInStack(NotificationFragment(),
					1,
					NativeUtils.a(15452)
				)
				return
			}
			5 -> {
				val callInt = Intent(NativeUtils.a(15450))
				callInt.data = Uri.parse(NativeUtils.a(15451))
				// No handler check is made, so startActivity throws ActivityNotFoundException when
				// nothing can take the intent.
				activity.startActivity(callInt)
				return
			}
			6 -> {
				val webViewBundle = Bundle()
				webViewBundle.putString(NativeUtils.a(15447), NativeUtils.a(15448))
				val webViewFragment = WebFragment()
				// The arguments are set before the fragment is shown.
				webViewFragment.arguments = webViewBundle
				activity.showFragmentInStack(webViewFragment, 1, NativeUtils.a(15449))
				return
			}
			7 -> {
				activity.showFragmentInStack(SettingsFragment(),
					1,
					NativeUtils.a(15446)
				)
				return
			}
			8 -> {
				// Actions 8 and 9 run the same code.
				val freebeeHomePageViewModel =
					FreebeeHomeActivity.viewModelOf(activity)
				freebeeHomePageViewModel.onMenuAction()
				return
			}
			9 -> {
				val freebeeHomePageViewModel =
					FreebeeHomeActivity.viewModelOf(activity)
				freebeeHomePageViewModel.onMenuAction()
				return
			}
			10 -> {
				// Passes false, where HomeActionClickListener action 0 passes true.
				activity.setMenuOpen(false)
				return
			}
			11 -> {
				activity.showMessages()
				return
			}
			12 -> {
				activity.showFragmentInStack(HomeContentFragment(),
					1,
					NativeUtils.a(15445)
				)
				return
			}
			13 -> {
				val props: MutableMap<String?, Any?> = HashMap()
				props[ccSourceMenu] = ccSource
				activity.cleverTapInstance.pushEvent(ccSourceMenu, props)
				activity.showFragmentDelayed(TransactionHistoryFragment2(), 1, NativeUtils.a(15444))
				return
			}
			14 -> {
				val contactVisibility = activity
					.findViewById<View>(ResourceIds.miContactsContainer) as ConstraintLayout
				// The tab is marked before the fragment is shown; action 14 passes true and action
				// 15 passes false.
				activity.setSelectedTab(contactVisibility, true)
				activity.showFragmentDelayed(ContactFragment(), 1, NativeUtils.a(15443))
				return
			}
			15 -> {
				val callHistoryVisibility = activity
					.findViewById<View>(ResourceIds.miCallHistoryContainer) as ConstraintLayout
				activity.setSelectedTab(callHistoryVisibility, false)
				activity.showFragmentDelayed(CallHistoryFragment(), 1, NativeUtils.a(15441))
				return
			}
			else -> throw NullPointerException()
		}
	}
	
	init {
		this.action = action
		this.host = host
	}
}
