// Stand-in for the chat SDK's ChatActivity: the base of a conversation screen, holding its thread and
// its subscriptions (dm), disposed with the screen. The screen itself is the subclass's.
package sdk.chat.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

import sdk.chat.core.dao.Thread;
import sdk.guru.common.DisposableMap;

public abstract class ChatActivity extends AppCompatActivity {
    public Thread thread;
    public DisposableMap dm = new DisposableMap();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dm.dispose();
    }
}
