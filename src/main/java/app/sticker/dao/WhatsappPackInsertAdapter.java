package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Insert adapter for whatsapp_pack_offline; kind picks only the conflict rule, binding is shared.
 */
public final class WhatsappPackInsertAdapter extends h3.k_2 {
    public final int kind;

    public WhatsappPackInsertAdapter(RoomDatabase database, int kind) {
        super(database, 1);
        this.kind = kind;
    }

    // SQL for this adapter's kind: 0 insert-or-ignore, 1 insert-or-replace, otherwise plain insert
    @Override // h3.k_2
    public final String d() {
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
    public final void g(SupportSQLiteStatement statement, Object query) {
        bindPack(statement, (WhatsappPackLocal) query);
    }

    public final void bindPack(SupportSQLiteStatement statement, WhatsappPackLocal whatsappPackLocal) {
        // Eight bindings in the column order of d(); packId comes first.
        statement.p(1, whatsappPackLocal.l());
        statement.p(2, whatsappPackLocal.i());
        // isAnimated, isOnlinePack and isPrivatePack are stored as 1 or 0.
        statement.S(3, whatsappPackLocal.r() ? 1L : 0L);
        statement.S(4, whatsappPackLocal.a());
        statement.S(5, whatsappPackLocal.u() ? 1L : 0L);
        statement.S(6, whatsappPackLocal.y() ? 1L : 0L);
        statement.S(7, whatsappPackLocal.c());
        statement.S(8, whatsappPackLocal.g());
    }
}
