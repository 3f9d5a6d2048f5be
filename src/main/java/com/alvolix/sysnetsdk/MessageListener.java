/*
 * Callbacks with no arguments that signal a loaded, opened or error state.
 */
package com.alvolix.sysnetsdk;

public interface MessageListener
{
    void onLoaded();
    void onOpened();
    void onError();

}
