/*
 * Room data access for the version table, whose rows are looked up by model name. The suspend
 * methods run through CoroutinesRoom, mostly in transactions. insertOrIgnore stores the four
 * versions from a server response, updateVersion later copies the published version into the
 * cached one, and queryByModel reads one model's row.
 */
package app.sticker.dao;

import android.os.CancellationSignal;

import androidx.room.RoomDatabaseKt;
import kotlin.jvm.functions.Function1;
import com.ixdatro.stickermaker.data.model.VersionResponse;
import dao.VersionDao;
import kotlin.Unit;
import com.ixdatro.stickermaker.data.model.entity_db.VersionModel;
import callables.SortModelCallable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;

public final class VersionDaoImpl implements VersionDao {
  public final RoomDatabase database;

  public final VersionInsertAdapter insertAdapter;

  public final VersionUpdateAdapter updateAdapter;

  public VersionDaoImpl(final RoomDatabase database) {
     this.database = database;
     // This ignoring adapter is what makes insertAndReturnId return -1 for a row refused on a
     // conflict, and insertOrIgnore relies on that.
     this.insertAdapter = new VersionInsertAdapter(database, 0);
     new VersionInsertAdapter(database, 1);
     new VersionUpdateAdapter(database, 0);
     // Kind 1 updates with OR ABORT. VersionInsertCallable kind 0 uses it through execute.
     this.updateAdapter = new VersionUpdateAdapter(database, 1);
     new VersionInsertAdapter(database, 2);
     new VersionUpdateAdapter(database, 2);
  }

  @Override
  public final Object execute(Object item, Continuation continuation) {
    VersionModel model = (VersionModel) item;
    VersionInsertCallable callable = new VersionInsertCallable(this, model, 0);
    // Kind 0 of the callable updates the row matched by model inside its own transaction.
    return CoroutinesRoom.execute(database, true, callable, continuation);
  }

    public final Object queryByModel(final String model, final Continuation p1) {
        // The query has one bind slot, for model. The CancellationSignal lets Room stop the read
        // if the calling coroutine is cancelled.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM version WHERE model = ?", 1);
        _statement.bindString(1, model);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new SortModelCallable(database, _statement, 12, false), p1);
    }

    public final Object upsert(final Object item, final Continuation p1) {
        // Kind 1 of the callable inserts through the ignoring adapter and returns the new row id,
        // or -1 when the insert is ignored.
        return CoroutinesRoom.execute(database, true, new VersionInsertCallable(this, (VersionModel) item, 1), p1);
    }

  // Runs the operation inside a database transaction.
  public final Object delete(final VersionModel entity, final Continuation p) {
    // The model is passed as a bind argument rather than spliced into the SQL, and it is the only
    // field of the entity that is read.
    return RoomDatabaseKt.withTransaction(database, (Function1<Continuation<? super Object>, Object>) c -> {
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM version WHERE model = ?", new Object[]{entity.getModel()});
        return Unit.INSTANCE;
    }, p);
  }

    @Override
    public final Object getModel2(String model, Continuation $completion) {
        return queryByModel(model, $completion);
    }

    @Override
    public final Object insertOrIgnore(VersionResponse response, Continuation $completion) {
        return CoroutinesRoom.execute(database, true, () -> database.runInTransaction(() -> {
            VersionModel[] versions = {response.getWhatsappCategoryVersion(), response.getWhatsappPackVersion(), response.getStickerCategoryVersion(), response.getFontVersion()};
            // The four inserts share one transaction, so a failure on any of them rolls back the
            // others.
            for (VersionModel version : versions) {
                // A model seen before keeps what was fetched for it; only the published fields change.
                if (insertAdapter.insertAndReturnId(version) == -1L) {
                    // Example: a stored row with cachedVersion 3 and a response with
                    // publishVersion 4 ends with publishVersion 4 and cachedVersion 3 until
                    // updateVersion runs.
                    database.getOpenHelper().getWritableDatabase().execSQL(
                            "UPDATE version SET publishVersion = ?, code = ?, appLabel = ?, lastUpdatedAt = ? WHERE model = ?",
                            new Object[]{version.getPublishVersion(), version.getCode(), version.getAppLabel(), version.getLastUpdatedAt(), version.getModel()});
                }
            }
            return Unit.INSTANCE;
        }), $completion);
    }

    @Override
    public final Object updateVersion(String model, String language, Continuation $completion) {
        return CoroutinesRoom.execute(database, true, () -> database.runInTransaction(() -> {
            // One statement both reads publishVersion and writes cachedVersion, so each row copies
            // its own value. With publishVersion 4 and cachedVersion 3, both become 4.
            database.getOpenHelper().getWritableDatabase().execSQL(
                    "UPDATE version SET cachedVersion = publishVersion, cachedLanguage = ? WHERE model = ?",
                    new Object[]{language, model});
            return Unit.INSTANCE;
        }), $completion);
    }
}
