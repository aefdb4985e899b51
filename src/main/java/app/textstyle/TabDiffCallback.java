package app.textstyle;

import g3.v_2;

import style.ColorOption;

/**
 * Tabs are enum constants, so reference equality covers both item identity and contents.
 */
public final class TabDiffCallback extends v_2 {
    @Override
    public final boolean a(Object o, Object obj) {
        ColorOption colorOption = (ColorOption) o;
        return colorOption == (ColorOption) obj;
    }

    @Override
    public final boolean b(Object o, Object obj) {
        ColorOption colorOption = (ColorOption) o;
        ColorOption colorOption2 = (ColorOption) obj;
        return colorOption == colorOption2;
    }

    public TabDiffCallback() {
    }
}
