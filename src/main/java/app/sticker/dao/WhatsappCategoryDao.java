/*
 * Room data access for online WhatsApp categories and their packs. The constructor builds insert,
 * update and delete-all adapters that are exposed through public fields, and execute runs
 * WhatsappCategoryCallable kind 0 in a write transaction. attachPacks fills a slug-to-list map
 * with rows from whatsapp_pack_online, batching maps over 999 keys. WhatsappCategoryQueryCallable
 * kind 1 calls it to pair a category with its packs.
 */
package app.sticker.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappCategoryOnline;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.RelationUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Set;

public final class WhatsappCategoryDao implements FontWriter {

    public final RoomDatabase database;

    public final WhatsappCategoryInsertAdapter insertCategoryAdapter;

    public final WhatsappCategoryInsertAdapter insertCategoryReplaceAdapter;

    public final WhatsappCategoryInsertAdapter insertPackAdapter;

    public final WhatsappCategoryUpdateAdapter updateCategoryAdapter;

    public final DeleteAllAdapter deleteAllCategories;

    public final DeleteAllAdapter deleteAllPacks;

    public WhatsappCategoryDao(RoomDatabase database) {
        this.database = database;
        // Insert 0 is INSERT OR IGNORE and insert 1 is INSERT OR REPLACE on categories, insert 2
        // is INSERT OR REPLACE on packs, update 1 is UPDATE OR ABORT, and delete-all 0 clears
        // categories while 1 clears packs.
        insertCategoryAdapter = new WhatsappCategoryInsertAdapter(database, 0);
        insertCategoryReplaceAdapter = new WhatsappCategoryInsertAdapter(database, 1);
        insertPackAdapter = new WhatsappCategoryInsertAdapter(database, 2);
        new WhatsappCategoryUpdateAdapter(database, 0);
        updateCategoryAdapter = new WhatsappCategoryUpdateAdapter(database, 1);
        deleteAllCategories = new DeleteAllAdapter(database, 0);
        deleteAllPacks = new DeleteAllAdapter(database, 1);
        new WhatsappCategoryInsertAdapter(database, 3);
        new WhatsappCategoryUpdateAdapter(database, 2);
    }

    @Override
    public final Object execute(Object entity, Continuation completion) {
        WhatsappCategoryOnline it = (WhatsappCategoryOnline) entity;
        return CoroutinesRoom.execute(database, true, new WhatsappCategoryCallable(this, it, 0), completion);
    }

    /** Fills the lists of the map, keyed by category slug, with the packs of each category. */
    public final void attachPacks(ArrayMap map) {
        Set<Object> keys = map.keySet();
        // An empty map returns at once without running a query.
        if (!keys.isEmpty()) {
            // Keeps the bound parameters within SQLite's older default limit of 999; RelationUtil
            // splits the map into batches and calls this method on each.
            if (map.size() > 999) {
                RelationUtil.recursiveFetchArrayMap(map, true, (Function1<ArrayMap, Unit>) batch -> {
                    attachPacks(batch);
                    return Unit.INSTANCE;
                });
                return;
            }
            StringBuilder builder = new StringBuilder("SELECT `onlinePackId`,`code`,`name`,`isAnimated`,`zipUrl`,`categorySlug`,`listStickerUrl`,`priority` FROM `whatsapp_pack_online` WHERE `categorySlug` IN (");
            int size = keys.size();
            // One ? per key: with 3 slugs the SQL ends in IN (?,?,?), and the query is acquired
            // with 3 arguments.
            StringUtil.appendPlaceholders(builder, size);
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
            int index = 1;
            // Arguments are 1-based and bound in the key set's iteration order.
            for (String slug : (Set<String>) (Set) keys) {
                statement.bindString(index, slug);
                index++;
            }
            Cursor cursor = DBUtil.query(database, statement, false, null);
            try {
                int slugIndex = CursorUtil.getColumnIndex(cursor, "categorySlug");
                // If the result has no categorySlug column, no pack is added.
                if (slugIndex != -1) {
                    while (cursor.moveToNext()) {
                        ArrayList packs = (ArrayList) map.get(cursor.getString(slugIndex));
                        // Rows whose slug has no entry in the map are skipped; the lists are
                        // filled in place.
                        if (packs != null) {
                            // SQLite has no boolean type, so any non-zero integer reads as
                            // animated.
                            boolean animated = cursor.getInt(3) != 0;
                            // Columns are read by position, which matches the SELECT order: 0 id,
                            // 1 code, 2 name, 3 isAnimated, 4 zipUrl, 5 categorySlug, 6
                            // listStickerUrl, 7 priority.
                            WhatsappRalviRen pack = new WhatsappRalviRen(cursor.getLong(0), cursor.getString(1), cursor.getString(2), animated, cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getLong(7));
                            packs.add(pack);
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }
}
