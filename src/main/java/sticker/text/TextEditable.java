/*
 * Editing operations on a text sticker: text alpha, fill colour or gradient, font, and label
 * background colour and alpha, plus access to the backing model.
 */
package sticker.text;

import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.List;

public interface TextEditable {
    void setAlpha(float alpha);

    void setGradient(String color, List gradient);

    void setFontPath(String fontPath);

    TextStickerModel getModel();

    void setBackgroundAlpha(float alpha);

    void setBackgroundColor(String color, List gradient);
}
