/*
 * Reacts to two notification-screen buttons on the NotificationFragment held in target. Type 1
 * hands off to the fragment's clear-confirm dialog. Type 0 fetches the fragment's view model and
 * starts a coroutine that runs realAllMysNotification with it. Any other type throws a
 * NullPointerException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.notification.MarkAllReadCoroutineKt;
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment;
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationViewModel;

/**
 * Type 0 marks every notification as read and type 1 asks to delete them all.
 */
public final class NotificationClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public NotificationClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                NotificationFragment.showClearConfirmDialog((NotificationFragment) this.target);
                return;
            }
            throw null;
        }
        NotificationViewModel model = NotificationFragment.viewModelOf((NotificationFragment) this.target);
        // A null view model ends in a NullPointerException before any coroutine starts. The
        // launched coroutine is cancelled when the view model is cleared, and
        // CoroutineStart.DEFAULT schedules it at once on the scope's dispatcher.
        if (model == null) {
            throw null;
        }
        // Launches the coroutine in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> MarkAllReadCoroutineKt.realAllMysNotification(model, continuation));
    }
}
