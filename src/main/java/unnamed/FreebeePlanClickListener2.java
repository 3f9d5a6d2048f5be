/*
 * Switches between the two plan tabs of FreebeePlanFragment. Action 0 calls populatePlans(true)
 * and setTabSelected(false) and sets planTabSelected to true, while action 1 does the inverse, so
 * after either click setTabSelected and the view model flag hold opposite values. The fragment is
 * updated before the view model flag.
 */
package unnamed;

import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanFragment;

public final class FreebeePlanClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((FreebeePlanFragment) this.target).populatePlans(true);
                ((FreebeePlanFragment) this.target).setTabSelected(false);
                ((FreebeePlanFragment) this.target).getPromoBeeViewModel().getPlanTabSelected().set(true);
                return;
            case 1:
                ((FreebeePlanFragment) this.target).populatePlans(false);
                ((FreebeePlanFragment) this.target).setTabSelected(true);
                ((FreebeePlanFragment) this.target).getPromoBeeViewModel().getPlanTabSelected().set(false);
                return;
            default:
                throw null;
        }
    }

    public FreebeePlanClickListener2(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
