/*
 * Inserts a WhatsappPackLocal into `whatsapp_pack_offline`; the kind picks whether a conflict is
 * ignored, replaced or raised. createQuery lists eight columns in the same order that bindPack
 * fills placeholders 1 to 8. Adding or reordering a column means changing both together.
 */
package app.sticker.dao;

import androidx.room.EntityInsertionAdapter;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WhatsappPackInsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public WhatsappPackInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    // SQL for this adapter's kind: 0 insert-or-ignore, 1 insert-or-replace, otherwise plain insert
    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // Kind 0 keeps an existing conflicting row, kind 1 overwrites it, and any other kind
        // raises a constraint error.
        switch (kind) {
            case 0:
                return "INSERT OR IGNORE INTO `whatsapp_pack_offline` (`packId`,`name`,`isAnimated`,`count`,`isOnlinePack`,`isPrivatePack`,`imageDataVersion`,`lastModified`) VALUES (?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `whatsapp_pack_offline` (`packId`,`name`,`isAnimated`,`count`,`isOnlinePack`,`isPrivatePack`,`imageDataVersion`,`lastModified`) VALUES (?,?,?,?,?,?,?,?)";
            default:
                return "INSERT INTO `whatsapp_pack_offline` (`packId`,`name`,`isAnimated`,`count`,`isOnlinePack`,`isPrivatePack`,`imageDataVersion`,`lastModified`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object query) {
        // Casts the entity and throws ClassCastException for any other type.
        bindPack(statement, (WhatsappPackLocal) query);
    }

    public final void bindPack(SupportSQLiteStatement statement, WhatsappPackLocal whatsappPackLocal) {
        statement.bindString(1, whatsappPackLocal.getPackId());
        statement.bindString(2, whatsappPackLocal.getName());
        // SQLite has no boolean type, so flags are stored as 1 or 0. For example, isAnimated true,
        // isOnlinePack false and isPrivatePack false bind 1, 0 and 0 into placeholders 3, 5 and 6.
        statement.bindLong(3, whatsappPackLocal.isAnimated() ? 1L : 0L);
        // count, imageDataVersion and lastModified go in as integers through bindLong.
        statement.bindLong(4, whatsappPackLocal.getCount());
        statement.bindLong(5, whatsappPackLocal.isOnlinePack() ? 1L : 0L);
        statement.bindLong(6, whatsappPackLocal.isPrivatePack() ? 1L : 0L);
        statement.bindLong(7, whatsappPackLocal.getImageDataVersion());
        statement.bindLong(8, whatsappPackLocal.getLastModified());
    }
}
