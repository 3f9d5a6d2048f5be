/*
 * Reacts to layout changes of the fast scroller by registering its indicator callback again, which
 * picks the alphabet text style by comparing the scroller's height with its container card.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts

import android.view.View
import com.dorvimex.freebee.R
import kotlinx.android.synthetic.main.fragment_all_contacts.*

class FastScrollerLayoutListener(private val fragment: AllContactsFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Only vertical moves or resizes matter; changes that are only horizontal leave the
        // indicator alone.
        if (top != oldTop || bottom != oldBottom) {
            fragment.fastScrollerView.setShowIndicator { label, position, itemCount ->
                when {
                    fragment.fastScrollerView.height < fragment.cv_scroller.height -> fragment.fastScrollerView.setTextAppearanceRes(R.style.AlphabetText)
                    fragment.fastScrollerView.height == fragment.cv_scroller.height -> {
                        // Once the heights match, the listener removes itself, so later layout
                        // changes stop replacing the callback.
                        fragment.fastScrollerView.removeOnLayoutChangeListener(this)
                        fragment.fastScrollerView.setTextAppearanceRes(R.style.AlphabetText_Small)
                    }
                    else -> fragment.fastScrollerView.setTextAppearanceRes(R.style.AlphabetText_Small)
                }
                true
            }
        }
    }
}
