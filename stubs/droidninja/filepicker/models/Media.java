/* Stand-in for the file picker (com.droidninja:filepicker), which can't be had here: no registry serves it. A picked photo or video (minified models.d). */
package droidninja.filepicker.models;

public class Media {
}
