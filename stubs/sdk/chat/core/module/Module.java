// Stand-in for the chat SDK's Module: a part added to the SDK at start.
package sdk.chat.core.module;

import android.content.Context;

public interface Module {
    String getName();
    default void activate(Context context) {}
}
