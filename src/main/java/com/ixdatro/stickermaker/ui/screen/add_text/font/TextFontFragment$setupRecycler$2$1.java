/*
 * A GridLayoutManager built with a null context and a given span count; TextFontFragment uses
 * three columns.
 */
package com.ixdatro.stickermaker.ui.screen.add_text.font;

import androidx.recyclerview.widget.GridLayoutManager;

public final class TextFontFragment$setupRecycler$2$1 extends GridLayoutManager {
    public TextFontFragment$setupRecycler$2$1(int spanCount) {
        super(null, spanCount);
    }
}
