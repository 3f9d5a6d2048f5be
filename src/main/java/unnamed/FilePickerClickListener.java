/*
 * Passes a click on a photo grid cell to PhotoGridAdapter.onItemClicked, along with the holder and
 * Media item bound at construction. Actions 0 and 1 make the identical call, and any other action
 * throws a NullPointerException.
 */
package unnamed;

import android.view.View;

public final class FilePickerClickListener implements View.OnClickListener {
    public final int action;
    public final Object adapter;
    public final Object file;
    public final Object holder;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((droidninja.filepicker.adapters.PhotoGridAdapter) this.adapter).onItemClicked(
                        (droidninja.filepicker.adapters.PhotoGridAdapter.PhotoViewHolder) this.holder, (droidninja.filepicker.models.Media) this.file);
                return;
            case 1:
                ((droidninja.filepicker.adapters.PhotoGridAdapter) this.adapter).onItemClicked(
                        (droidninja.filepicker.adapters.PhotoGridAdapter.PhotoViewHolder) this.holder, (droidninja.filepicker.models.Media) this.file);
                return;
            default:
                throw null;
        }
    }

    /**
     * The constructor takes action, adapter, holder and file in that order, which matches the
     * casts in onClick.
     */
    public FilePickerClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.action = i;
        this.adapter = obj;
        this.holder = obj2;
        this.file = obj3;
    }
}
