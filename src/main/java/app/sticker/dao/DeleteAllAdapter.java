/*
 * Holds one of two parameterless delete statements, chosen by kind when the adapter is built.
 */
package app.sticker.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllAdapter extends SharedSQLiteStatement {

    public final int kind;

    public DeleteAllAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        String query;
        // Kind 0 empties whatsapp_category_online; every other kind, not just 1, empties
        // whatsapp_pack_online.
        switch (kind) {
            case 0:
                query = "DELETE FROM whatsapp_category_online";
                break;
            default:
                query = "DELETE FROM whatsapp_pack_online";
                break;
        }
        return query;
    }
}
