/*
 * Handles buttons on the SVN details screen, reached through the fragment field of the
 * ActiveSvnStatusObserver held in target. Types 0 and 1 pop the host activity's fragment back
 * stack. Types 2, 3 and 4 save a fixed string to the plan view model's cache and then open
 * FreebeePlanPaymentActivity through the fragment's activity launcher. Any other type throws a
 * NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanPaymentActivity;
import com.dorvimex.freebee.framework.presentation.ui.svn.ActiveSvnStatusObserver;
import com.dorvimex.freebee.framework.presentation.ui.svn.FreebeeSvnDetailsFragment;

import strings.NativeUtils;

public final class SvnClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SvnClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                // The string is fetched before the type 2 check, so every type other than 0 and 1
                // fetches it, including unknown types.
                String str = NativeUtils.a(21729);
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            ((ActiveSvnStatusObserver) this.target).fragment.getPlanViewModel().getCache().save(str);
                            // The intent explicitly names FreebeePlanPaymentActivity and is built
                            // from the fragment's context; launch passes no options.
                            Intent intent = new Intent(((ActiveSvnStatusObserver) this.target).fragment.getContext(), FreebeePlanPaymentActivity.class);
                            ((ActiveSvnStatusObserver) this.target).fragment.getActivityLauncher().launch(intent, null);
                            return;
                        }
                        throw null;
                    }
                    ((ActiveSvnStatusObserver) this.target).fragment.getPlanViewModel().getCache().save(str);
                    Intent intent = new Intent(((ActiveSvnStatusObserver) this.target).fragment.getContext(), FreebeePlanPaymentActivity.class);
                    ((ActiveSvnStatusObserver) this.target).fragment.getActivityLauncher().launch(intent, null);
                    return;
                }
                ((ActiveSvnStatusObserver) this.target).fragment.getPlanViewModel().getCache().save(str);
                Intent intent = new Intent(((ActiveSvnStatusObserver) this.target).fragment.getContext(), FreebeePlanPaymentActivity.class);
                ((ActiveSvnStatusObserver) this.target).fragment.getActivityLauncher().launch(intent, null);
                return;
            }
            ((ActiveSvnStatusObserver) this.target).fragment.requireActivity().getSupportFragmentManager().popBackStack();
            return;
        }
        ((ActiveSvnStatusObserver) this.target).fragment.requireActivity().getSupportFragmentManager().popBackStack();
    }
}
