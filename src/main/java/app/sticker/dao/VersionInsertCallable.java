/*
 * Runs one write for a VersionModel inside an explicit transaction, through VersionDaoImpl's
 * adapters, as a callable for Room.
 */
package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.VersionModel;

import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;
import kotlin.Unit;

// Kind 0 updates the version row, any other kind inserts it and returns the new row id.
public final class VersionInsertCallable implements Callable<Object> {
  public final int kind;

  public final VersionDaoImpl database;

  public final VersionModel version;

  public VersionInsertCallable(final VersionDaoImpl database, final VersionModel version, final int kind) {
     this.kind = kind;
     this.database = database;
     this.version = version;
  }

  @Override
  public final Object call() {
     final int kind = this.kind;
     final VersionModel version = this.version;
     final VersionDaoImpl database = this.database;
     switch (kind) {
         case 0: {
             RoomDatabase db = database.database;
             db.beginTransaction();
             try {
                 database.updateAdapter.handle(version);
                 // Marking success before endTransaction commits the change. If handle throws, the
                 // mark is skipped and the update rolls back.
                 db.setTransactionSuccessful();
                 return Unit.INSTANCE;
             } finally {
                 db.endTransaction();
             }
         }
         default: {
             RoomDatabase db = database.database;
             db.beginTransaction();
             Long rowId;
             try {
                 // The ignoring insert adapter gives -1 when the row is skipped, and that -1 is
                 // returned as it is.
                 rowId = database.insertAdapter.insertAndReturnId(version);
                 db.setTransactionSuccessful();
             } finally {
                 db.endTransaction();
             }
             // Returned only after endTransaction, so the caller gets the id only once the
             // transaction has ended.
             return rowId;
         }
     }
  }
}
