package app.sticker.dao;

import android.os.CancellationSignal;

import app.rating.ActionCallback;
import com.ixdatro.stickermaker.data.model.entity_db.VersionModel;
import callables.SortModelCallable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;

public final class VersionDaoImpl implements SuspendDao {
  public final RoomDatabase database;

  public final VersionInsertAdapter insertAdapter;

  public final VersionUpdateAdapter updateAdapter;

  public VersionDaoImpl(final RoomDatabase database) {
     this.database = database;
     // Kind 0 makes inserts ignore conflicts, so an existing model row is kept.
     this.insertAdapter = new VersionInsertAdapter(database, 0);
     // Adapters built here without being stored are never used afterwards by this class.
     new VersionInsertAdapter(database, 1);
     new VersionUpdateAdapter(database, 0);
     // The stored update adapter is kind 1, so updates abort on conflict.
     this.updateAdapter = new VersionUpdateAdapter(database, 1);
     new VersionInsertAdapter(database, 2);
     new VersionUpdateAdapter(database, 2);
  }

  @Override
  public final Object update(Object item, Continuation continuation) {
    VersionModel model = (VersionModel) item;
    VersionInsertCallable callable = new VersionInsertCallable(this, model, 0);
    // Runs the update inside a transaction and returns a unit value, not a row count.
    return CoroutinesRoom.b(database, callable, continuation);
  }

    public final Object queryByModel(final String model, final Continuation p1) {
        // The query has one parameter, bound to model at position 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, "SELECT * FROM version WHERE model = ?");
        _statement.p(1, model);
        final int unused = m3.c_2.a;
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.a(database, _cancellationSignal, new SortModelCallable(this, _statement, 12), p1);
    }

    public final Object upsert(final Object item, final Continuation p1) {
        // Kind 1 of the callable inserts and returns the new row id.
        return CoroutinesRoom.b(database, new VersionInsertCallable(this, (VersionModel) item, 1), p1);
    }

  // Runs the operation inside a database transaction.
  public final Object delete(final VersionModel entity, final VersionDeleteContinuation p) {
    return wi.h0_2.D(database, new ActionCallback(this, 12, entity), p);
  }
}
