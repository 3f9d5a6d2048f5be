/*
 * Receives camera events for CameraActivity. When a picture is taken, it asks the camera library
 * to save it under a temporary file named from the current time, with PictureTakenListener
 * receiving the saved file.
 */
package com.dorvimex.freebee.messaging.ui.activity;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.PictureResult;

public final class CameraEventListener extends com.otaliastudios.cameraview.CameraListener {

  public final CameraActivity activity;

  public CameraEventListener(CameraActivity activity) {
    this.activity = activity;
  }

  /** The picture is written to a temporary file, which PictureTakenListener opens in the preview. */
  @Override
  public void onPictureTaken(@NonNull PictureResult result) {
    try {
      result.toFile(CameraActivity.Companion.createTempImageFile(activity, String.valueOf(System.currentTimeMillis())),
          new PictureTakenListener(this));
    } catch (java.io.IOException e) {
      // If the temporary file cannot be created, the camera screen is closed instead of staying
      // open with no result.
      activity.finish();
    }
  }
}
