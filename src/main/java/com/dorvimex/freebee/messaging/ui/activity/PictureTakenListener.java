/*
 * Receives the file the camera library saved and opens AttachmentPreviewActivity on it. It passes
 * three extras under NativeUtils keys: a fixed NativeUtils value, the file's URI as a string, and
 * the File itself. The starting activity is reached through the CameraEventListener that created
 * this callback.
 */
package com.dorvimex.freebee.messaging.ui.activity;

import android.content.Intent;
import android.net.Uri;

import com.otaliastudios.cameraview.FileCallback;

import java.io.File;

import strings.NativeUtils;

/** Reacts to the picture-taken event. */
public final class PictureTakenListener implements FileCallback {

  public final CameraEventListener listener;

  public PictureTakenListener(CameraEventListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onFileReady(File picture) {
    // On a null file nothing is started, so no preview opens.
    if (picture != null) {
      Uri selectedUri = Uri.fromFile(picture);
      Intent intent = new Intent(listener.activity, AttachmentPreviewActivity.class);
      // FORWARD_RESULT hands the camera activity's result target to the preview, so the preview's
      // result goes to whoever started the camera screen.
      intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
      intent.putExtra(NativeUtils.getString(41662), NativeUtils.getString(41663));
      intent.putExtra(NativeUtils.getString(41664), selectedUri.toString());
      // The File object goes in as a Serializable extra, next to its URI string.
      intent.putExtra(NativeUtils.getString(41665), picture);
      listener.activity.startActivity(intent);
    }
  }
}
