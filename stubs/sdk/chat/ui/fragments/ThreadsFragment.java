// Stand-in for the chat SDK's ThreadsFragment: the base of a thread list. It keeps the holders of the
// threads, the subscriptions (dm), the event batcher and the long-click stream; the list itself is the
// subclass's.
package sdk.chat.ui.fragments;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.List;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.events.EventBatcher;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.chat.model.ThreadHolder;
import sdk.guru.common.DisposableMap;

public abstract class ThreadsFragment extends Fragment implements CompletableObserver, Consumer<Throwable> {

    /** Publishes the threads long-clicked in the list. */
    public static class PublishRelay<T> implements Consumer<T> {
        private final PublishSubject<T> subject = PublishSubject.create();

        @Override public void accept(T value) { subject.onNext(value); }

        public Observable<T> hide() { return subject.hide(); }
    }

    public DisposableMap dm = new DisposableMap();
    protected HashMap<Thread, ThreadHolder> threadHolderHashMap = new HashMap<>();
    protected EventBatcher<NetworkEvent> batcher;
    protected PublishRelay<Thread> onLongClickPublishRelay = new PublishRelay<>();
    protected Observable<Thread> onLongClickObservable = onLongClickPublishRelay.hide();

    public abstract void addListeners();
    public abstract void initViews();
    public abstract void loadData();
    public abstract void reloadData();
    public abstract void clearData();
    public abstract void softReloadData();
    public abstract void sortByLastMessageDate();
    public abstract void setLoading(boolean loading);
    public abstract void removeThread(Thread thread);
    public abstract void addOrUpdateThread(Thread thread);
    public abstract Observable<List<Thread>> getThreads();
    public abstract Predicate<NetworkEvent> mainEventFilter();

    public void removeListeners() {
        dm.dispose();
        if (batcher != null) batcher.dispose();
    }

    public List<Thread> filter(List<Thread> threads) { return threads; }

    protected ThreadHolder getOrCreateThreadHolder(Thread thread) {
        synchronized (threadHolderHashMap) {
            ThreadHolder holder = threadHolderHashMap.get(thread);
            if (holder == null) {
                holder = new ThreadHolder(thread);
                threadHolderHashMap.put(thread, holder);
            }
            return holder;
        }
    }

    protected Single<ThreadHolder> getOrCreateThreadHolderAsync(Thread thread) {
        return Single.fromCallable(() -> getOrCreateThreadHolder(thread));
    }

    @Override public void onSubscribe(Disposable d) { dm.add(d); }
    @Override public void onComplete() {}
    @Override public void onError(Throwable e) { ChatSDK.events().onError(e); }
    @Override public void accept(Throwable throwable) { onError(throwable); }
}
