/*
 * Callable that writes a list of stickers through StickerDaoImpl2 and picks the operation by kind.
 * Kind 0 passes the whole list to the dao's list insert adapter and returns that call's result.
 * Any other kind runs the WhatsappStickerUpdateAdapter statement once for each element and returns
 * Unit. Both paths are bracketed by calls on the dao's database, and the last call sits in a
 * finally block.
 */
package app.sticker.dao;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class StickerListTask implements Callable {
    public final int kind;
    public final StickerDaoImpl2 dao;
    public final List stickers;

    public StickerListTask(StickerDaoImpl2 database, List stickers, int kind) {
        this.kind = kind;
        this.dao = database;
        this.stickers = stickers;
    }

    @Override
    public final Object call() {
        h3.o0_2 w;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                w = dao.database;
                w.c();
                ai.d_2 ids;
                try {
                    // If this call throws, the call after it is skipped and only the finally block
                    // runs.
                    ids = dao.listInsertAdapter.k(stickers);
                    w.o(); //....end set transactionSuccessful
                } finally {
                    w.f(); //...endTransaction.
                }
                // The result is returned only after the finally block has run.
                return ids;
            }
            default: {
                w = dao.database;
                w.c();
                try {
                    // The SQL this adapter runs depends on the kind that StickerDaoImpl2 gave it.
                    WhatsappStickerUpdateAdapter whatsappStickerUpdateAdapter = dao.updateAdapter;
                    m3.p_2 statement = whatsappStickerUpdateAdapter.c();
                    try {
                        // bind and run the statement once per sticker
                        Iterator it = stickers.iterator();
                        // An empty list runs the statement zero times and still completes the
                        // bracket and returns Unit.
                        while (it.hasNext()) {
                            whatsappStickerUpdateAdapter.g(statement, it.next());
                            statement.z();
                        }
                    } finally {
                        // This inner finally runs even when a sticker fails, and it runs before
                        // the outer finally.
                        whatsappStickerUpdateAdapter.f(statement);
                    }
                    w.o();
                    return Unit.INSTANCE;
                } finally {
                    w.f(); //...endTransaction.
                }
            }
        }
    }
}
