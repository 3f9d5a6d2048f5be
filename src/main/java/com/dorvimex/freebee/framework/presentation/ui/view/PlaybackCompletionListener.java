/*
 * When media playback completes, passes soundKey with the dialog's title and placement to its
 * listener's showAlert, then dismisses the dialog.
 */
package com.dorvimex.freebee.framework.presentation.ui.view;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AdsVideoDialog fragment;
    public final String soundKey;

    public PlaybackCompletionListener(final AdsVideoDialog fragment, final String soundKey) {
        this.fragment = fragment;
        this.soundKey = soundKey;
    }

    @Override
    public final void onCompletion(MediaPlayer it) {
        fragment.listener.showAlert(
                soundKey, fragment.title, fragment.placement
        );
        // The state-loss variant still dismisses when the host's state has already been saved.
        fragment.dismissAllowingStateLoss();
    }
}
