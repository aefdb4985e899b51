/*
 * Lets the photo editor's option handlers reach the screen's widgets through one host object
 * rather than a concrete activity; onEditorReset is the only call back into the host besides the
 * getters.
 */
package editor;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.ui.custom_view.CustomHeader;
import com.ixdatro.stickermaker.ui.custom_view.SelectColorView;
import com.ixdatro.stickermaker.ui.custom_view.background.PickBackgroundView;
import com.ixdatro.stickermaker.ui.custom_view.sticker_view.OptionStickerView;
import com.xiaopo.flying.sticker.StickerView;

import kotlin.jvm.functions.Function1;

/**
 * The views of the photo editor screen, as its option handlers reach them.
 */
public interface EditorViews {
    AppCompatImageView getImageView();

    ConstraintLayout getRootLayout();

    CustomHeader getHeader();

    /**
     * Returns a raw Function1 whose argument and result types are not fixed here, so callers must
     * cast.
     */
    Function1 getController();

    RecyclerView getRecyclerView();

    SelectColorView getSelectColorView();

    StickerView getStickerView();

    OptionStickerView getOptionStickerView();

    PickBackgroundView getPickBackgroundView();

    void onEditorReset();
}
