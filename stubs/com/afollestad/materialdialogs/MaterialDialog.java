// Stands in for material-dialogs 0.9 (com.afollestad.material-dialogs:core), which can't be had here: only its
// pre-AndroidX build is served, and that one needs the old support library.
// Built over the framework AlertDialog, as the library's own dialog is an android.app.Dialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A dialog described by a Builder: title, content, a custom view or a list, and a positive and a
 * negative button whose callbacks run before the dialog closes. The neutral callback is kept, but
 * no neutral button is shown without neutral text. Its views exist as soon as it is built.
 */
public class MaterialDialog extends AlertDialog {
    protected final Builder builder;

    public MaterialDialog(@NonNull Builder builder) {
        super(builder.context);
        this.builder = builder;
        if (builder.title != null) {
            setTitle(builder.title);
        }
        if (builder.content != null) {
            setMessage(builder.content);
        }
        if (builder.customView != null) {
            if (builder.wrapCustomViewInScroll) {
                ScrollView scrollView = new ScrollView(builder.context);
                scrollView.addView(builder.customView);
                setView(scrollView);
            } else {
                setView(builder.customView);
            }
        } else if (builder.items != null) {
            ListView list = new ListView(builder.context);
            list.setAdapter(new ArrayAdapter<CharSequence>(builder.context, android.R.layout.simple_list_item_1, builder.items));
            list.setOnItemClickListener((parent, itemView, position, id) -> {
                if (builder.listCallback != null) {
                    builder.listCallback.onSelection(this, itemView, position, builder.items.get(position));
                }
                dismiss();
            });
            setView(list);
        }
        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText, new ButtonListener(DialogAction.POSITIVE));
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, new ButtonListener(DialogAction.NEGATIVE));
        }
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        // Lays the views out now, so callers can find them before show().
        create();
    }

    /** The dialog's root view. */
    public final View getView() {
        // Unlike the library, which returns its own root layout, this is the window's decor view,
        // so lookups search the whole window.
        return getWindow().getDecorView();
    }

    @Nullable
    public final View getCustomView() {
        return builder.customView;
    }

    private final class ButtonListener implements DialogInterface.OnClickListener {
        private final DialogAction action;

        ButtonListener(DialogAction action) {
            this.action = action;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            SingleButtonCallback callback = action == DialogAction.POSITIVE ? builder.onPositiveCallback : builder.onNegativeCallback;
            if (callback != null) {
                callback.onClick(MaterialDialog.this, action);
            }
        }
    }

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected ArrayList<CharSequence> items;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected View customView;
        protected boolean wrapCustomViewInScroll;
        protected SingleButtonCallback onPositiveCallback;
        protected SingleButtonCallback onNegativeCallback;
        protected SingleButtonCallback onNeutralCallback;
        protected ListCallback listCallback;
        protected boolean cancelable = true;
        protected boolean canceledOnTouchOutside = true;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(@NonNull CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(@NonNull CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder items(@NonNull Collection collection) {
            ArrayList<CharSequence> list = new ArrayList<>();
            for (Object item : collection) {
                list.add(item.toString());
            }
            return items(list.toArray(new CharSequence[0]));
        }

        public Builder items(@NonNull CharSequence... items) {
            this.items = new ArrayList<>();
            java.util.Collections.addAll(this.items, items);
            return this;
        }

        public Builder itemsCallback(@NonNull ListCallback callback) {
            this.listCallback = callback;
            return this;
        }

        public Builder positiveText(@NonNull CharSequence message) {
            this.positiveText = message;
            return this;
        }

        public Builder negativeText(@NonNull CharSequence message) {
            this.negativeText = message;
            return this;
        }

        public Builder customView(@LayoutRes int layoutRes, boolean wrapInScrollView) {
            this.customView = LayoutInflater.from(context).inflate(layoutRes, null);
            this.wrapCustomViewInScroll = wrapInScrollView;
            return this;
        }

        public Builder onPositive(@NonNull SingleButtonCallback callback) {
            this.onPositiveCallback = callback;
            return this;
        }

        public Builder onNegative(@NonNull SingleButtonCallback callback) {
            this.onNegativeCallback = callback;
            return this;
        }

        public Builder onNeutral(@NonNull SingleButtonCallback callback) {
            this.onNeutralCallback = callback;
            return this;
        }

        /** Also sets canceledOnTouchOutside to the same value. */
        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            this.canceledOnTouchOutside = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        @NonNull
        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
