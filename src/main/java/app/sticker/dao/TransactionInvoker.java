/*
 * Holds a WhatsappCategoryDao, a list and a mode, and on invoke passes them with the argument to
 * o9.m0_2. Mode 0 calls u and any other mode calls v, and the result is returned unchanged.
 */
package app.sticker.dao;

import java.util.List;

public final class TransactionInvoker implements li.c_2 {
    public final int mode;
    public final WhatsappCategoryDao dao;
    public final List items;

    public TransactionInvoker(WhatsappCategoryDao whatsappCategoryDao, List list, int mode) {
        this.mode = mode;
        this.dao = whatsappCategoryDao;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        List list = this.items;
        WhatsappCategoryDao dao = this.dao;
        switch (mode) {
            case 0:
                {
                    // The argument must be a ci.d_2, otherwise the cast throws ClassCastException
                    // before either call.
                    ci.d_2 continuation = (ci.d_2) obj;
                    return o9.m0_2.u(dao, list, continuation);
                }
            default:
                {
                    ci.d_2 continuation = (ci.d_2) obj;
                    return o9.m0_2.v(dao, list, continuation);
                }
        }
    }
}
