/*
 * DiffUtil callback for lists of ColorOption tabs. The adapters switch on these options as enum
 * constants, so reference identity decides both whether items are the same and whether their
 * contents are equal.
 */
package app.textstyle;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import style.ColorOption;

public final class TabDiffCallback extends ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object o, Object obj) {
        ColorOption colorOption = (ColorOption) o;
        return colorOption == (ColorOption) obj;
    }

    @Override
    public final boolean areContentsTheSame(Object o, Object obj) {
        ColorOption colorOption = (ColorOption) o;
        ColorOption colorOption2 = (ColorOption) obj;
        return colorOption == colorOption2;
    }

    public TabDiffCallback() {
    }
}
