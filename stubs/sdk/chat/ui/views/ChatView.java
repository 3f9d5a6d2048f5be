// Stand-in for the chat SDK's ChatView: the message list of the delegate's thread (a RecyclerView, one
// row per message with its text and time, the user's own on the right), kept current from the
// chat events while active.
package sdk.chat.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.events.EventType;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.chat.model.MessageHolder;
import sdk.guru.common.DisposableMap;
import sdk.guru.common.RX;

public class ChatView extends LinearLayout {

    public interface Delegate {
        Thread getThread();
        void onClick(Message message);
        void onLongClick(Message message);
    }

    protected Delegate delegate;
    protected RecyclerView recyclerView;
    protected final List<MessageHolder> messages = new ArrayList<>();
    protected final DisposableMap dm = new DisposableMap();

    public ChatView(Context context) { super(context); }

    public ChatView(Context context, AttributeSet attrs) { super(context, attrs); }

    public ChatView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setDelegate(Delegate delegate) { this.delegate = delegate; }

    public List<MessageHolder> getMessages() { return messages; }

    public void initViews() {
        if (recyclerView != null) return;
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setStackFromEnd(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new MessageAdapter());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dm.add(ChatSDK.events().sourceOnBackground()
                .filter(e -> e.thread != null && delegate != null && e.thread.equals(delegate.getThread())
                        && e.typeIs(EventType.MessageAdded, EventType.MessageRemoved, EventType.MessageReadReceiptUpdated))
                .observeOn(RX.main())
                .subscribe(e -> reload(), ChatSDK.events()::onError));
    }

    /** Reads the thread's messages again. */
    public void reload() {
        messages.clear();
        Thread thread = delegate != null ? delegate.getThread() : null;
        if (thread != null) {
            for (Message m : new ArrayList<>(thread.getMessages())) messages.add(new MessageHolder(m));
        }
        if (recyclerView != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
            if (!messages.isEmpty()) recyclerView.scrollToPosition(messages.size() - 1);
        }
    }

    public void clear() { dm.dispose(); }

    class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(text) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MessageHolder message = messages.get(position);
            TextView text = (TextView) holder.itemView;
            text.setText(message.getText() + "  " + DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
            text.setGravity(message.getMessage().getSender().isMe() ? Gravity.END : Gravity.START);
            text.setOnClickListener(v -> { if (delegate != null) delegate.onClick(message.getMessage()); });
            text.setOnLongClickListener(v -> {
                if (delegate != null) delegate.onLongClick(message.getMessage());
                return true;
            });
        }

        @Override
        public int getItemCount() { return messages.size(); }
    }
}
