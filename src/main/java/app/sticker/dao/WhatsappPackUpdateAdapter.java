/*
 * Updates or deletes a WhatsappPackLocal row in `whatsapp_pack_offline`, matched on packId. The
 * kind selects plain update, delete or update-or-abort. For each kind, createQuery and bindPack
 * must agree on placeholder order: the updates take eight column values and then packId for WHERE,
 * and the delete takes only packId. Room's EntityDeletionOrUpdateAdapter gets the SQL from
 * createQuery and calls bind for each entity.
 */
package app.sticker.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WhatsappPackUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public WhatsappPackUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    // SQL for this adapter's kind: 0 update, 1 delete, otherwise update-or-abort
    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "UPDATE `whatsapp_pack_offline` SET `packId` = ?,`name` = ?,`isAnimated` = ?,`count` = ?,`isOnlinePack` = ?,`isPrivatePack` = ?,`imageDataVersion` = ?,`lastModified` = ? WHERE `packId` = ?";
            case 1:
                return "DELETE FROM `whatsapp_pack_offline` WHERE `packId` = ?";
            default:
                return "UPDATE OR ABORT `whatsapp_pack_offline` SET `packId` = ?,`name` = ?,`isAnimated` = ?,`count` = ?,`isOnlinePack` = ?,`isPrivatePack` = ?,`imageDataVersion` = ?,`lastModified` = ? WHERE `packId` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object query) {
        // Casts the entity and throws ClassCastException for any other type.
        bindPack(statement, (WhatsappPackLocal) query);
    }

    public final void bindPack(SupportSQLiteStatement statement, WhatsappPackLocal whatsappPackLocal) {
        // Kind 0 and the default bind identically; they differ only in the conflict clause that
        // createQuery emits.
        switch (kind) {
            case 0:
                // Placeholder 1 sets packId and placeholder 9 matches it in WHERE, both from the
                // same getter. A pack with id P runs SET packId = P ... WHERE packId = P, so the
                // other columns change but the row never moves to a new id.
                statement.bindString(1, whatsappPackLocal.getPackId());
                statement.bindString(2, whatsappPackLocal.getName());
                // Flags are bound as 1 or 0, the same encoding the insert adapter uses, so updated
                // rows stay consistent with inserted ones.
                statement.bindLong(3, whatsappPackLocal.isAnimated() ? 1L : 0L);
                statement.bindLong(4, whatsappPackLocal.getCount());
                statement.bindLong(5, whatsappPackLocal.isOnlinePack() ? 1L : 0L);
                statement.bindLong(6, whatsappPackLocal.isPrivatePack() ? 1L : 0L);
                statement.bindLong(7, whatsappPackLocal.getImageDataVersion());
                statement.bindLong(8, whatsappPackLocal.getLastModified());
                // This last binding is the WHERE key; leaving it out would leave the match on
                // packId unbound.
                statement.bindString(9, whatsappPackLocal.getPackId());
                return;
            case 1:
                // The DELETE has a single placeholder, so only packId is bound here.
                statement.bindString(1, whatsappPackLocal.getPackId());
                return;
            default:
                // These bindings are the same as kind 0 and serve the UPDATE OR ABORT statement.
                statement.bindString(1, whatsappPackLocal.getPackId());
                statement.bindString(2, whatsappPackLocal.getName());
                statement.bindLong(3, whatsappPackLocal.isAnimated() ? 1L : 0L);
                statement.bindLong(4, whatsappPackLocal.getCount());
                statement.bindLong(5, whatsappPackLocal.isOnlinePack() ? 1L : 0L);
                statement.bindLong(6, whatsappPackLocal.isPrivatePack() ? 1L : 0L);
                statement.bindLong(7, whatsappPackLocal.getImageDataVersion());
                statement.bindLong(8, whatsappPackLocal.getLastModified());
                statement.bindString(9, whatsappPackLocal.getPackId());
                return;
        }
    }
}
