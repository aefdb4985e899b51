package app.photo.edit;

import com.ixdatro.stickermaker.data.model.Image;

import g3.v_2;

import mi.l_2;

/**
 * Both identity and content are judged by path plus edited flag, so toggling edited counts as a
 * different item.
 */
public final class ImageDiffCallback extends v_2 {
    @Override
    public final boolean a(Object a, Object b) {
        Image img1 = (Image) a;
        Image img2 = (Image) b;
        return l_2.a(img1.getPath(), img2.getPath()) &&
                img1.isEdited() == img2.isEdited();
    }

    @Override
    public final boolean b(Object a, Object b) {
        Image img1 = (Image) a;
        Image img2 = (Image) b;
        return l_2.a(img1.getPath(), img2.getPath()) &&
                img1.isEdited() == img2.isEdited();
    }
}
