/*
 * Dismisses the PopupWindow held in target when clicked. Types 0 and 1 do exactly the same, and
 * any other type throws a NullPointerException from throw null.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public PopupDismissListener2(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                ((PopupWindow) this.target).dismiss();
                return;
            }
            throw null;
        }
        ((PopupWindow) this.target).dismiss();
    }
}
