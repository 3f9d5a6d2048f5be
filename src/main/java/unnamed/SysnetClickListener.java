/*
 * Provides two shared click listeners that hold no state besides their type. FIRST_ACTION calls
 * Sysnet.d().a() on click, and SECOND_ACTION does nothing.
 */
package unnamed;

import android.view.View;

import com.alvolix.sysnetsdk.Sysnet;

public final class SysnetClickListener implements View.OnClickListener {
    public static final SysnetClickListener FIRST_ACTION = new SysnetClickListener(0);
    public static final SysnetClickListener SECOND_ACTION = new SysnetClickListener(1);
    public final int type;

    public SysnetClickListener(int i) {
        this.type = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            Sysnet.d().a();
        } else if (i != 1) {
            throw null;
        }
    }
}
