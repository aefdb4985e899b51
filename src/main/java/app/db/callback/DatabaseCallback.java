/*
 * Defines two SQLite schemas for a Room open helper and the lifecycle hooks around them, and the
 * variant field picks one in every method: a seven-table WorkManager schema when it is 0 and a
 * ten-table sticker, pack, font and settings schema for any other value. createAllTables builds a
 * fresh file and writes the identity row into room_master_table. dropAllTables removes the same
 * tables for a rebuild. onValidateSchema compares each live table with an expected TableInfo and
 * stops at the first mismatch. onOpen enables foreign keys for variant 0; otherwise it passes the
 * connection to the AppDatabase_Impl holder and then to that holder's callbacks. The CREATE
 * statements, index names and expected TableInfo values must change together, because validation
 * compares them field by field.
 */
package app.db.callback;


import androidx.room.RoomOpenHelper.ValidationResult;

import com.ixdatro.stickermaker.data.db.AppDatabase_Impl;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabase.Callback;
import androidx.room.RoomOpenHelper.Delegate;

import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.util.DBUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * A RoomOpenHelper.Delegate: the open helper calls these hooks to create, drop, validate and open
 * the database, and the hooks hold every statement that differs between the two schemas. Both
 * fields are final, so one instance always serves the same schema and holder.
 */
public final class DatabaseCallback extends Delegate {
    /**
     * Read as AppDatabase_Impl when variant is not 0; a holder of another type throws
     * ClassCastException in every method that reads it.
     */
    public final RoomDatabase database;
    // 0 selects the WorkManager schema, any other value the app's own schema
    public final int variant;

    /**
     * The version goes straight to the Delegate constructor, and the open helper compares it with
     * the version stored in the file to choose between creating and migrating. The variant must
     * match the schema the holder expects, because every hook switches on it and this is the only
     * place it is set.
     */
    public DatabaseCallback(RoomDatabase database, int version, int variant) {
        super(version);
        this.variant = variant;
        this.database = database;
    }

