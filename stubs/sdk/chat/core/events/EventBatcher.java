// Stand-in for the chat SDK's EventBatcher: passes each event on and reports the end of a burst of
// events once none came for the given interval (ms).
package sdk.chat.core.events;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EventBatcher<T> {
    public interface Listener<T> {
        void onNext(T value);
        void batchFinished();
    }

    private final long interval;
    private final Listener<T> listener;
    private Disposable pending;

    public EventBatcher(double interval, Listener<T> listener) {
        this.interval = (long) interval;
        this.listener = listener;
    }

    public synchronized void add(T value, boolean immediate) {
        listener.onNext(value);
        if (immediate) return;
        if (pending != null) pending.dispose();
        pending = Schedulers.single().scheduleDirect(listener::batchFinished, interval, TimeUnit.MILLISECONDS);
    }

    public synchronized void dispose() {
        if (pending != null) pending.dispose();
    }
}
