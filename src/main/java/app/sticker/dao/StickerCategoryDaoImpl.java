/*
 * Room data access for the sticker_category table. The constructor builds insert, update and
 * statement helpers on one RoomDatabase, and the suspend methods run their work as transactional
 * Room coroutines. execute hands one category to a StickerCategoryCallable, and insertAll writes a
 * whole list through the replacing adapter.
 */
package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StickerCategoryDaoImpl implements AnimatedDao {
  public final RoomDatabase database;

  public final StickerCategoryInsertAdapter insertAdapter;

  public final StickerCategoryInsertAdapter replaceAdapter;

  public final StickerCategoryUpdateAdapter updateAdapter;

  public final StickerCategoryStatement downloadStatusStatement;

  public final StickerCategoryStatement clearStatement;

  public StickerCategoryDaoImpl(final RoomDatabase database) {
     this.database = database;
     this.insertAdapter = new StickerCategoryInsertAdapter(database, 0);
     // insertAll writes through this adapter, so when two categories in one list conflict on a
     // key, the row inserted last is kept.
     this.replaceAdapter = new StickerCategoryInsertAdapter(database, 1);
     new StickerCategoryUpdateAdapter(database, 0);
     this.updateAdapter = new StickerCategoryUpdateAdapter(database, 1);
     this.downloadStatusStatement = new StickerCategoryStatement(database, 0);
     this.clearStatement = new StickerCategoryStatement(database, 1);
     new StickerCategoryInsertAdapter(database, 2);
     new StickerCategoryUpdateAdapter(database, 2);
  }

    @Override
    public final Object execute(final Object item, final Continuation p1) {
        StickerCategory category = (StickerCategory) item;
        // The true flag has Room run the callable inside a transaction. The item is cast first, so
        // a value that is not a StickerCategory throws before any database work.
        return CoroutinesRoom.execute(database, true, new StickerCategoryCallable(this, category, 0), p1);
    }

    /**
     * Inserts the categories in one transaction; a stored category with the same id is replaced.
     */
    public final Object insertAll(final List<StickerCategory> categories, final Continuation p1) {
        // If any row fails, the exception leaves the transaction unmarked and every row of the
        // list is rolled back. An empty list writes nothing.
        return CoroutinesRoom.execute(database, true, () -> database.runInTransaction(() -> {
            replaceAdapter.insert(categories);
            return Unit.INSTANCE;
        }), p1);
    }
}
