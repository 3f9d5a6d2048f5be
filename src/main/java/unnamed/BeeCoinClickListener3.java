/*
 * Routes the three buttons of the bee-coin success screen by pushing a destination fragment onto
 * the BeeCoinSuccessFragment held in target, chosen by the action fixed at construction. Action 0
 * opens MyBeeCoinFragment, 1 opens ShopFragment and 2 opens FreebeePlanFragment, each pushed at
 * index 0.
 */
package unnamed;

import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment;
import com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.MyBeeCoinFragment;
import com.dorvimex.freebee.framework.presentation.ui.shop.ShopFragment;
import com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin.BeeCoinSuccessFragment;
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanFragment;

/**
 * One instance serves one button, and target must be a BeeCoinSuccessFragment for every action, or
 * the cast throws ClassCastException on click.
 */
public final class BeeCoinClickListener3 implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BeeCoinSuccessFragment beeCoinSuccessFragment = (BeeCoinSuccessFragment) this.target;
                // A null Companion falls through to throw null, which raises a
                // NullPointerException instead of pushing; cases 1 and 2 repeat the same guard.
                if (MyBeeCoinFragment.Companion != null) {
                    beeCoinSuccessFragment.pushFragmentAt(new MyBeeCoinFragment(), 0);
                    return;
                }
                throw null;
            case 1:
                BeeCoinSuccessFragment beeCoinSuccessFragment2 = (BeeCoinSuccessFragment) this.target;
                if (ShopFragment.Companion != null) {
                    beeCoinSuccessFragment2.pushFragmentAt(new ShopFragment(), 0);
                    return;
                }
                throw null;
            case 2:
                BeeCoinSuccessFragment beeCoinSuccessFragment3 = (BeeCoinSuccessFragment) this.target;
                if (FreebeePlanFragment.Companion != null) {
                    beeCoinSuccessFragment3.pushFragmentAt(new FreebeePlanFragment(), 0);
                    return;
                }
                throw null;
            // Any action other than 0, 1 or 2 throws a NullPointerException on click.
            default:
                throw null;
        }
    }

    public BeeCoinClickListener3(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
