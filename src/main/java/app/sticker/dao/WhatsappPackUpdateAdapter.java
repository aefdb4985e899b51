package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Statement adapter for whatsapp_pack_offline; kind selects update, delete or update-or-abort, and
 * the binder below must match the chosen SQL's nine or one placeholders.
 */
public final class WhatsappPackUpdateAdapter extends h3.k_2 {
    public final int kind;

    public WhatsappPackUpdateAdapter(RoomDatabase database, int kind) {
        super(database, 0);
        this.kind = kind;
    }

    // SQL for this adapter's kind: 0 update, 1 delete, otherwise update-or-abort
    @Override
    public final String d() {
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
    public final void g(SupportSQLiteStatement statement, Object query) {
        bindPack(statement, (WhatsappPackLocal) query);
    }

    public final void bindPack(SupportSQLiteStatement statement, WhatsappPackLocal whatsappPackLocal) {
        switch (kind) {
            case 0:
                // packId is bound first as the new key and again at 9 for the WHERE clause, so
                // changing packId here rewrites the row's key.
                statement.p(1, whatsappPackLocal.l());
                statement.p(2, whatsappPackLocal.i());
                // Booleans are stored as 1 or 0 integers.
                statement.S(3, whatsappPackLocal.r() ? 1L : 0L);
                statement.S(4, whatsappPackLocal.a());
                statement.S(5, whatsappPackLocal.u() ? 1L : 0L);
                statement.S(6, whatsappPackLocal.y() ? 1L : 0L);
                statement.S(7, whatsappPackLocal.c());
                statement.S(8, whatsappPackLocal.g());
                statement.p(9, whatsappPackLocal.l());
                return;
            case 1:
                // Delete needs only packId, matching its single placeholder.
                statement.p(1, whatsappPackLocal.l());
                return;
            default:
                statement.p(1, whatsappPackLocal.l());
                statement.p(2, whatsappPackLocal.i());
                statement.S(3, whatsappPackLocal.r() ? 1L : 0L);
                statement.S(4, whatsappPackLocal.a());
                statement.S(5, whatsappPackLocal.u() ? 1L : 0L);
                statement.S(6, whatsappPackLocal.y() ? 1L : 0L);
                statement.S(7, whatsappPackLocal.c());
                statement.S(8, whatsappPackLocal.g());
                statement.p(9, whatsappPackLocal.l());
                return;
        }
    }
}
