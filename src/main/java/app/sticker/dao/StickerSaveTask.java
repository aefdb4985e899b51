/*
 * Callable that performs one write of a StickerModel through StickerDaoImpl inside a transaction;
 * StickerDaoImpl.execute passes it to CoroutinesRoom. Kind 0 runs the UPDATE OR ABORT keyed on
 * path and returns Unit. Any other kind inserts with INSERT OR IGNORE and returns the row id.
 */
package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.StickerModel;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomDatabase;

// StickerDaoImpl
public final class StickerSaveTask implements Callable {
    public final int kind;
    public final StickerDaoImpl database;
    public final StickerModel input;

    public StickerSaveTask(StickerDaoImpl database, StickerModel input, int kind) {
        this.kind = kind;
        this.database = database;
        this.input = input;
    }

    @Override
    public final Object call() {
        RoomDatabase w;
        StickerDaoImpl database = this.database;
        switch (kind) {
            case 0: {
                w = database.database;
                w.beginTransaction();
                try {
                    // The WHERE clause matches the row's current path, so a path with no row
                    // updates nothing, and that is not an error.
                    database.updateAdapter.handle(input);
                    // The transaction is marked successful only after the write returns, so an
                    // exception leaves endTransaction to roll back.
                    w.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    w.endTransaction();
                }
            }
            default: {
                w = database.database;
                w.beginTransaction();
                Long insert;
                try {
                    // If OR IGNORE skips the row because of a conflict, insertAndReturnId gives -1
                    // instead of throwing.
                    insert = database.insertIgnoreAdapter.insertAndReturnId(input);
                    w.setTransactionSuccessful();
                } finally {
                    w.endTransaction();
                }
                return insert;
            }
        }
    }
}
