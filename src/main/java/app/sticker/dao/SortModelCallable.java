/*
 * Runs one write of a SortModel through a SortModelDao inside a Room transaction and returns the
 * result as an Object. Mode 0 updates through updateAdapter and returns Unit.INSTANCE. Any other
 * mode inserts through insertAdapter and returns the new row id boxed as a Long.
 */
package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.SortModel;

import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;
import kotlin.Unit;

public final class SortModelCallable implements Callable {
    public final SortModel model;
    // 0: update the model, otherwise insert it
    public final int mode;
    public final SortModelDao dao;

    public SortModelCallable(SortModelDao sortModelDao, SortModel sortModel, int mode) {
        this.mode = mode;
        this.dao = sortModelDao;
        this.model = sortModel;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        SortModel model = this.model;
        SortModelDao dao = this.dao;
        switch (mode) {
            case 0:
                {
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        dao.updateAdapter.handle(model);
                        // setTransactionSuccessful is reached only if handle returns. If handle
                        // throws, endTransaction in the finally rolls the update back and the
                        // exception propagates.
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                }
            default:
                {
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        // insertAndReturnId gives the SQLite rowid of the inserted row, or -1 when
                        // an OR IGNORE statement skipped the row.
                        Long lvalueOf = Long.valueOf(dao.insertAdapter.insertAndReturnId(model));
                        database.setTransactionSuccessful();
                        return lvalueOf;
                    } finally {
                        database.endTransaction();
                    }
                }
        }
    }
}
