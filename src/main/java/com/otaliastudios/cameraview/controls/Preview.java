package com.otaliastudios.cameraview.controls;

/**
 * Preview defines the mechanism used to show the camera stream on screen.
 */
public enum Preview implements Control {

    /**
     * SURFACE means using a {@link android.view.SurfaceView} object to show the
     * preview.
     */
    SURFACE(0x00),

    /**
     * TEXTURE means using a {@link android.view.TextureView} to show the preview.
     */
    TEXTURE(0x01),

    /**
     * GL_SURFACE means using a {@link android.opengl.GLSurfaceView} to show the
     * preview.
     */
    GL_SURFACE(0x02);


    /**
     * The default preview engine.
     */
    public static final Preview DEFAULT = GL_SURFACE;

    /**
     * Numeric codes are 0 for SURFACE, 1 for TEXTURE and 2 for GL_SURFACE. DEFAULT is GL_SURFACE,
     * so the default is not code 0.
     */
    public int value;

    Preview(int value) {
        this.value = value;
    }
}
