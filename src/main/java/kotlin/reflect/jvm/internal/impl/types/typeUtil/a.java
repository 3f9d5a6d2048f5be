package kotlin.reflect.jvm.internal.impl.types.typeUtil;

import android.content.Context;
import android.widget.Toast;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** The app's shared helpers: toasts, coroutine scopes and launches, text. */
public final class a {
    private a() {
    }

    public static Toast a(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    /** A scope running on the given dispatcher. */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Launches {@code block} in {@code scope}; a null context or start takes the default. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job b(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                        Function2 block, int defaults, Object unused) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block);
    }

    /** The text less its first {@code count} characters. */
    public static String a(CharSequence text, int count) {
        return text.subSequence(Math.min(count, text.length()), text.length()).toString();
    }
}
