/*
 * Injection hook on the generated component; HiltCameraActivityBase calls it for CameraActivity.
 */
package com.dorvimex.freebee.messaging.ui.activity;

public interface CameraActivityInjector
{
    void injectCameraActivity( CameraActivity activity );
}
