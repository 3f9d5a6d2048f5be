/* Stand-in for the file picker (com.droidninja:filepicker), which can't be had here: no registry serves it. The photo grid's click handling (minified adapters.g, its holder g.a). */
package droidninja.filepicker.adapters;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import droidninja.filepicker.models.Media;

public class PhotoGridAdapter {
    /** A click on a photo or its check box toggles the check box. */
    public void onItemClicked(PhotoViewHolder holder, Media media) {
        holder.checkBox.setChecked(!holder.checkBox.isChecked());
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;

        public PhotoViewHolder(View itemView, CheckBox checkBox) {
            super(itemView);
            this.checkBox = checkBox;
        }
    }
}
