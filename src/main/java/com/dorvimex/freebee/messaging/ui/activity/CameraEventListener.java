package com.dorvimex.freebee.messaging.ui.activity;

/**
 * Holds the camera activity so callbacks can start activities from it.
 */
public final class CameraEventListener extends com.otaliastudios.cameraview.b {

  public final CameraActivity activity;

  public CameraEventListener(CameraActivity activity) {
    this.activity = activity;
  }
}
