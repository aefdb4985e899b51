package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;

/**
 * Room-style font DAO; only the ignore and replace inserts, the abort update and the upsert runner
 * are kept in fields, and the other adapters built in the constructor are discarded.
 */
public final class FontDaoImpl implements PackDaoContract {
    public final RoomDatabase database;
    public final FontInsertAdapter insertAdapter;
    public final FontInsertAdapter replaceAdapter;
    public final FontDeleteUpdateAdapter updateAdapter;
    public final k4.f_2 upsertRunner;

    public FontDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new FontInsertAdapter(database, 0);
        this.replaceAdapter = new FontInsertAdapter(database, 1);
        new FontDeleteUpdateAdapter(database, 0);
        this.updateAdapter = new FontDeleteUpdateAdapter(database, 1);
        this.upsertRunner = new k4.f_2(this, database, 2);
        new FontInsertAdapter(database, 2);
        new FontDeleteUpdateAdapter(database, 2);
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        TextFontModel tfm = (TextFontModel) obj;
        TextFontWriteCallable txn = new TextFontWriteCallable(this, tfm, 0);
        return CoroutinesRoom.b(this.database, txn, continuation);
    }
}
