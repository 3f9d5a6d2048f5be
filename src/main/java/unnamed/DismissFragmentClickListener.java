/*
 * Closes the plan error screen by popping the back stack of the PlanErrorFragment's fragment
 * manager. Types 0 and 1 behave the same, and any other type throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.PlanErrorFragment;

public final class DismissFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DismissFragmentClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            PlanErrorFragment planErrorFragment = (PlanErrorFragment) this.target;
            FragmentManager fragmentManager = planErrorFragment.getFragmentManager();
            // getFragmentManager returns null while the fragment is not attached, and then the
            // click does nothing. popBackStack only enqueues the pop, so the fragment leaves once
            // the manager runs its pending operations.
            if (fragmentManager != null) {
                fragmentManager.popBackStack();
            }
        } else {
            PlanErrorFragment planErrorFragment = (PlanErrorFragment) this.target;
            FragmentManager fragmentManager = planErrorFragment.getFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.popBackStack();
            }
        }
    }
}
