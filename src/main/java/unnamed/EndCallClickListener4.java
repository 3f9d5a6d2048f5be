/*
 * Closes the OK dialog of the call fragment reached through a CallEndObserver. Every action from 0
 * to 3 performs the same dismiss, so the action value matters only in being within that range; any
 * other value throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.call.endcallstates.BaseEndCallFragment;
import com.dorvimex.freebee.framework.presentation.ui.call.endcallstates.CallEndObserver;

public final class EndCallClickListener4 implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((CallEndObserver) this.target).getCallFragment().getOkDialog().dismiss();
                return;
            case 1:
                ((CallEndObserver) this.target).getCallFragment().getOkDialog().dismiss();
                return;
            case 2:
                ((CallEndObserver) this.target).getCallFragment().getOkDialog().dismiss();
                return;
            case 3:
                ((CallEndObserver) this.target).getCallFragment().getOkDialog().dismiss();
                return;
            default:
                throw null;
        }
    }

    public EndCallClickListener4(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
