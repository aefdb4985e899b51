/*
 * Runs one write for a StickerCategory in its own transaction on the DAO's database. Kind 0
 * updates it through the DAO's update adapter; any other kind inserts it and returns the new row
 * id.
 */
package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class StickerCategoryCallable implements Callable {

    public final StickerCategoryDaoImpl dao;

    public final StickerCategory category;
    public final int kind;

    public StickerCategoryCallable(StickerCategoryDaoImpl dao, StickerCategory category, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.category = category;
    }

    @Override
    public final Object call() {
        StickerCategoryDaoImpl categoryDao = dao;
        StickerCategory stickerCategory = category;
        RoomDatabase database;
        // Kind 0 returns Unit; every other kind returns the Long id from the insert adapter.
        switch (kind) {
            case 0:
                database = categoryDao.database;
                database.beginTransaction();
                try {
                    categoryDao.updateAdapter.handle(stickerCategory);
                    // Marking success before endTransaction commits the write; if handle throws,
                    // this line is skipped and the finally block rolls back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            default:
                database = categoryDao.database;
                database.beginTransaction();
                Long id;
                try {
                    id = categoryDao.insertAdapter.insertAndReturnId(stickerCategory);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // The id is returned only after endTransaction, so the caller gets the id of a
                // committed insert.
                return id;
        }
    }
}
