/* Stand-in for the file picker (com.droidninja:filepicker), which can't be had here: no registry serves it. A picked document (minified models.b). */
package droidninja.filepicker.models;

public class Document {
}
