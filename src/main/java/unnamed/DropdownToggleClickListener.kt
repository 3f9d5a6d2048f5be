/*
 * Toggles one of two collapsible sections on FreebeeHomeActivity, swapping the arrow icon and
 * showing or hiding the section's RelativeLayout. The Ref.BooleanRef expandedFlag carries the open
 * state from one click to the next. Listeners that control one section need the same flag
 * instance, or their state drifts from what the view shows. Modes 0 and 2 drive the imageView and
 * drop_Cm pair, modes 1 and 3 drive the iv_dropdownService and rv_freebee pair, and paired modes
 * run identical code.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import kotlin.jvm.internal.Ref

/**
 * Mode is fixed per instance. target must be a FreebeeHomeActivity and expandedFlag a
 * Ref.BooleanRef, or the casts throw ClassCastException; a mode outside 0 to 3 throws
 * NullPointerException.
 */
class DropdownToggleClickListener(val mode: Int, val target: Any, val expandedFlag: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // False means collapsed, so this click expands: it sets the expand-less icon and
                // VISIBLE, then stores true so the next click takes the other branch.
                if (!(expandedFlag as Ref.BooleanRef).element) {
                    (target as FreebeeHomeActivity).findViewById<ImageView>(ResourceIds.imageView).setImageResource(R.drawable.ic_baseline_expand_less_24)
                    target.findViewById<RelativeLayout>(ResourceIds.drop_Cm).visibility = View.VISIBLE
                    expandedFlag.element = true
                } else {

                    (target as FreebeeHomeActivity).findViewById<ImageView>(ResourceIds.imageView).setImageResource(R.drawable.ic_dropdown)
                    // Collapsing also tints the icon black, using a color resolved with the
                    // activity as the Context.
                    target.findViewById<ImageView>(ResourceIds.imageView).setColorFilter(ContextCompat.getColor(target, R.color.colorBlack))
                    // GONE rather than INVISIBLE, so the hidden section takes no layout space.
                    target.findViewById<RelativeLayout>(ResourceIds.drop_Cm).visibility = View.GONE
                    expandedFlag.element = false
                }
            }
            // Same toggle as mode 0, applied to the iv_dropdownService icon and the rv_freebee
            // section.
            1 -> {
                if (!(expandedFlag as Ref.BooleanRef).element) {
                    (target as FreebeeHomeActivity).findViewById<ImageView>(ResourceIds.iv_dropdownService).setImageResource(R.drawable.ic_baseline_expand_less_24)
                    target.findViewById<RelativeLayout>(ResourceIds.rv_freebee).visibility = View.VISIBLE
                    expandedFlag.element = true
                } else {

                    (target as FreebeeHomeActivity).findViewById<ImageView>(ResourceIds.iv_dropdownService).setImageResource(R.drawable.ic_dropdown)
                    target.findViewById<ImageView>(ResourceIds.iv_dropdownService).setColorFilter(ContextCompat.getColor(target, R.color.colorBlack))
                    target.findViewById<RelativeLayout>(ResourceIds.rv_freebee).visibility = View.GONE
                    expandedFlag.element = false
                }
            }
            // Identical to mode 0, touching the same views and flag logic.
            2 -> {
                if (!(expandedFlag as Ref.BooleanRef).element) {
                    (target as FreebeeHomeActivity).findViewById<ImageView>(ResourceIds.imageView).setImageResource(R.drawable.ic_baseline_expand_less_24)
                    target.findViewById<RelativeLayout>(ResourceIds.drop_Cm).visibility = View.VISIBLE
                    expandedFlag.element = true
                } else {

                    (target as FreebeeHomeActivity).findViewById<ImageView>(ResourceIds.imageView).setImageResource(R.drawable.ic_dropdown)
                    target.findViewById<ImageView>(ResourceIds.imageView).setColorFilter(ContextCompat.getColor(target, R.color.colorBlack))
                    target.findViewById<RelativeLayout>(ResourceIds.drop_Cm).visibility = View.GONE
                    expandedFlag.element = false
                }
            }
            // Identical to mode 1.
            3 -> {
                if (!(expandedFlag as Ref.BooleanRef).element) {
                    (target as FreebeeHomeActivity).findViewById<ImageView>(ResourceIds.iv_dropdownService).setImageResource(R.drawable.ic_baseline_expand_less_24)
                    target.findViewById<RelativeLayout>(ResourceIds.rv_freebee).visibility = View.VISIBLE
                    expandedFlag.element = true
                } else {

                    (target as FreebeeHomeActivity).findViewById<ImageView>(ResourceIds.iv_dropdownService).setImageResource(R.drawable.ic_dropdown)
                    target.findViewById<ImageView>(ResourceIds.iv_dropdownService).setColorFilter(ContextCompat.getColor(target, R.color.colorBlack))
                    target.findViewById<RelativeLayout>(ResourceIds.rv_freebee).visibility = View.GONE
                    expandedFlag.element = false
                }
            }
            else -> throw NullPointerException()
        }
    }
}
