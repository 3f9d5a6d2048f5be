// Stand-in for the chat SDK's (sdk.guru) DisposableMap: disposables kept together and disposed at once.
package sdk.guru.common;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableMap {
    private CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable disposable) {
        if (disposables.isDisposed()) { disposables = new CompositeDisposable(); }
        disposables.add(disposable);
    }

    public void dispose() { disposables.clear(); }
}
