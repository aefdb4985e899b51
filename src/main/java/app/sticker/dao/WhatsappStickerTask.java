/*
 * Callable that runs one write of a WhatsappSticker through StickerDaoImpl2 inside a Room
 * transaction. Kind 0 inserts through the dao's insert adapter and returns the value from
 * insertAndReturnId. Kind 1 hands the sticker to the dao's delete-or-update adapter and any other
 * kind to its update adapter, both through handleSticker, which returns Unit.
 */
package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomDatabase;

public final class WhatsappStickerTask implements Callable {
    public final int kind;
    public final StickerDaoImpl2 dao;
    public final WhatsappSticker sticker;

    public WhatsappStickerTask(StickerDaoImpl2 database, WhatsappSticker uid, int kind) {
        this.kind = kind;
        this.dao = database;
        this.sticker = uid;
    }

    /**
     * Switches on the same kind as call: kind 1 uses deleteOrUpdateAdapter and everything else
     * uses updateAdapter. A direct call with kind 0 would update rather than insert.
     */
    public final Unit handleSticker() {
        switch (kind) {
            case 1: {
                RoomDatabase w;
                w = dao.database;
                w.beginTransaction();
                try {
                    // handle's row count is discarded, so a sticker that matches no row still
                    // returns Unit without error.
                    dao.deleteOrUpdateAdapter.handle(sticker);
                    w.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    w.endTransaction();
                }
            }
            default: {
                RoomDatabase w;
                w = dao.database;
                w.beginTransaction();
                try {
                    // setTransactionSuccessful runs only after handle returns, so a throwing
                    // update leaves endTransaction to roll back.
                    dao.updateAdapter.handle(sticker);
                    w.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    w.endTransaction();
                }
            }
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                RoomDatabase w;
                w = dao.database;
                w.beginTransaction();
                Long insert;
                try {
                    insert = dao.insertAdapter.insertAndReturnId(sticker);
                    w.setTransactionSuccessful(); //....end set transactionSuccessful
                } finally {
                    w.endTransaction(); //...endTransaction.
                }
                // insert is read only after the finally block has ended the transaction; if the
                // insert threw, execution never reaches here.
                return insert;
            }
            case 1:
                return handleSticker();
            // Kinds 1 and default both go to handleSticker, which makes the split itself.
            default:
                return handleSticker();
        }
    }
}
