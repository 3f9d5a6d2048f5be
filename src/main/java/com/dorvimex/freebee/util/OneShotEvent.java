package com.dorvimex.freebee.util;

/**
 * The model class that ensures only a one time event is handled.
 * */
public class OneShotEvent<T> {

    /**
     * Not synchronized, so two threads may both receive the content.
     */
    public boolean consumed;

    public final T content;

    /**
     * Constructs the event
     *
     * @param  content any arbitrary content.
     * */
    public OneShotEvent(T content) {
        this.content = content;
    }

    /**
     * Returns the content and prevents its use again.
     *
     * @return null if the content is consumed, else the content, if not
     * */
    public final T getContentIfNotHandled() {
        // Hands out the content at most once; every later call returns null, even when the content
        // itself was null.
        final T result; if (consumed) {
            result = null;
        } else {
            consumed = true;
            result = content;
        } return result;
    }
}
