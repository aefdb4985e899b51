package edit;

import com.xiaopo.flying.sticker.model.TextStickerModel;

/**
 * What the text panels ask of the editor activity that hosts them (BaseEditActivity implements
 * it): apply a preset's text model, and redraw the text sticker after the model changed.
 */
public interface EditActivityHost {
    /**
     * This takes a preset's whole model, whereas onTextStickerChanged only redraws after edits.
     */
    void applyTextModel(TextStickerModel model);

    void onTextStickerChanged(TextStickerModel model);
}
