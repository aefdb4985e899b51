/*
 * Maps each AdShowStatus ordinal to a case number: CAN_SHOW to 1, REQUIRE_LOAD to 2, and every
 * other status to 0. Each assignment is in its own try, so a missing constant only leaves its own
 * slot at 0.
 */
package app.ads;

import admodel.AdShowStatus;

public abstract class AdShowStatusSwitchMap2 {
    public static final int[] $SwitchMap$adunits$AdShowStatus;

    static {
        int[] mapping = new int[AdShowStatus.values().length];
        try {
            mapping[AdShowStatus.CAN_SHOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdShowStatus.REQUIRE_LOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$adunits$AdShowStatus = mapping;
    }
}
