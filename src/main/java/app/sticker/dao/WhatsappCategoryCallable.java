/*
 * Writes one WhatsappCategoryOnline through a WhatsappCategoryDao inside a Room transaction. Mode
 * 0 inserts through insertCategoryAdapter and returns the new rowid as a Long. Any other mode
 * updates through updateCategoryAdapter and returns Unit.INSTANCE.
 */
package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappCategoryOnline;

import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;
import kotlin.Unit;

public final class WhatsappCategoryCallable implements Callable {
    public final WhatsappCategoryOnline category;
    // 0: insert the category, otherwise update it
    public final int mode;
    public final WhatsappCategoryDao dao;

    public WhatsappCategoryCallable(WhatsappCategoryDao whatsappCategoryDao, WhatsappCategoryOnline whatsappCategoryOnline, int mode) {
        this.mode = mode;
        this.dao = whatsappCategoryDao;
        this.category = whatsappCategoryOnline;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        WhatsappCategoryOnline category = this.category;
        WhatsappCategoryDao dao = this.dao;
        switch (mode) {
            case 0:
                {
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        // setTransactionSuccessful runs only after the insert returns. A throwing
                        // insert leaves the transaction unmarked, so endTransaction rolls it back.
                        Long lvalueOf = Long.valueOf(dao.insertCategoryAdapter.insertAndReturnId(category));
                        database.setTransactionSuccessful();
                        return lvalueOf;
                    } finally {
                        database.endTransaction();
                    }
                }
            default:
                {
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        // handle binds the category into the adapter's statement and returns the
                        // number of rows it changed, but that count is dropped here and Unit is
                        // returned instead.
                        dao.updateCategoryAdapter.handle(category);
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                }
        }
    }
}
