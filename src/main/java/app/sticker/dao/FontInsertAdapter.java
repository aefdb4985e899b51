/*
 * Supplies Room with INSERT statements and bindings for writing a TextFontModel into the font
 * table. The mode changes only the SQLite conflict clause, since every mode binds the same eight
 * values in the same column order. Because of that, the column list in createQuery and bind
 * indexes 1 to 8 must change together. Room calls the Object overload of bind, which casts to
 * TextFontModel and forwards to the typed overload.
 */
package app.sticker.dao;

import androidx.room.EntityInsertionAdapter;

import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FontInsertAdapter extends EntityInsertionAdapter<Object> {
    // 0: insert or ignore, 1: insert or replace, otherwise plain insert
    public final int mode;

    public FontInsertAdapter(RoomDatabase database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                // With OR IGNORE, SQLite skips a row that would break a UNIQUE, PRIMARY KEY or NOT
                // NULL constraint, and the statement still succeeds.
                return "INSERT OR IGNORE INTO `font` (`id`,`name`,`file_url`,`preview_url`,`localThumbPath`,`localFontPath`,`needUpdate`,`isDownloaded`) VALUES (?,?,?,?,?,?,?,?)";
            case 1:
                // With OR REPLACE, SQLite deletes any row that conflicts on a unique key and then
                // inserts the new one.
                return "INSERT OR REPLACE INTO `font` (`id`,`name`,`file_url`,`preview_url`,`localThumbPath`,`localFontPath`,`needUpdate`,`isDownloaded`) VALUES (?,?,?,?,?,?,?,?)";
            default:
                // Without a clause, a conflict aborts the statement with a constraint error, and
                // FontDaoImpl's upsert adapter uses that error to switch to its update.
                return "INSERT INTO `font` (`id`,`name`,`file_url`,`preview_url`,`localThumbPath`,`localFontPath`,`needUpdate`,`isDownloaded`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.mode) {
            case 0:
                bind(statement, (TextFontModel) entity);
                return;
            case 1:
                bind(statement, (TextFontModel) entity);
                return;
            default:
                bind(statement, (TextFontModel) entity);
                return;
        }
    }

    public final void bind(SupportSQLiteStatement statement, TextFontModel entity) {
        switch (this.mode) {
            case 0:
                // Bind indexes follow the column list: id, name, file_url, preview_url,
                // localThumbPath and localFontPath, then needUpdate and isDownloaded as 1 or 0.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getFileUrl());
                statement.bindString(4, entity.getPreviewUrl());
                statement.bindString(5, entity.getLocalThumbPath());
                statement.bindString(6, entity.getLocalFontPath());
                statement.bindLong(7, entity.isNeedUpdate() ? 1L : 0L);
                statement.bindLong(8, entity.isDownloaded() ? 1L : 0L);
                return;
            case 1:
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getFileUrl());
                statement.bindString(4, entity.getPreviewUrl());
                statement.bindString(5, entity.getLocalThumbPath());
                statement.bindString(6, entity.getLocalFontPath());
                statement.bindLong(7, entity.isNeedUpdate() ? 1L : 0L);
                statement.bindLong(8, entity.isDownloaded() ? 1L : 0L);
                return;
            default:
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getFileUrl());
                statement.bindString(4, entity.getPreviewUrl());
                statement.bindString(5, entity.getLocalThumbPath());
                statement.bindString(6, entity.getLocalFontPath());
                statement.bindLong(7, entity.isNeedUpdate() ? 1L : 0L);
                statement.bindLong(8, entity.isDownloaded() ? 1L : 0L);
                return;
        }
    }
}
