package w5;

import i5.p_2;

import k5.p0_2;

// Returns the resource unchanged.
public final class f_2 implements c_2 {

    /**
     * Shared instance; the converter holds no state, so one instance covers every caller.
     */
    public static final f_2 f = new f_2();

    @Override
    public final p0_2 m(p0_2 resource, p_2 options) {
        return resource;
    }
}
