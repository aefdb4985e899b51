package sticker.text;

import sticker.model.TextAlignment;

/**
 * Case numbers of TextSticker's alignment switches, by TextAlignment ordinal: 1 to 3 the centred
 * alignments, 4 to 6 the left ones, 7 to 9 the right ones.
 */
final class TextSwitchMaps {
    /**
     * Sized by the enum, so every ordinal has a slot. An alignment missing below keeps 0, which no
     * case number uses.
     */
    static final int[] $SwitchMap$TextAlignment = new int[TextAlignment.values().length];

    static {
        $SwitchMap$TextAlignment[TextAlignment.ALIGN_CENTER_CENTER.ordinal()] = 1;
        $SwitchMap$TextAlignment[TextAlignment.ALIGN_CENTER_TOP.ordinal()] = 2;
        $SwitchMap$TextAlignment[TextAlignment.ALIGN_CENTER_BOTTOM.ordinal()] = 3;
        $SwitchMap$TextAlignment[TextAlignment.ALIGN_LEFT_CENTER.ordinal()] = 4;
        $SwitchMap$TextAlignment[TextAlignment.ALIGN_LEFT_TOP.ordinal()] = 5;
        $SwitchMap$TextAlignment[TextAlignment.ALIGN_LEFT_BOTTOM.ordinal()] = 6;
        $SwitchMap$TextAlignment[TextAlignment.ALIGN_RIGHT_CENTER.ordinal()] = 7;
        $SwitchMap$TextAlignment[TextAlignment.ALIGN_RIGHT_TOP.ordinal()] = 8;
        $SwitchMap$TextAlignment[TextAlignment.ALIGN_RIGHT_BOTTOM.ordinal()] = 9;
    }

    /**
     * Holds static data only and is never instantiated.
     */
    private TextSwitchMaps() {
    }
}
