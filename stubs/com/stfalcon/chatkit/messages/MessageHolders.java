// Stand-in for ChatKit's MessageHolders: the base message bubbles (text and image, in and out) that the
// app's bubbles extend. Each binds the message's text and time into the views of its layout
// (ids messageText, messageTime, image).
package com.stfalcon.chatkit.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;
import com.stfalcon.chatkit.utils.DateFormatter;

public class MessageHolders {

    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends ViewHolder<MESSAGE> {
        protected Object payload;
        protected TextView time;

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
            time = itemView.findViewById(idOf(itemView, "messageTime"));
        }

        static int idOf(View view, String name) {
            return view.getResources().getIdentifier(name, "id", view.getContext().getPackageName());
        }

        @Override
        public void onBind(MESSAGE message) {
            if (time != null && message != null) {
                time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
            }
        }

        /**
         * Does nothing here. ChatKit's holders apply the style's colours, bubble backgrounds and
         * text sizes.
         */
        public void applyStyle(MessagesListStyle style) {}
    }

    public static class BaseTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected TextView text;

        public BaseTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            text = itemView.findViewById(idOf(itemView, "messageText"));
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (text != null && message != null) text.setText(message.getText());
        }
    }

    /**
     * Binds only the time. ChatKit's image holders also load getImageUrl() into image through the
     * ImageLoader.
     */
    public static class BaseImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseMessageViewHolder<MESSAGE> {
        protected ImageView image;

        public BaseImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            image = itemView.findViewById(idOf(itemView, "image"));
        }
    }

    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseTextMessageViewHolder<MESSAGE> {
        public IncomingTextMessageViewHolder(View itemView, Object payload) { super(itemView, payload); }
    }

    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseTextMessageViewHolder<MESSAGE> {
        public OutcomingTextMessageViewHolder(View itemView, Object payload) { super(itemView, payload); }
    }

    public static class IncomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseImageMessageViewHolder<MESSAGE> {
        public IncomingImageMessageViewHolder(View itemView, Object payload) { super(itemView, payload); }
    }

    public static class OutcomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseImageMessageViewHolder<MESSAGE> {
        public OutcomingImageMessageViewHolder(View itemView, Object payload) { super(itemView, payload); }
    }
}
