/*
 * Runs a pack query inside a Room transaction and pairs every pack row with its stickers and
 * cross-reference rows. Kind 1 returns one PackWithStickers built from the first row, or null when
 * the query yields no rows. Every other kind returns an ArrayList covering all rows, through
 * queryPacks. Both paths read the cursor twice: the first pass puts an empty list for each
 * distinct pack id into two ArrayMaps, the dao's relation fetches fill those lists, and after a
 * rewind the second pass builds the entities. The query is released only in finalize, so call()
 * may run more than once.
 */
package app.sticker.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class PackWithStickersCallable implements Callable {
    public final int kind;
    public final PackDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public PackWithStickersCallable(PackDaoImpl dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        PackWithStickers packWithStickers;
        int currentKind = this.kind;
        RoomSQLiteQuery query = this.statement;
        switch (currentKind) {
            case 0:
                return queryPacks();
            case 1: {
                RoomDatabase db = this.dao.database;
                db.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(db, query, true, null);
                    try {
                        // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                        // missing, so the query must select all eight pack columns.
                        int packIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packId");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int isAnimatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAnimated");
                        int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
                        int isOnlinePackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOnlinePack");
                        int isPrivatePackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPrivatePack");
                        int imageDataVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageDataVersion");
                        int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
                        ArrayMap stickersByPack = new ArrayMap();
                        ArrayMap crossRefsByPack = new ArrayMap();
                        // First pass collects the pack ids whose relations are loaded below.
                        while (cursor.moveToNext()) {
                            String packId = cursor.getString(packIdIndex);
                            // Several rows with the same pack id share one list, and each id goes
                            // into both maps, so their key sets stay identical.
                            if (!stickersByPack.containsKey(packId)) {
                                stickersByPack.put(packId, new ArrayList());
                            }
                            String crossRefPackId = cursor.getString(packIdIndex);
                            if (!crossRefsByPack.containsKey(crossRefPackId)) {
                                crossRefsByPack.put(crossRefPackId, new ArrayList());
                            }
                        }
                        // Rewinds to before the first row for the second pass, although
                        // moveToFirst below repositions the cursor anyway.
                        cursor.moveToPosition(-1);
                        this.dao.__fetchRelationshipWhatsappStickerAscomIxdatroStickermakerDataModelEntityDbWhatsappSticker(stickersByPack);
                        this.dao.__fetchRelationshipPackStickerCrossRefAscomIxdatroStickermakerDataModelEntityDbPackStickerCrossRef(crossRefsByPack);
                        // Only the first row is mapped, and any further rows are ignored.
                        if (cursor.moveToFirst()) {
                            String packId = cursor.getString(packIdIndex);
                            String name = cursor.getString(nameIndex);
                            // Boolean columns are stored as integers, so any nonzero value reads
                            // as true.
                            boolean isAnimated = cursor.getInt(isAnimatedIndex) != 0;
                            int count = cursor.getInt(countIndex);
                            boolean isOnlinePack = cursor.getInt(isOnlinePackIndex) != 0;
                            // imageDataVersion and lastModified are not constructor arguments, so
                            // they are set after construction.
                            WhatsappPackLocal whatsappPackLocal = new WhatsappPackLocal(packId, name, isAnimated, count, isOnlinePack, cursor.getInt(isPrivatePackIndex) != 0);
                            whatsappPackLocal.setImageDataVersion(cursor.getInt(imageDataVersionIndex));
                            whatsappPackLocal.setLastModified(cursor.getLong(lastModifiedIndex));
                            packWithStickers = new PackWithStickers(whatsappPackLocal, (ArrayList) stickersByPack.get(cursor.getString(packIdIndex)), (ArrayList) crossRefsByPack.get(cursor.getString(packIdIndex)));
                        } else {
                            packWithStickers = null;
                        }
                        // The transaction is marked successful only after the result is built, so
                        // an exception before this line makes endTransaction roll back.
                        db.setTransactionSuccessful();
                        return packWithStickers;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    db.endTransaction();
                }
            }
            default:
                return queryPacks();
        }
    }

    // Releases the query once this task is collected.
    @Override
    public final void finalize() {
        // Every branch does the same thing; after release, the query goes back to Room's shared
        // pool.
        int currentKind = this.kind;
        RoomSQLiteQuery query = this.statement;
        switch (currentKind) {
            case 0:
                query.release();
                return;
            case 1:
                query.release();
                return;
            default:
                query.release();
                return;
        }
    }

    /**
     * Serves kind 0 and every kind other than 1, using the same two-pass scheme as kind 1 but
     * mapping every row in cursor order. For rows of packs A then B, it returns A with A's lists,
     * then B with B's lists. Two rows with the same pack id yield two entries that share the same
     * lists. An empty cursor gives an empty list, because both fetches return at once on empty
     * maps.
     */
    public final ArrayList queryPacks() {
        RoomDatabase db = this.dao.database;
        db.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(db, this.statement, true, null);
            try {
                int packIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packId");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int isAnimatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAnimated");
                int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
                int isOnlinePackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOnlinePack");
                int isPrivatePackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPrivatePack");
                int imageDataVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageDataVersion");
                int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
                ArrayMap stickersByPack = new ArrayMap();
                ArrayMap crossRefsByPack = new ArrayMap();
                while (cursor.moveToNext()) {
                    String packId = cursor.getString(packIdIndex);
                    if (!stickersByPack.containsKey(packId)) {
                        stickersByPack.put(packId, new ArrayList());
                    }
                    String crossRefPackId = cursor.getString(packIdIndex);
                    if (!crossRefsByPack.containsKey(crossRefPackId)) {
                        crossRefsByPack.put(crossRefPackId, new ArrayList());
                    }
                }
                cursor.moveToPosition(-1);
                this.dao.__fetchRelationshipWhatsappStickerAscomIxdatroStickermakerDataModelEntityDbWhatsappSticker(stickersByPack);
                this.dao.__fetchRelationshipPackStickerCrossRefAscomIxdatroStickermakerDataModelEntityDbPackStickerCrossRef(crossRefsByPack);
                // The list is sized to the row count, and the rewind before the fetches lets this
                // loop start at the first row.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String packId = cursor.getString(packIdIndex);
                    String name = cursor.getString(nameIndex);
                    boolean isAnimated = cursor.getInt(isAnimatedIndex) != 0;
                    int count = cursor.getInt(countIndex);
                    boolean isOnlinePack = cursor.getInt(isOnlinePackIndex) != 0;
                    WhatsappPackLocal whatsappPackLocal = new WhatsappPackLocal(packId, name, isAnimated, count, isOnlinePack, cursor.getInt(isPrivatePackIndex) != 0);
                    whatsappPackLocal.setImageDataVersion(cursor.getInt(imageDataVersionIndex));
                    whatsappPackLocal.setLastModified(cursor.getLong(lastModifiedIndex));
                    arrayList.add(new PackWithStickers(whatsappPackLocal, (ArrayList) stickersByPack.get(cursor.getString(packIdIndex)), (ArrayList) crossRefsByPack.get(cursor.getString(packIdIndex))));
                }
                db.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            db.endTransaction();
        }
    }
}
