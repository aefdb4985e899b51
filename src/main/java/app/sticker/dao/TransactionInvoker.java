package app.sticker.dao;

import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a category list call as a function taking a continuation; mode picks between two helper
 * routines.
 */
public final class TransactionInvoker implements Function1 {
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
                    // The argument must be a continuation, or the cast throws.
                    Continuation continuation = (Continuation) obj;
                    return ResultKt.u(dao, list, continuation);
                }
            default:
                {
                    Continuation continuation = (Continuation) obj;
                    return ResultKt.v(dao, list, continuation);
                }
        }
    }
}
