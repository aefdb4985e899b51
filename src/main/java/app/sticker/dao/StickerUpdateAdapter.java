/*
 * Runs DELETE or UPDATE statements on the `sticker` table for a StickerModel, keyed on path. The
 * kind given at construction picks both the SQL and the binding. StickerDaoImpl uses kind 1 for
 * its update adapter and kind 2 for the update half of its upsert.
 */
package app.sticker.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.ixdatro.stickermaker.data.model.entity_db.StickerModel;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

// StickerDaoImpl
public final class StickerUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public StickerUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object query) {
        // Casts the entity and throws ClassCastException for any other type.
        bindModel(statement, (StickerModel) query);
    }

    public final void bindModel(SupportSQLiteStatement statement, StickerModel stickerModel) {
        // The bindings follow createQuery's placeholders: the DELETE needs only the path, and both
        // UPDATEs bind path and categoryId, then the path again for WHERE.
        switch (kind) {
            case 0:
                statement.bindString(1, stickerModel.getPath());
                return;
            case 1:
                // SET path and WHERE path take the same value, so path "a" runs SET path = "a"
                // WHERE path = "a". The update can change categoryId but cannot move a row to a
                // new path.
                statement.bindString(1, stickerModel.getPath());
                statement.bindString(2, stickerModel.getCategoryId());
                statement.bindString(3, stickerModel.getPath());
                return;
            default:
                statement.bindString(1, stickerModel.getPath());
                statement.bindString(2, stickerModel.getCategoryId());
                statement.bindString(3, stickerModel.getPath());
                return;
        }
    }

    // SQL for this adapter's kind: 0 delete, 1 update-or-abort, otherwise update
    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `sticker` WHERE `path` = ?";
            case 1:
                return "UPDATE OR ABORT `sticker` SET `path` = ?,`categoryId` = ? WHERE `path` = ?";
            default:
                return "UPDATE `sticker` SET `path` = ?,`categoryId` = ? WHERE `path` = ?";
        }
    }
}
