/*
 * Handles three buttons of MyPlanFragment. Action 0 only dismisses the loading dialog. Actions 1
 * and 2 follow the same steps: they log two analytics events, dismiss the loading dialog and then
 * push a FreebeePlanFragment. The event strings are read from NativeUtils on each click.
 */
package unnamed;

import java.util.HashMap;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment;
import com.dorvimex.freebee.framework.presentation.ui.plan.MyPlanFragment;
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanFragment;

import android.view.View;

import strings.NativeUtils;

public final class PlanClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // getLoadingDialog() may return null, in which case there is nothing to dismiss
                // and the click does nothing.
                MaterialDialog loadingDialog = ((MyPlanFragment) this.target).getLoadingDialog();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                return;
            }
            case 1: {
                String secondEventName = NativeUtils.getString(26742);
                String sourceKey = NativeUtils.getString(26743);
                String firstEventName = NativeUtils.getString(26744);
                String paramValue = NativeUtils.getString(26745);
                String paramKey = NativeUtils.getString(26746);
                HashMap<String, Object> params = new HashMap<>();
                // The first event carries one key and value pair. The second event's only
                // parameter is the first event's name, stored under sourceKey.
                params.put(paramKey, paramValue);
                ((MyPlanFragment) this.target).logEvent(firstEventName, params);
                HashMap<String, Object> sourceParams = new HashMap<>();
                sourceParams.put(sourceKey, firstEventName);
                ((MyPlanFragment) this.target).logEvent(secondEventName, sourceParams);
                MaterialDialog loadingDialog = ((MyPlanFragment) this.target).getLoadingDialog();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // The fragment is held as a BaseDialogFragment, the type whose pushFragment is
                // called below with index 1.
                BaseDialogFragment fragment = (MyPlanFragment) this.target;
                // A null FreebeePlanFragment.Companion throws a NullPointerException after the
                // events have been logged and the dialog dismissed, so nothing is pushed.
                if (FreebeePlanFragment.Companion == null) {
                    throw null;
                }
                fragment.pushFragment(new FreebeePlanFragment(), 1);
                return;
            }
            // Case 2 repeats case 1 step for step, so both buttons log the same events and open
            // the same fragment.
            case 2: {
                String secondEventName = NativeUtils.getString(26742);
                String sourceKey = NativeUtils.getString(26743);
                String firstEventName = NativeUtils.getString(26744);
                String paramValue = NativeUtils.getString(26745);
                String paramKey = NativeUtils.getString(26746);
                HashMap<String, Object> params = new HashMap<>();
                params.put(paramKey, paramValue);
                ((MyPlanFragment) this.target).logEvent(firstEventName, params);
                HashMap<String, Object> sourceParams = new HashMap<>();
                sourceParams.put(sourceKey, firstEventName);
                ((MyPlanFragment) this.target).logEvent(secondEventName, sourceParams);
                MaterialDialog loadingDialog = ((MyPlanFragment) this.target).getLoadingDialog();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                BaseDialogFragment fragment = (MyPlanFragment) this.target;
                if (FreebeePlanFragment.Companion == null) {
                    throw null;
                }
                fragment.pushFragment(new FreebeePlanFragment(), 1);
                return;
            }
            default:
                throw null;
        }
    }

    public PlanClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
