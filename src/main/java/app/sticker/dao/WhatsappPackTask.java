/*
 * Callable that performs one write of a WhatsappPackLocal through PackDaoImpl inside a Room
 * transaction. Kind 0 inserts with the dao's insert adapter and returns the row id. Kind 1 passes
 * the pack to the dao's delete-or-update adapter, and any other kind passes it to the update
 * adapter; both go through handlePack and return Unit.
 */
package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomDatabase;

public final class WhatsappPackTask implements Callable {
    public final int kind;
    public final PackDaoImpl dao;
    public final WhatsappPackLocal pack;

    public WhatsappPackTask(PackDaoImpl database, WhatsappPackLocal input, int kind) {
        this.kind = kind;
        this.dao = database;
        this.pack = input;
    }

    /**
     * Switches on the same kind as call: kind 1 uses deleteOrUpdateAdapter and every other kind
     * uses updateAdapter. A direct call with kind 0 would therefore update instead of insert.
     */
    public final Unit handlePack() {
        RoomDatabase w;
        switch (kind) {
            case 1: {
                w = dao.database;
                w.beginTransaction();
                try {
                    // handle's affected-row count is dropped, so callers learn only that nothing
                    // threw, not whether a row matched.
                    dao.deleteOrUpdateAdapter.handle(pack);
                    w.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    w.endTransaction();
                }
            }
            default: {
                w = dao.database;
                w.beginTransaction();
                try {
                    dao.updateAdapter.handle(pack);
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
        RoomDatabase w;
        switch (kind) {
            case 0: {
                w = dao.database;
                w.beginTransaction();
                Long insert;
                try {
                    // If the insert throws, the finally block still ends the transaction, and the
                    // exception propagates with nothing returned.
                    insert = dao.insertAdapter.insertAndReturnId(pack);
                    w.setTransactionSuccessful();
                } finally {
                    w.endTransaction();
                }
                return insert;
            }
            case 1:
                // Kinds 1 and default both go to handlePack, which makes the split between delete
                // and update itself.
                return handlePack();
            default:
                return handlePack();
        }
    }
}
