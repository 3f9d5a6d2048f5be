// Stand-in for the chat SDK's (sdk.guru) RX helper: the schedulers its callers use, on RxJava 2.
package sdk.guru.common;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RX {
    public static Scheduler main() { return AndroidSchedulers.mainThread(); }
    public static Scheduler single() { return Schedulers.single(); }
    public static Scheduler computation() { return Schedulers.computation(); }
    public static Scheduler io() { return Schedulers.io(); }
}