    /**
     * Runs against an empty file, and also after dropAllTables during a rebuild. Every statement
     * uses IF NOT EXISTS, so a second run over an existing schema neither fails nor changes the
     * tables already present.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase SupportSQLiteDatabase) {
        // Only 0 is checked explicitly; 1, 7 or -3 all reach the default branch and build the app
        // schema.
        switch (this.variant) {
            case 0:
                // Dependency is created before WorkSpec, the table it references. SQLite checks a
                // foreign-key parent only when rows are written, not when the child table is
                // created, so this order is accepted. The composite key rejects a second identical
                // pair of ids, and both cascades remove or re-key a dependency row when either
                // referenced WorkSpec row is deleted or its id changes.
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Indexes on each foreign-key column let a cascade from WorkSpec find child rows
                // without a full scan. These names must match the Index entries in
                // onValidateSchema exactly, or validation reports the table as changed.
                SupportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                SupportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // Has 25 columns, and only input_merger_class_name, required_network_type and
                // content_uri_triggers may be NULL. The column set, types and NOT NULL flags must
                // match the 25 entries built for WorkSpec in onValidateSchema.
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // Both WorkSpec indexes are single-column and non-unique, so many rows can share a
                // schedule_requested_at or period_start_time value.
                SupportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                SupportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // The key (tag, work_spec_id) lets one work spec carry many tags and stops the
                // same tag being attached twice. Its column order must stay tag first, matching
                // the primary-key positions 1 and 2 checked during validation.
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                SupportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // work_spec_id alone is the primary key, so each work spec has at most one row
                // here. No extra index is created because the primary key already covers the
                // column.
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // The key (name, work_spec_id) allows one name to cover several work specs without
                // duplicate pairs. The separate work_spec_id index serves lookups and cascades
                // that start from the second key column.
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                SupportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                // Keyed by work_spec_id alone, so each work spec holds at most one progress blob.
                // The cascade removes that blob when its WorkSpec row is deleted.
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // A key-value table with no foreign key, so its rows are independent of WorkSpec;
                // long_value is the only nullable column.
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // room_master_table is created in both branches but is never dropped or validated
                // by this class.
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 is a fixed key, so INSERT OR REPLACE leaves a single row however often
                // this runs. The stored hash must equal the one the owning open helper was built
                // with; if it does not, that helper refuses to open the file.
                SupportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
            // Any non-zero variant lands here, so this branch also covers values no caller may
            // ever pass.
            default:
                // One row per model text value; every column is NOT NULL, so inserts must supply
                // all seven.
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `version` (`model` TEXT NOT NULL, `publishVersion` TEXT NOT NULL, `code` TEXT NOT NULL, `appLabel` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `cachedVersion` TEXT NOT NULL, `cachedLanguage` TEXT NOT NULL, PRIMARY KEY(`model`))");
                // Category rows are keyed by a text id. isDownloaded and needUpdate are plain
                // INTEGER columns with no default, so callers must always write them.
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `sticker_category` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `count` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `backgroundColor` TEXT NOT NULL, `slug` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `resourceUrl` TEXT NOT NULL, `prefixThumb` TEXT NOT NULL, `thumbNames` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, `needUpdate` INTEGER NOT NULL, `localThumbPath` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Stickers are keyed by their path, so the same path cannot be stored twice.
                // categoryId has no foreign key, so deleting a category leaves its sticker rows in
                // place.
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `sticker` (`path` TEXT NOT NULL, `categoryId` TEXT NOT NULL, PRIMARY KEY(`path`))");
                // The category id is an INTEGER primary key without AUTOINCREMENT, so ids are
                // expected to come from the inserted values.
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `whatsapp_category_online` (`whatsappCategoryId` INTEGER NOT NULL, `slug` TEXT NOT NULL, `name` TEXT NOT NULL, `priority` INTEGER NOT NULL, `thumbnailUrl` TEXT NOT NULL, `backgroundColor` TEXT NOT NULL, PRIMARY KEY(`whatsappCategoryId`))");
                // Pack rows are keyed by an INTEGER id supplied by the caller and link to
                // categories only through the categorySlug text, with no constraint.
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `whatsapp_pack_online` (`onlinePackId` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `isAnimated` INTEGER NOT NULL, `zipUrl` TEXT NOT NULL, `categorySlug` TEXT NOT NULL, `listStickerUrl` TEXT NOT NULL, `priority` INTEGER NOT NULL, PRIMARY KEY(`onlinePackId`))");
                // AUTOINCREMENT makes SQLite keep a counter in sqlite_sequence, so ids of deleted
                // stickers are not reused. DEFAULT 0 on priority must stay in step with the
                // default value "0" expected in validation.
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `whatsapp_sticker` (`stickerId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `priority` INTEGER NOT NULL DEFAULT 0)");
                // isOnlinePack and isPrivatePack default to 0, so an insert that omits them stores
                // 0. packId is text, unlike the integer stickerId it is linked to.
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `whatsapp_pack_offline` (`packId` TEXT NOT NULL, `name` TEXT NOT NULL, `isAnimated` INTEGER NOT NULL, `count` INTEGER NOT NULL, `isOnlinePack` INTEGER NOT NULL DEFAULT 0, `isPrivatePack` INTEGER NOT NULL DEFAULT 0, `imageDataVersion` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`packId`))");
                // Links packs to stickers many-to-many; the composite key stops the same sticker
                // being added to a pack twice. There are no foreign keys, so removing a pack or
                // sticker does not remove its link rows here.
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `pack_sticker_cross_ref` (`packId` TEXT NOT NULL, `stickerId` INTEGER NOT NULL, `addedTimestamp` INTEGER NOT NULL, PRIMARY KEY(`packId`, `stickerId`))");
                // packId leads the primary key, so lookups by pack already use that index; this
                // index serves lookups by stickerId alone.
                SupportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_pack_sticker_cross_ref_stickerId` ON `pack_sticker_cross_ref` (`stickerId`)");
                // Font rows are keyed by a text id; as with categories, both flags are required
                // INTEGER columns.
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `font` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `file_url` TEXT NOT NULL, `preview_url` TEXT NOT NULL, `localThumbPath` TEXT NOT NULL, `localFontPath` TEXT NOT NULL, `needUpdate` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // A single-purpose settings table with an autoincrementing id, so each inserted
                // row gets a new id unless the caller supplies one.
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `sort_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sortBy` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL)");
                // Same master table as the other branch; only the identity hash written next
                // differs.
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash belongs to the app schema and must be replaced whenever the tables
                // above change, along with the matching expectations in onValidateSchema.
                SupportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '709374ca00dceaa4fb3da70d144cd1d6')");
                break;
        }
    }

    /**
     * Drops exactly the tables createAllTables makes for the same variant, so the two can run back
     * to back for a rebuild. IF EXISTS lets it run on a file where some tables were never created.
     * room_master_table is kept; createAllTables then overwrites its row with INSERT OR REPLACE.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase SupportSQLiteDatabase) {
        switch (this.variant) {
            case 0:
                // Dependency is dropped before WorkSpec, so child tables are not dropped after
                // their parent.
                SupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Dependency`");
                SupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                SupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                SupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                SupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkName`");
                SupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                SupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Preference`");
                // The callbacks of WorkManager's database are its own to run; nothing is done here.
                break;
            default:
                // The app tables declare no foreign keys, so the order of these drops makes no
                // difference.
                SupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `version`");
                SupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `sticker_category`");
                SupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `sticker`");
                SupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `whatsapp_category_online`");
                SupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `whatsapp_pack_online`");
                SupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `whatsapp_sticker`");
                SupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `whatsapp_pack_offline`");
                SupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `pack_sticker_cross_ref`");
                SupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `font`");
                SupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `sort_model`");
                RoomDatabase dbHolder2 = (AppDatabase_Impl) this.database;
                List list2 = ((AppDatabase_Impl) dbHolder2).getCallbacks();
                if (list2 != null) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((Callback) it.next()).getClass();
                    }
                    break;
                }
                break;
        }
    }

    /**
     * Runs after createAllTables on a newly created file. It creates no tables or data; for a
     * non-zero variant it only reads the holder's callback list.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase SupportSQLiteDatabase) {
        switch (this.variant) {
            case 0:
                // The callbacks of WorkManager's database are its own to run; nothing is done here.
                break;
            default:
                // The cast throws ClassCastException if the holder is not an AppDatabase_Impl,
                // even when the callback list would be empty.
                RoomDatabase dbHolder2 = (AppDatabase_Impl) this.database;
                List list2 = ((AppDatabase_Impl) dbHolder2).getCallbacks();
                if (list2 != null) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((Callback) it.next()).getClass();
                    }
                    break;
                }
                break;
        }
    }

    /**
     * Runs each time the helper opens the database. The two branches differ: variant 0 only
     * changes connection settings, while the other branch connects the holder and its callbacks.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase SupportSQLiteDatabase) {
        switch (this.variant) {
            case 0:
                SupportSQLiteDatabase.execSQL("PRAGMA foreign_keys = ON");
                // WorkManager's database keeps its own connection, table tracking and callbacks.
                break;
            default:
                // The holder receives the connection first and then runs internalInit on it, and
                // the callbacks are notified only after both steps. A callback that uses the
                // holder in onOpen therefore sees it already connected; reordering these steps
                // would break that.
                RoomDatabase dbHolder2 = (AppDatabase_Impl) this.database;
                ((AppDatabase_Impl) dbHolder2).setDatabase(SupportSQLiteDatabase);
                ((AppDatabase_Impl) this.database).internalInit(SupportSQLiteDatabase);
                // Callbacks receive onOpen in list order with the same connection; a null list
                // skips notification, and an exception from one callback stops the rest.
                List list2 = ((AppDatabase_Impl) this.database).getCallbacks();
                if (list2 != null) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((Callback) it.next()).onOpen(SupportSQLiteDatabase);
                    }
                    break;
                }
                break;
        }
    }

    /**
     * Left empty on purpose: nothing has to happen before migrations run for either schema.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase SupportSQLiteDatabase) {
    }

    /**
     * Both branches make the same call, so the variant has no effect here.
     * DBUtil.dropFtsSyncTriggers removes Room's full-text-search sync triggers after a migration;
     * neither schema here creates a full-text table.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase SupportSQLiteDatabase) {
        switch (this.variant) {
            case 0:
                DBUtil.dropFtsSyncTriggers(SupportSQLiteDatabase);
                break;
            default:
                DBUtil.dropFtsSyncTriggers(SupportSQLiteDatabase);
                break;
        }
    }

    /**
     * For each table, builds the expected TableInfo from columns, foreign keys and indexes, reads
     * the live one with TableInfo.read, and compares them with equals. It returns at the first
     * mismatch, so a failure names only the earliest wrong table in the fixed order below. Success
     * needs every table to match, and room_master_table is never checked.
     */
    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase SupportSQLiteDatabase) {
        switch (this.variant) {
            case 0:
                // The capacity matches the number of entries put in. Map keys must equal each
                // Column's name, because the map is compared key by key.
                HashMap hashMap = new HashMap(2);
                // Column arguments are name, declared type, NOT NULL, primary-key position and
                // default value; the last argument is 1 for every column in this method. Positions
                // 1 and 2 match PRIMARY KEY(work_spec_id, prerequisite_id); swapping them fails
                // validation even though the same columns are used.
                hashMap.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 1, null, 1));
                hashMap.put("prerequisite_id", new Column("prerequisite_id", "TEXT", true, 2, null, 1));
                HashSet hashSet = new HashSet(2);
                // ForeignKey takes the parent table, the ON DELETE and ON UPDATE actions, then the
                // child and parent column lists. Both keys point at WorkSpec.id, so the set holds
                // two distinct entries that differ only in the child column.
                hashSet.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                hashSet.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet hashSet2 = new HashSet(2);
                // Index takes its name, the unique flag, the column list and the sort order of
                // each column. Both indexes here are non-unique with ascending order, matching the
                // plain CREATE INDEX statements.
                hashSet2.add(new Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id"), Arrays.asList("ASC")));
                hashSet2.add(new Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id"), Arrays.asList("ASC")));
                TableInfo tableInfo = new TableInfo("Dependency", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(SupportSQLiteDatabase, "Dependency");
                if (!tableInfo.equals(read)) {
                    // The message has the form "table(entity class).\n Expected:\n" followed by
                    // both descriptions; the open helper surfaces it when validation fails.
                    return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                // Holds exactly the 25 columns created for WorkSpec; only id has a primary-key
                // position, which is 1.
                HashMap hashMap2 = new HashMap(25);
                hashMap2.put("id", new Column("id", "TEXT", true, 1, null, 1));
                hashMap2.put("state", new Column("state", "INTEGER", true, 0, null, 1));
                hashMap2.put("worker_class_name", new Column("worker_class_name", "TEXT", true, 0, null, 1));
                // false here and for required_network_type and content_uri_triggers matches the
                // three WorkSpec columns created without NOT NULL.
                hashMap2.put("input_merger_class_name", new Column("input_merger_class_name", "TEXT", false, 0, null, 1));
                hashMap2.put("input", new Column("input", "BLOB", true, 0, null, 1));
                hashMap2.put("output", new Column("output", "BLOB", true, 0, null, 1));
                hashMap2.put("initial_delay", new Column("initial_delay", "INTEGER", true, 0, null, 1));
                hashMap2.put("interval_duration", new Column("interval_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("flex_duration", new Column("flex_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("run_attempt_count", new Column("run_attempt_count", "INTEGER", true, 0, null, 1));
                hashMap2.put("backoff_policy", new Column("backoff_policy", "INTEGER", true, 0, null, 1));
                hashMap2.put("backoff_delay_duration", new Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("period_start_time", new Column("period_start_time", "INTEGER", true, 0, null, 1));
                hashMap2.put("minimum_retention_duration", new Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("schedule_requested_at", new Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
                hashMap2.put("run_in_foreground", new Column("run_in_foreground", "INTEGER", true, 0, null, 1));
                hashMap2.put("out_of_quota_policy", new Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                hashMap2.put("required_network_type", new Column("required_network_type", "INTEGER", false, 0, null, 1));
                hashMap2.put("requires_charging", new Column("requires_charging", "INTEGER", true, 0, null, 1));
                hashMap2.put("requires_device_idle", new Column("requires_device_idle", "INTEGER", true, 0, null, 1));
                hashMap2.put("requires_battery_not_low", new Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                hashMap2.put("requires_storage_not_low", new Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                hashMap2.put("trigger_content_update_delay", new Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                hashMap2.put("trigger_max_content_delay", new Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                hashMap2.put("content_uri_triggers", new Column("content_uri_triggers", "BLOB", false, 0, null, 1));
                // WorkSpec has no foreign keys of its own; it is only a parent table. An empty set
                // is passed instead of null so the comparison with the live table still works.
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(2);
                hashSet4.add(new Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at"), Arrays.asList("ASC")));
                hashSet4.add(new Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time"), Arrays.asList("ASC")));
                TableInfo tableInfo2 = new TableInfo("WorkSpec", hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(SupportSQLiteDatabase, "WorkSpec");
                if (!tableInfo2.equals(read2)) {
                    return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                HashMap hashMap3 = new HashMap(2);
                // tag is key position 1 and work_spec_id position 2, matching PRIMARY KEY(tag,
                // work_spec_id) in createAllTables.
                hashMap3.put("tag", new Column("tag", "TEXT", true, 1, null, 1));
                hashMap3.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 2, null, 1));
                HashSet hashSet5 = new HashSet(1);
                hashSet5.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet6 = new HashSet(1);
                hashSet6.add(new Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id"), Arrays.asList("ASC")));
                TableInfo tableInfo3 = new TableInfo("WorkTag", hashMap3, hashSet5, hashSet6);
                TableInfo read3 = TableInfo.read(SupportSQLiteDatabase, "WorkTag");
                if (!tableInfo3.equals(read3)) {
                    return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                HashMap hashMap4 = new HashMap(2);
                // A single primary-key column at position 1; system_id has position 0 because it
                // is not part of the key.
                hashMap4.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 1, null, 1));
                hashMap4.put("system_id", new Column("system_id", "INTEGER", true, 0, null, 1));
                HashSet hashSet7 = new HashSet(1);
                hashSet7.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // No indexes are expected because createAllTables makes none for SystemIdInfo; the
                // primary key's own index is not listed.
                HashSet hashSet8 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("SystemIdInfo", hashMap4, hashSet7, hashSet8);
                TableInfo read4 = TableInfo.read(SupportSQLiteDatabase, "SystemIdInfo");
                if (!tableInfo4.equals(read4)) {
                    return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                HashMap hashMap5 = new HashMap(2);
                // Same layout as WorkTag: name is key position 1 and work_spec_id position 2.
                hashMap5.put("name", new Column("name", "TEXT", true, 1, null, 1));
                hashMap5.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 2, null, 1));
                HashSet hashSet9 = new HashSet(1);
                hashSet9.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet10 = new HashSet(1);
                hashSet10.add(new Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id"), Arrays.asList("ASC")));
                TableInfo tableInfo5 = new TableInfo("WorkName", hashMap5, hashSet9, hashSet10);
                TableInfo read5 = TableInfo.read(SupportSQLiteDatabase, "WorkName");
                if (!tableInfo5.equals(read5)) {
                    return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
                }
                HashMap hashMap6 = new HashMap(2);
                hashMap6.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 1, null, 1));
                // progress is BLOB NOT NULL, so a row cannot exist without a payload.
                hashMap6.put("progress", new Column("progress", "BLOB", true, 0, null, 1));
                HashSet hashSet11 = new HashSet(1);
                hashSet11.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet12 = new HashSet(0);
                TableInfo tableInfo6 = new TableInfo("WorkProgress", hashMap6, hashSet11, hashSet12);
                TableInfo read6 = TableInfo.read(SupportSQLiteDatabase, "WorkProgress");
                if (!tableInfo6.equals(read6)) {
                    return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6);
                }
                HashMap hashMap7 = new HashMap(2);
                hashMap7.put("key", new Column("key", "TEXT", true, 1, null, 1));
                // long_value is the one nullable column, matching INTEGER without NOT NULL in
                // createAllTables.
                hashMap7.put("long_value", new Column("long_value", "INTEGER", false, 0, null, 1));
                HashSet hashSet13 = new HashSet(0);
                HashSet hashSet14 = new HashSet(0);
                TableInfo tableInfo7 = new TableInfo("Preference", hashMap7, hashSet13, hashSet14);
                TableInfo read7 = TableInfo.read(SupportSQLiteDatabase, "Preference");
                if (!tableInfo7.equals(read7)) {
                    return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read7);
                }
                // Reached only after all seven WorkManager tables match; null is passed because
                // there is no failure message.
                return new ValidationResult(true, null);
            default:
                // The app tables follow, in createAllTables order. None has a foreign key, so
                // every foreign-key set below is empty.
                HashMap hashMap8 = new HashMap(7);
                // model is the only key column (position 1); the remaining six are required and
                // unkeyed.
                hashMap8.put("model", new Column("model", "TEXT", true, 1, null, 1));
                hashMap8.put("publishVersion", new Column("publishVersion", "TEXT", true, 0, null, 1));
                hashMap8.put("code", new Column("code", "TEXT", true, 0, null, 1));
                hashMap8.put("appLabel", new Column("appLabel", "TEXT", true, 0, null, 1));
                hashMap8.put("lastUpdatedAt", new Column("lastUpdatedAt", "INTEGER", true, 0, null, 1));
                hashMap8.put("cachedVersion", new Column("cachedVersion", "TEXT", true, 0, null, 1));
                hashMap8.put("cachedLanguage", new Column("cachedLanguage", "TEXT", true, 0, null, 1));
                HashSet hashSet15 = new HashSet(0);
                HashSet hashSet16 = new HashSet(0);
                TableInfo tableInfo8 = new TableInfo("version", hashMap8, hashSet15, hashSet16);
                TableInfo read8 = TableInfo.read(SupportSQLiteDatabase, "version");
                if (!tableInfo8.equals(read8)) {
                    return new ValidationResult(false, "version(com.ixdatro.stickermaker.data.model.entity_db.VersionModel).\n Expected:\n" + tableInfo8 + "\n Found:\n" + read8);
                }
                // Thirteen columns, matching the sticker_category CREATE statement; only id is
                // keyed.
                HashMap hashMap9 = new HashMap(13);
                hashMap9.put("id", new Column("id", "TEXT", true, 1, null, 1));
                hashMap9.put("name", new Column("name", "TEXT", true, 0, null, 1));
                hashMap9.put("count", new Column("count", "INTEGER", true, 0, null, 1));
                hashMap9.put("priority", new Column("priority", "INTEGER", true, 0, null, 1));
                hashMap9.put("backgroundColor", new Column("backgroundColor", "TEXT", true, 0, null, 1));
                hashMap9.put("slug", new Column("slug", "TEXT", true, 0, null, 1));
                hashMap9.put("thumbnailUrl", new Column("thumbnailUrl", "TEXT", true, 0, null, 1));
                hashMap9.put("resourceUrl", new Column("resourceUrl", "TEXT", true, 0, null, 1));
                hashMap9.put("prefixThumb", new Column("prefixThumb", "TEXT", true, 0, null, 1));
                hashMap9.put("thumbNames", new Column("thumbNames", "TEXT", true, 0, null, 1));
                hashMap9.put("isDownloaded", new Column("isDownloaded", "INTEGER", true, 0, null, 1));
                hashMap9.put("needUpdate", new Column("needUpdate", "INTEGER", true, 0, null, 1));
                hashMap9.put("localThumbPath", new Column("localThumbPath", "TEXT", true, 0, null, 1));
                HashSet hashSet17 = new HashSet(0);
                HashSet hashSet18 = new HashSet(0);
                TableInfo tableInfo9 = new TableInfo("sticker_category", hashMap9, hashSet17, hashSet18);
                TableInfo read9 = TableInfo.read(SupportSQLiteDatabase, "sticker_category");
                if (!tableInfo9.equals(read9)) {
                    return new ValidationResult(false, "sticker_category(com.ixdatro.stickermaker.data.model.entity_db.StickerCategory).\n Expected:\n" + tableInfo9 + "\n Found:\n" + read9);
                }
                HashMap hashMap10 = new HashMap(2);
                // path at position 1 is the only key; categoryId is required but not keyed and not
                // constrained.
                hashMap10.put("path", new Column("path", "TEXT", true, 1, null, 1));
                hashMap10.put("categoryId", new Column("categoryId", "TEXT", true, 0, null, 1));
                HashSet hashSet19 = new HashSet(0);
                HashSet hashSet20 = new HashSet(0);
                TableInfo tableInfo10 = new TableInfo("sticker", hashMap10, hashSet19, hashSet20);
                TableInfo read10 = TableInfo.read(SupportSQLiteDatabase, "sticker");
                if (!tableInfo10.equals(read10)) {
                    return new ValidationResult(false, "sticker(com.ixdatro.stickermaker.data.model.entity_db.StickerModel).\n Expected:\n" + tableInfo10 + "\n Found:\n" + read10);
                }
                HashMap hashMap11 = new HashMap(6);
                // The INTEGER primary key is checked like any key column; the expected description
                // has no AUTOINCREMENT because the CREATE statement uses none.
                hashMap11.put("whatsappCategoryId", new Column("whatsappCategoryId", "INTEGER", true, 1, null, 1));
                hashMap11.put("slug", new Column("slug", "TEXT", true, 0, null, 1));
                hashMap11.put("name", new Column("name", "TEXT", true, 0, null, 1));
                hashMap11.put("priority", new Column("priority", "INTEGER", true, 0, null, 1));
                hashMap11.put("thumbnailUrl", new Column("thumbnailUrl", "TEXT", true, 0, null, 1));
                hashMap11.put("backgroundColor", new Column("backgroundColor", "TEXT", true, 0, null, 1));
                HashSet hashSet21 = new HashSet(0);
                HashSet hashSet22 = new HashSet(0);
                TableInfo tableInfo11 = new TableInfo("whatsapp_category_online", hashMap11, hashSet21, hashSet22);
                TableInfo read11 = TableInfo.read(SupportSQLiteDatabase, "whatsapp_category_online");
                if (!tableInfo11.equals(read11)) {
                    return new ValidationResult(false, "whatsapp_category_online(com.ixdatro.stickermaker.data.model.entity_db.WhatsappCategoryOnline).\n Expected:\n" + tableInfo11 + "\n Found:\n" + read11);
                }
                HashMap hashMap12 = new HashMap(8);
                // onlinePackId is the only key column; categorySlug is a plain required text
                // column with no foreign key.
                hashMap12.put("onlinePackId", new Column("onlinePackId", "INTEGER", true, 1, null, 1));
                hashMap12.put("code", new Column("code", "TEXT", true, 0, null, 1));
                hashMap12.put("name", new Column("name", "TEXT", true, 0, null, 1));
                hashMap12.put("isAnimated", new Column("isAnimated", "INTEGER", true, 0, null, 1));
                hashMap12.put("zipUrl", new Column("zipUrl", "TEXT", true, 0, null, 1));
                hashMap12.put("categorySlug", new Column("categorySlug", "TEXT", true, 0, null, 1));
                hashMap12.put("listStickerUrl", new Column("listStickerUrl", "TEXT", true, 0, null, 1));
                hashMap12.put("priority", new Column("priority", "INTEGER", true, 0, null, 1));
                HashSet hashSet23 = new HashSet(0);
                HashSet hashSet24 = new HashSet(0);
                TableInfo tableInfo12 = new TableInfo("whatsapp_pack_online", hashMap12, hashSet23, hashSet24);
                TableInfo read12 = TableInfo.read(SupportSQLiteDatabase, "whatsapp_pack_online");
                if (!tableInfo12.equals(read12)) {
                    return new ValidationResult(false, "whatsapp_pack_online(com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen).\n Expected:\n" + tableInfo12 + "\n Found:\n" + read12);
                }
                HashMap hashMap13 = new HashMap(3);
                // stickerId is the only key column; AUTOINCREMENT in the CREATE statement does not
                // appear in the expected columns.
                hashMap13.put("stickerId", new Column("stickerId", "INTEGER", true, 1, null, 1));
                hashMap13.put("path", new Column("path", "TEXT", true, 0, null, 1));
                // The default is given as the string "0" to match DEFAULT 0 in the CREATE
                // statement; removing either side makes the two disagree and fails validation.
                hashMap13.put("priority", new Column("priority", "INTEGER", true, 0, "0", 1));
                HashSet hashSet25 = new HashSet(0);
                HashSet hashSet26 = new HashSet(0);
                TableInfo tableInfo13 = new TableInfo("whatsapp_sticker", hashMap13, hashSet25, hashSet26);
                TableInfo read13 = TableInfo.read(SupportSQLiteDatabase, "whatsapp_sticker");
                if (!tableInfo13.equals(read13)) {
                    return new ValidationResult(false, "whatsapp_sticker(com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker).\n Expected:\n" + tableInfo13 + "\n Found:\n" + read13);
                }
                HashMap hashMap14 = new HashMap(8);
                hashMap14.put("packId", new Column("packId", "TEXT", true, 1, null, 1));
                hashMap14.put("name", new Column("name", "TEXT", true, 0, null, 1));
                hashMap14.put("isAnimated", new Column("isAnimated", "INTEGER", true, 0, null, 1));
                hashMap14.put("count", new Column("count", "INTEGER", true, 0, null, 1));
                // Both flag columns expect the default "0", matching DEFAULT 0 on isOnlinePack and
                // isPrivatePack; the other six columns expect no default.
                hashMap14.put("isOnlinePack", new Column("isOnlinePack", "INTEGER", true, 0, "0", 1));
                hashMap14.put("isPrivatePack", new Column("isPrivatePack", "INTEGER", true, 0, "0", 1));
                hashMap14.put("imageDataVersion", new Column("imageDataVersion", "INTEGER", true, 0, null, 1));
                hashMap14.put("lastModified", new Column("lastModified", "INTEGER", true, 0, null, 1));
                HashSet hashSet27 = new HashSet(0);
                HashSet hashSet28 = new HashSet(0);
                TableInfo tableInfo14 = new TableInfo("whatsapp_pack_offline", hashMap14, hashSet27, hashSet28);
                TableInfo read14 = TableInfo.read(SupportSQLiteDatabase, "whatsapp_pack_offline");
                if (!tableInfo14.equals(read14)) {
                    return new ValidationResult(false, "whatsapp_pack_offline(com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal).\n Expected:\n" + tableInfo14 + "\n Found:\n" + read14);
                }
                HashMap hashMap15 = new HashMap(3);
                // packId at position 1 and stickerId at position 2 match PRIMARY KEY(packId,
                // stickerId); addedTimestamp is required but unkeyed.
                hashMap15.put("packId", new Column("packId", "TEXT", true, 1, null, 1));
                hashMap15.put("stickerId", new Column("stickerId", "INTEGER", true, 2, null, 1));
                hashMap15.put("addedTimestamp", new Column("addedTimestamp", "INTEGER", true, 0, null, 1));
                HashSet hashSet29 = new HashSet(0);
                HashSet hashSet30 = new HashSet(1);
                // The one expected index is on stickerId alone; it must keep the name created in
                // createAllTables.
                hashSet30.add(new Index("index_pack_sticker_cross_ref_stickerId", false, Arrays.asList("stickerId"), Arrays.asList("ASC")));
                TableInfo tableInfo15 = new TableInfo("pack_sticker_cross_ref", hashMap15, hashSet29, hashSet30);
                TableInfo read15 = TableInfo.read(SupportSQLiteDatabase, "pack_sticker_cross_ref");
                if (!tableInfo15.equals(read15)) {
                    return new ValidationResult(false, "pack_sticker_cross_ref(com.ixdatro.stickermaker.data.model.entity_db.PackStickerCrossRef).\n Expected:\n" + tableInfo15 + "\n Found:\n" + read15);
                }
                HashMap hashMap16 = new HashMap(8);
                // Eight required columns keyed by the text id, matching the font CREATE statement.
                hashMap16.put("id", new Column("id", "TEXT", true, 1, null, 1));
                hashMap16.put("name", new Column("name", "TEXT", true, 0, null, 1));
                hashMap16.put("file_url", new Column("file_url", "TEXT", true, 0, null, 1));
                hashMap16.put("preview_url", new Column("preview_url", "TEXT", true, 0, null, 1));
                hashMap16.put("localThumbPath", new Column("localThumbPath", "TEXT", true, 0, null, 1));
                hashMap16.put("localFontPath", new Column("localFontPath", "TEXT", true, 0, null, 1));
                hashMap16.put("needUpdate", new Column("needUpdate", "INTEGER", true, 0, null, 1));
                hashMap16.put("isDownloaded", new Column("isDownloaded", "INTEGER", true, 0, null, 1));
                HashSet hashSet31 = new HashSet(0);
                HashSet hashSet32 = new HashSet(0);
                TableInfo tableInfo16 = new TableInfo("font", hashMap16, hashSet31, hashSet32);
                TableInfo read16 = TableInfo.read(SupportSQLiteDatabase, "font");
                if (!tableInfo16.equals(read16)) {
                    return new ValidationResult(false, "font(com.ixdatro.stickermaker.data.model.entity_db.TextFontModel).\n Expected:\n" + tableInfo16 + "\n Found:\n" + read16);
                }
                HashMap hashMap17 = new HashMap(3);
                // id is the only key column; AUTOINCREMENT does not appear in the expected column.
                hashMap17.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                hashMap17.put("sortBy", new Column("sortBy", "INTEGER", true, 0, null, 1));
                hashMap17.put("sortOrder", new Column("sortOrder", "INTEGER", true, 0, null, 1));
                HashSet hashSet33 = new HashSet(0);
                HashSet hashSet34 = new HashSet(0);
                TableInfo tableInfo17 = new TableInfo("sort_model", hashMap17, hashSet33, hashSet34);
                TableInfo read17 = TableInfo.read(SupportSQLiteDatabase, "sort_model");
                if (!tableInfo17.equals(read17)) {
                    return new ValidationResult(false, "sort_model(com.ixdatro.stickermaker.data.model.entity_db.SortModel).\n Expected:\n" + tableInfo17 + "\n Found:\n" + read17);
                }
                // Reached only after all ten app tables match.
                return new ValidationResult(true, null);
        }
    }
}
