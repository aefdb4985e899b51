package app.ads;

import admodel.AdType;

// Maps AdType ordinals to the case labels of a switch over AdType.
public abstract class AdTypeSwitchMapB {

    public static final int[] $SwitchMap$admodel$AdType;

    static {
        // Array entries for constants left unset here stay 0, which matches no case label.
        int[] is = new int[AdType.values().length];
        // NoSuchFieldError is skipped so that a missing constant leaves its slot at 0 instead of
        // failing class loading.
        try {
            is[AdType.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdType.BANNER_COLLAPSIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdType.NATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$admodel$AdType = is;
    }
}
