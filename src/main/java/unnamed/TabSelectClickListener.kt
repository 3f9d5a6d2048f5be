/*
 * Moves a ContactFragment to tab 0 or 1 by selecting that tab in its TabLayout and setting its
 * ViewPager to the same index.
 */
package unnamed

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.contact.ContactFragment

class TabSelectClickListener(action: Int, host: Any?) : View.OnClickListener {
	
	@JvmField val action: Int
	@JvmField val host: Any?
	override fun onClick(view: View) {
		val fragment: ContactFragment = host as ContactFragment
		// Any other action throws before either view is touched.
		val index = when (action) {
			0 -> 0
			1 -> 1
			else -> throw NullPointerException()
		}
		
		val layout: TabLayout = fragment.findCachedViewById(ResourceIds.tab_layout) as TabLayout
		val tab: TabLayout.Tab? = layout.getTabAt(index)
		// If getTabAt returns null, only the tab selection is skipped, and the pager is still set.
		tab?.select()
		
		val viewPager: ViewPager = fragment.findCachedViewById(ResourceIds.viewPager) as ViewPager
		viewPager.currentItem = index
	}
	
	init {
		this.action = action
		this.host = host
	}
}
