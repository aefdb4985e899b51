package app.textstyle;

import g3.v_2;

import mi.l_2;

/**
 * Diff callback for string rows. Both checks compare the two strings through the same equality
 * helper, so identity and contents agree.
 */
public final class StringDiffCallback extends v_2 {
    @Override
    public final boolean a(Object o, Object obj) {
        String str = (String) o;
        return l_2.a((String) obj, str);
    }

    @Override
    public final boolean b(Object o, Object obj) {
        String str = (String) o;
        String str2 = (String) obj;
        return l_2.a(str, str2);
    }

    public StringDiffCallback() {
    }
}
