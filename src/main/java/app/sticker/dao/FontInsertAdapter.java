package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds a font row into one of three INSERT variants chosen by mode; all variants share the same
 * eight columns and bind order.
 */
public final class FontInsertAdapter extends h3.k_2 {
    // 0: insert or ignore, 1: insert or replace, otherwise plain insert
    public final int mode;

    public FontInsertAdapter(RoomDatabase database, int mode) {
        super(database, 1);
        this.mode = mode;
    }

    @Override
    public final String d() {
        // Mode 0 keeps an existing row with the same key, mode 1 overwrites it, any other value
        // lets a key clash raise an error.
        switch (this.mode) {
            case 0:
                return "INSERT OR IGNORE INTO `font` (`id`,`name`,`file_url`,`preview_url`,`localThumbPath`,`localFontPath`,`needUpdate`,`isDownloaded`) VALUES (?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `font` (`id`,`name`,`file_url`,`preview_url`,`localThumbPath`,`localFontPath`,`needUpdate`,`isDownloaded`) VALUES (?,?,?,?,?,?,?,?)";
            default:
                return "INSERT INTO `font` (`id`,`name`,`file_url`,`preview_url`,`localThumbPath`,`localFontPath`,`needUpdate`,`isDownloaded`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void g(SupportSQLiteStatement statement, Object entity) {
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

    /**
     * Parameter indexes must match the column list order in d(): id, name, file_url, preview_url,
     * localThumbPath, localFontPath, needUpdate, isDownloaded.
     */
    public final void bind(SupportSQLiteStatement statement, TextFontModel entity) {
        switch (this.mode) {
            case 0:
                statement.p(1, entity.getId());
                statement.p(2, entity.getName());
                statement.p(3, entity.getFileUrl());
                statement.p(4, entity.getPreviewUrl());
                statement.p(5, entity.getLocalThumbPath());
                statement.p(6, entity.getLocalFontPath());
                // Booleans are stored as integers, true as 1 and false as 0.
                statement.S(7, entity.isNeedUpdate() ? 1L : 0L);
                statement.S(8, entity.isDownloaded() ? 1L : 0L);
                return;
            case 1:
                statement.p(1, entity.getId());
                statement.p(2, entity.getName());
                statement.p(3, entity.getFileUrl());
                statement.p(4, entity.getPreviewUrl());
                statement.p(5, entity.getLocalThumbPath());
                statement.p(6, entity.getLocalFontPath());
                statement.S(7, entity.isNeedUpdate() ? 1L : 0L);
                statement.S(8, entity.isDownloaded() ? 1L : 0L);
                return;
            default:
                statement.p(1, entity.getId());
                statement.p(2, entity.getName());
                statement.p(3, entity.getFileUrl());
                statement.p(4, entity.getPreviewUrl());
                statement.p(5, entity.getLocalThumbPath());
                statement.p(6, entity.getLocalFontPath());
                statement.S(7, entity.isNeedUpdate() ? 1L : 0L);
                statement.S(8, entity.isDownloaded() ? 1L : 0L);
                return;
        }
    }
}
