package app.ralviren;

import mi.l_2;

import g3.v_2;

/**
 * For plain strings, identity and content are the same equality check.
 */
public final class StringDiffCallback extends v_2 {
    @Override
    public final boolean a(Object obj, Object obj2) {
        return l_2.a((String) obj, (String) obj2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        return l_2.a((String) obj, (String) obj2);
    }
}
