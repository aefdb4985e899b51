/*
 * Room data access for the single sort_model row. Writes run through CoroutinesRoom.execute as
 * write transactions, and the read runs a LIMIT 1 query with a cancellation signal. saveSortModel
 * keeps one row by updating the first stored id or inserting when none is found.
 */
package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.SortModel;

import kotlin.coroutines.Continuation;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import dao.SortDao;
import kotlin.Unit;
import androidx.room.RoomDatabase;

public final class SortModelDao implements SortDao {

    public final RoomDatabase database;
    public final SortModelInsertAdapter insertAdapter;
    public final SortModelWriteAdapter updateAdapter;

    public SortModelDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new SortModelInsertAdapter(database, 0);
        new SortModelInsertAdapter(database, 1);
        new SortModelWriteAdapter(database, 0);
        // updateAdapter is write kind 1, an UPDATE OR ABORT keyed on id.
        updateAdapter = new SortModelWriteAdapter(database, 1);
        new SortModelInsertAdapter(database, 2);
        new SortModelWriteAdapter(database, 2);
    }

    @Override
    public final Object execute(Object entity, Continuation completion) {
        SortModel it = (SortModel) entity;
        // The true flag makes this a write transaction; the work is done by SortModelCallable kind
        // 0, while saveSort uses kind 1.
        return CoroutinesRoom.execute(database, true, new SortModelCallable(this, it, 0), completion);
    }

    public final Object saveSort(Object entity, Continuation completion) {
        SortModel it = (SortModel) entity;
        return CoroutinesRoom.execute(database, true, new SortModelCallable(this, it, 1), completion);
    }

    @Override
    public final Object getSort(Continuation $completion) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sort_model LIMIT 1", 0);
        // Runs outside a transaction; LIMIT 1 means at most one row comes back.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new callables.SortModelCallable(this, query, 12), $completion);
    }

    @Override
    public final Object saveSortModel(SortModel model, Continuation $completion) {
        // The id lookup and the insert or update share one transaction, so they happen together.
        return CoroutinesRoom.execute(database, true, () -> database.runInTransaction(() -> {
            // One sort row is kept: the first stored row is written over, or the model is inserted.
            android.database.Cursor cursor = database.query("SELECT id FROM sort_model LIMIT 1", null);
            // Zero doubles as "no row found", so a stored row whose id is 0 counts as absent and a
            // new row is inserted.
            long id = 0L;
            try {
                if (cursor.moveToFirst()) {
                    id = cursor.getLong(0);
                }
            } finally {
                cursor.close();
            }
            if (id == 0L) {
                insertAdapter.insert(model);
            } else {
                // A copy carrying the found id is passed so the update's WHERE id = ? hits the
                // existing row, whatever id the given model had.
                updateAdapter.handle(new SortModel(model.getSortBy(), model.getSortOrder(), id));
            }
            return Unit.INSTANCE;
        }), $completion);
    }
}
