/* Stand-in for the file picker (com.droidninja:filepicker), which can't be had here: no registry serves it. The document list's click handling (minified adapters.b, its holder b.a). */
package droidninja.filepicker.adapters;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import droidninja.filepicker.models.Document;

public class FileListAdapter {
    /** A click on a document's row or check box toggles the check box, which shows only while checked. */
    public void onItemClicked(Document document, FileViewHolder holder) {
        boolean checked = !holder.checkBox.isChecked();
        holder.checkBox.setChecked(checked);
        holder.checkBox.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    public static class FileViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;

        public FileViewHolder(View itemView, CheckBox checkBox) {
            super(itemView);
            this.checkBox = checkBox;
        }
    }
}
