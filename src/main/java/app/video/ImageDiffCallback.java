package app.video;

import com.ixdatro.stickermaker.data.model.Image;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ImageDiffCallback extends ItemCallback {
    // Same item: the images are equal.
    @Override
    public final boolean a(Object obj, Object obj2) {
        // Item identity uses full Image equality.
        return Intrinsics.a((Image) obj, (Image) obj2);
    }

    // Same contents: path and position match.
    @Override
    public final boolean b(Object obj, Object obj2) {
        Image image = (Image) obj;
        Image image2 = (Image) obj2;
        // Contents compare only path and item position, so other field changes do not trigger a
        // rebind.
        return Intrinsics.a(image.getPath(), image2.getPath()) && Intrinsics.a(image.getItemPosition(), image2.getItemPosition());
    }
}
