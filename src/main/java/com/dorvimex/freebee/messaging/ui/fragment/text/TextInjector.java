package com.dorvimex.freebee.messaging.ui.fragment.text;

/**
 * Implemented by the component returned from generatedComponent(); BaseTextFragment casts to this type.
 */
public interface TextInjector {

    void inject(TextFragment injectable);
}
