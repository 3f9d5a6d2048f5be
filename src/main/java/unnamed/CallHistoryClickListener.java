/*
 * Handles taps on a call-history row by forwarding a CallHistory record, a String and a tag read
 * through NativeUtils to the click listener of the adapter held by the CallHistoryViewHolder. The
 * three objects are bound at construction, and their types must match the cast each action makes.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.dorvimex.freebee.framework.datasource.network.model.response.CallHistory;
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication;
import com.dorvimex.freebee.framework.presentation.ui.callhistory.CallHistoryAdapter;

import strings.NativeUtils;

public final class CallHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object holder;
    public final Object second;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The listener is reached only when freeBeeContact() is true; otherwise a toast is
                // shown with duration 0, which is Toast.LENGTH_SHORT, and the click stops.
                if (!((CallHistory) first).freeBeeContact()) {
                    Toast.makeText(AppVNOApplication.getAppContext(),
                            NativeUtils.getString(33771), 0).show();
                    return;
                }
                ((CallHistoryAdapter.CallHistoryViewHolder) this.holder).adapter.getClickListener().invoke((String) second, (CallHistory) first, NativeUtils.getString(33772));
                return;
            case 1:
                ((CallHistoryAdapter.CallHistoryViewHolder) this.holder).adapter.getClickListener().invoke((String) first, (CallHistory) second, NativeUtils.getString(33770));
                return;
            case 2:
                ((CallHistoryAdapter.CallHistoryViewHolder) this.holder).adapter.getClickListener().invoke((String) first, (CallHistory) second, NativeUtils.getString(33769));
                return;
            default:
                throw null;
        }
    }

    /**
     * The argument order differs from the field order: obj is the holder, obj2 is first and obj3
     * is second. Case 0 expects first to be a CallHistory and second a String, while cases 1 and 2
     * expect the reverse, so callers must pass them to suit the action.
     */
    public CallHistoryClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.action = i;
        this.holder = obj;
        this.first = obj2;
        this.second = obj3;
    }
}
