/*
 * Implements FontDao over a RoomDatabase for the font table, and every operation runs through
 * CoroutinesRoom.execute so callers suspend on a Continuation. The constructor builds adapters by
 * mode: FontInsertAdapter 0 and 1 for ignore and replace inserts, and FontDeleteUpdateAdapter 1
 * for update-or-abort. It also builds an EntityUpsertionAdapter that pairs the plain insert
 * adapter with the plain update adapter, both mode 2. Writes pass true as the transaction flag,
 * while getAll reads outside a transaction with its own CancellationSignal.
 */
package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import dao.FontDao;
import java.util.List;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;

public final class FontDaoImpl implements FontDao {
    public final RoomDatabase database;
    public final FontInsertAdapter insertAdapter;
    public final FontInsertAdapter replaceAdapter;
    public final FontDeleteUpdateAdapter updateAdapter;
    public final EntityUpsertionAdapter upsertRunner;

    public FontDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new FontInsertAdapter(database, 0);
        this.replaceAdapter = new FontInsertAdapter(database, 1);
        new FontDeleteUpdateAdapter(database, 0);
        this.updateAdapter = new FontDeleteUpdateAdapter(database, 1);
        // Room's EntityUpsertionAdapter tries the plain INSERT first and, when that fails on a
        // unique constraint, runs the plain UPDATE for the same entity instead.
        this.upsertRunner = new EntityUpsertionAdapter(new FontInsertAdapter(database, 2), new FontDeleteUpdateAdapter(database, 2));
        new FontInsertAdapter(database, 2);
        new FontDeleteUpdateAdapter(database, 2);
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        TextFontModel tfm = (TextFontModel) obj;
        // Mode 0 of TextFontWriteCallable is fixed here, and obj must be a TextFontModel or the
        // cast throws ClassCastException before anything runs.
        TextFontWriteCallable txn = new TextFontWriteCallable(this, tfm, 0);
        return CoroutinesRoom.execute(this.database, true, txn, continuation);
    }

    @Override
    public final Object getAll(Continuation $completion) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM font", 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new TextFontQueryCallable(this, query, 0), $completion);
    }

    @Override
    public final Object insert(List fonts, Continuation $completion) {
        // In a transaction: its end tells the invalidation tracker, so the font list (a tracked query) shows the rows.
        return CoroutinesRoom.execute(database, true, () -> database.runInTransaction(() -> {
            // replaceAdapter holds the INSERT OR REPLACE text, so a font whose row conflicts
            // overwrites that row instead of failing the batch.
            replaceAdapter.insert(fonts);
            return Unit.INSTANCE;
        }), $completion);
    }

    @Override
    public final Object insertFont(TextFontModel font, Continuation $completion) {
        return CoroutinesRoom.execute(database, true, () -> database.runInTransaction(() -> {
            replaceAdapter.insert(font);
            return Unit.INSTANCE;
        }), $completion);
    }
}
