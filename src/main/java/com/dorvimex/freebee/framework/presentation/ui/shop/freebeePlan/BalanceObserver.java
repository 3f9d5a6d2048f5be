/*
 * Handles balance updates during a plan purchase. Loading and error states are ignored. On
 * success, the coins being bought are added to the current BeeCoin balance. If the total reaches
 * the limit, FreebeePlanPaymentActivity ends with a result intent. Otherwise the activity's
 * PaasViewModel opens the payment page, and paasLiveData is watched with a PaymentUrlObserver.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan;

import android.content.Intent;

import com.dorvimex.freebee.framework.datasource.cache.model.Balance;
import com.dorvimex.freebee.framework.presentation.ui.shop.PaasViewModel;
import com.dorvimex.freebee.util.Resource;

public final class BalanceObserver<T> implements androidx.lifecycle.Observer {
    public final FreebeePlanPaymentActivity activity;
    public final double addedCoins;

    public BalanceObserver(FreebeePlanPaymentActivity freebeePlanPaymentActivity, double d) {
        this.activity = freebeePlanPaymentActivity;
        this.addedCoins = d;
    }

    @Override
    public void onChanged(Object resource) {
        Resource<? extends Balance> resource2 = (Resource<? extends Balance>) resource;
        // Loading and Error updates do nothing, so the observer waits for a later Success.
        if (resource2 instanceof Resource.Loading) {
            return;
        }
        if (resource2 instanceof Resource.Error) {
            return;
        }
        if (resource2 instanceof Resource.Success) {
            // A null balance counts as 0. With 4000 coins, adding 1001 gives 5001 and returns a
            // result, while adding 1000 gives 5000 and starts payment.
            Balance data = (Balance) resource2.getData();
            // At 5001 coins or more the activity returns a result; below that the payment flow starts
            if ((data != null ? data.getBeeCoin() : 0.0d) + this.addedCoins >= ((double) 5001)) {
                Intent intent = new Intent();
                intent.putExtra(lfkodi.p.a(29688), lfkodi.p.a(29689));
                intent.putExtra(lfkodi.p.a(29690), lfkodi.p.a(29691));
                String message = resource2.getMessage();
                // A missing message is replaced by a fixed string, so this extra is always
                // present.
                if (message == null) {
                    message = lfkodi.p.a(29692);
                }
                intent.putExtra(lfkodi.p.a(29693), message);
                // -1 is Activity.RESULT_OK, and finish follows so the caller receives the intent
                // at once.
                this.activity.setResult(-1, intent);
                this.activity.finish();
                return;
            }
            FreebeePlanPaymentActivity freebeePlanPaymentActivity = this.activity;
            PaasViewModel paasModel = freebeePlanPaymentActivity.paasModelOf();
            String sessionKey = freebeePlanPaymentActivity.getPaasViewModel().getCacheSource().getSessionKey();
            // The third argument to showPaas is a fixed prefix followed by the cached session
            // value.
            StringBuilder sessionBuilder = com.android.tools.r8.a.a(lfkodi.p.a(29694));
            sessionBuilder.append(freebeePlanPaymentActivity.getPaasViewModel().getCacheSource().getSessionValue());
            paasModel.showPaas(sessionKey, lfkodi.p.a(29695), sessionBuilder.toString());
            FreebeePlanPaymentActivity freebeePlanPaymentActivity2 = this.activity;
            // Each Success below the limit registers another PaymentUrlObserver, bound to the
            // activity's lifecycle.
            freebeePlanPaymentActivity2.getPaasViewModel().paasLiveData.observe(freebeePlanPaymentActivity2, new PaymentUrlObserver(freebeePlanPaymentActivity2));
        }
    }
}
