/*
 * Binds a StickerModel's path and categoryId into one of three INSERT statements on `sticker`. The
 * kind passed at construction picks the statement. Room's EntityInsertionAdapter takes the SQL
 * from createQuery and calls bind once for each entity.
 */
package app.sticker.dao;

import androidx.room.EntityInsertionAdapter;

import com.ixdatro.stickermaker.data.model.entity_db.StickerModel;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

// StickerDaoImpl
public final class StickerInsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public StickerInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object query) {
        // Casts the entity and throws ClassCastException for any other type.
        bindModel(statement, (StickerModel) query);
    }

    /**
     * Every query from createQuery lists path and then categoryId, so this one binding serves all
     * kinds.
     */
    public final void bindModel(SupportSQLiteStatement statement, StickerModel stickerModel) {
        statement.bindString(1, stickerModel.getPath());
        statement.bindString(2, stickerModel.getCategoryId());
    }

    // SQL for this adapter's kind: 0 insert-or-ignore, 1 insert-or-replace, otherwise plain insert
    @Override
    public final String createQuery() {
        // Any kind besides 0 and 1, such as the 2 used for the upsert, gets the plain INSERT,
        // which raises on a constraint conflict instead of skipping or replacing the row.
        switch (kind) {
            case 0:
                return "INSERT OR IGNORE INTO `sticker` (`path`,`categoryId`) VALUES (?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `sticker` (`path`,`categoryId`) VALUES (?,?)";
            default:
                return "INSERT INTO `sticker` (`path`,`categoryId`) VALUES (?,?)";
        }
    }
}
