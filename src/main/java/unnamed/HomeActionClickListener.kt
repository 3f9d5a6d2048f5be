/*
 * Routes clicks on the home content screen to the HomeContentFragment held in host. Actions 0 to 2
 * call trackEvent before acting, while 3 and 4 act without it. Actions 1, 2 and 4 hand a new
 * fragment instance to navigateTo, and action 5 builds and shows a full-screen popup whose three
 * buttons get their own listeners. Any other action throws.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.HomeContentFragment
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.SvnCopyClickListener
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.framework.presentation.ui.plan.MyPlanFragment
import com.dorvimex.freebee.framework.presentation.ui.whatsthebuzz.WhatsTheBuzzFragment
import strings.NativeUtils

// Click handler for the actions on the home content screen; the action selects the entry
class HomeActionClickListener(action: Int, host: Any?) : View.OnClickListener {
	
	@JvmField val action: Int
	@JvmField val host: Any?
	override fun onClick(view: View) {
		// Cast on every click; a host of another type throws ClassCastException.
		val fragment = host as HomeContentFragment
		when (action) {
			0 -> {
				fragment.trackEvent(NativeUtils.a(8922))
				fragment.homeActivity.setMenuOpen(true)
				return
			}
			1 -> {
				fragment.trackEvent(NativeUtils.a(8920))
				fragment.navigateTo(
					WhatsTheBuzzFragment(),
					1,
					NativeUtils.a(8921),
				)
				return
			}
			2 -> {
				fragment.trackEvent(NativeUtils.a(8918))
				fragment.navigateTo(
					NotificationFragment(),
					1,
					NativeUtils.a(8919),
				)
				return
			}
			3 -> {
				// Passes minutesBalance and plans as they stand at the time of the click.
				fragment.showPlanDialog(fragment.minutesBalance, fragment.plans)
				return
			}
			4 -> {
				fragment.navigateTo(
					MyPlanFragment(),
					1,
					NativeUtils.a(8917),
				)
				return
			}
			5 -> {
				val inflater: LayoutInflater =
					fragment.requireActivity()
						.getSystemService(NativeUtils.a(8912)) as LayoutInflater
				val dialogLayout: View =
					inflater.inflate(R.layout.dialog_share_number, null, false)
				// Sized MATCH_PARENT in both directions and created focusable.
				val popupWindow = PopupWindow(dialogLayout, MATCH_PARENT, MATCH_PARENT, true)
				val closeBtn: AppCompatButton = dialogLayout.findViewById<View>(R.id.closeBtn) as AppCompatButton
				val copyBtn: LinearLayoutCompat = dialogLayout.findViewById<View>(R.id.copyClipBtn) as LinearLayoutCompat
				val cancelBtn: AppCompatButton = dialogLayout.findViewById<View>(R.id.cancelBtn) as AppCompatButton
				// Close and cancel get PopupDismissListener with actions 0 and 1, and copy gets
				// SvnCopyClickListener with the fragment, so all three share this popupWindow.
				closeBtn.setOnClickListener(PopupDismissListener(0, popupWindow))
				cancelBtn.setOnClickListener(PopupDismissListener(1, popupWindow))
				copyBtn.setOnClickListener(SvnCopyClickListener(fragment, popupWindow))
				// Centered at zero offset over fragment.view.
				popupWindow.showAtLocation(fragment.view, Gravity.CENTER, 0, 0)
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
