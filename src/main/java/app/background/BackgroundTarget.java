package app.background;

import com.ixdatro.stickermaker.data.model.Image;

import androidx.viewbinding.ViewBinding;

import app.list.BaseListAdapter;

/**
 * What a PhotoTouchListener acts on: one image row of an image list. type (also read as kind) says
 * which adapter holds it: 0 the background image list (BackgroundPicker), 1 the photo picker
 * (ImagePickerController).
 */
public final class BackgroundTarget {
    public final BaseListAdapter adapter;
    public final ViewBinding binding;
    public final Image image;
    public final int type;
    public final int kind;

    public BackgroundTarget(BaseListAdapter adapter, ViewBinding binding, Image image, ViewBinding itemBinding, int type) {
        this.adapter = adapter;
        // the row's binding; both binding arguments are the same row
        this.binding = itemBinding != null ? itemBinding : binding;
        this.image = image;
        this.type = type;
        // The only constructor sets kind from type, so the two never differ and either can be
        // read.
        this.kind = type;
    }
}
