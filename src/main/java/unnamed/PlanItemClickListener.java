/*
 * Runs a toolbar item's actions on click through getAction().invoke() on the ToolbarItem held in
 * target. Type 0 invokes the close action and type 1 the notification action. Any other type
 * throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.item.plan.ToolbarItem;

public final class PlanItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public PlanItemClickListener(int i, Object obj) {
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
            ((ToolbarItem) this.target).getNotifAction().getAction().invoke();
            return;
        }
        ((ToolbarItem) this.target).getCloseAction().getAction().invoke();
    }
}
