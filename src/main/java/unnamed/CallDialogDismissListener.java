/*
 * Dismisses the call inquiry fragment's default dialog on click, reaching the fragment through the
 * CallInquiryObserver held in target. Types 0, 1 and 2 all take this same step, and any other type
 * throws a NullPointerException from throw null.
 */
package unnamed;

import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.call.CallInquiryObserver;

public final class CallDialogDismissListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * type picks the branch in onClick, and target must be a CallInquiryObserver. Both are fixed
     * at construction.
     */
    public CallDialogDismissListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                ((CallInquiryObserver) this.target).fragment.getDefaultDialog().dismiss();
                return;
            }
            ((CallInquiryObserver) this.target).fragment.getDefaultDialog().dismiss();
            return;
        }
        ((CallInquiryObserver) this.target).fragment.getDefaultDialog().dismiss();
    }
}
