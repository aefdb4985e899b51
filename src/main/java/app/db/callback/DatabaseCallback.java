package app.db.callback;

import androidx.work.impl.WorkDatabase_Impl;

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

import utils.ViewUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Creates, drops, opens and checks one of two fixed schemas on a SqlDatabase, chosen by variant:
 * WorkManager's tables for 0 and the sticker app's tables for anything else. Each case casts
 * database to the matching implementation class, so variant and holder type have to be chosen
 * together.
 */
public final class DatabaseCallback extends Delegate {
    /**
     * Cast to WorkDatabase_Impl when variant is 0 and to AppDatabase_Impl otherwise; a holder of
     * the other type throws ClassCastException in every method that reads it.
     */
    public final RoomDatabase database;
    // 0 selects the WorkManager schema, any other value the app's own schema
    public final int variant;

    /**
     * The version goes to the superclass, and variant picks which schema every override below
     * works on.
     */
    public DatabaseCallback(RoomDatabase database, int version, int variant) {
        this.variant = variant;
        this.database = database;
        super(version, 0);
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase SupportSQLiteDatabase) {
        switch (this.variant) {
            case 0:
                // Dependency is created before WorkSpec, which it references; SQLite only resolves
                // foreign key targets when rows are written, so this order is accepted at creation
                // time.
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                SupportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                SupportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                SupportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                SupportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                SupportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                SupportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // The master table is created after every entity table, so its identity row is
                // only written once the whole schema above has been built.
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed row id 42 plus INSERT OR REPLACE keeps exactly one identity row
                // however often tables are created; the hash literal belongs to this exact schema
                // and has to be replaced together with any change to the statements above.
                SupportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
            default:
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `version` (`model` TEXT NOT NULL, `publishVersion` TEXT NOT NULL, `code` TEXT NOT NULL, `appLabel` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `cachedVersion` TEXT NOT NULL, `cachedLanguage` TEXT NOT NULL, PRIMARY KEY(`model`))");
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `sticker_category` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `count` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `backgroundColor` TEXT NOT NULL, `slug` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `resourceUrl` TEXT NOT NULL, `prefixThumb` TEXT NOT NULL, `thumbNames` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, `needUpdate` INTEGER NOT NULL, `localThumbPath` TEXT NOT NULL, PRIMARY KEY(`id`))");
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `sticker` (`path` TEXT NOT NULL, `categoryId` TEXT NOT NULL, PRIMARY KEY(`path`))");
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `whatsapp_category_online` (`whatsappCategoryId` INTEGER NOT NULL, `slug` TEXT NOT NULL, `name` TEXT NOT NULL, `priority` INTEGER NOT NULL, `thumbnailUrl` TEXT NOT NULL, `backgroundColor` TEXT NOT NULL, PRIMARY KEY(`whatsappCategoryId`))");
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `whatsapp_pack_online` (`onlinePackId` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `isAnimated` INTEGER NOT NULL, `zipUrl` TEXT NOT NULL, `categorySlug` TEXT NOT NULL, `listStickerUrl` TEXT NOT NULL, `priority` INTEGER NOT NULL, PRIMARY KEY(`onlinePackId`))");
                // The AUTOINCREMENT key and DEFAULT 0 on priority have to match the Column entries
                // in onValidateSchema, where priority is declared with a default of "0".
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `whatsapp_sticker` (`stickerId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `priority` INTEGER NOT NULL DEFAULT 0)");
                // The DEFAULT 0 on isOnlinePack and isPrivatePack is checked in onValidateSchema;
                // removing a default here without changing the matching Column makes validation
                // fail.
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `whatsapp_pack_offline` (`packId` TEXT NOT NULL, `name` TEXT NOT NULL, `isAnimated` INTEGER NOT NULL, `count` INTEGER NOT NULL, `isOnlinePack` INTEGER NOT NULL DEFAULT 0, `isPrivatePack` INTEGER NOT NULL DEFAULT 0, `imageDataVersion` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`packId`))");
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `pack_sticker_cross_ref` (`packId` TEXT NOT NULL, `stickerId` INTEGER NOT NULL, `addedTimestamp` INTEGER NOT NULL, PRIMARY KEY(`packId`, `stickerId`))");
                // This index is expected in onValidateSchema as non-unique and ascending on
                // stickerId; a different name or column makes the tables disagree.
                SupportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_pack_sticker_cross_ref_stickerId` ON `pack_sticker_cross_ref` (`stickerId`)");
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `font` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `file_url` TEXT NOT NULL, `preview_url` TEXT NOT NULL, `localThumbPath` TEXT NOT NULL, `localFontPath` TEXT NOT NULL, `needUpdate` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `sort_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sortBy` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL)");
                SupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed row id 42 plus INSERT OR REPLACE keeps exactly one identity row
                // however often tables are created; the hash literal belongs to this exact schema
                // and has to be replaced together with any change to the statements above.
                SupportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '709374ca00dceaa4fb3da70d144cd1d6')");
                break;
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase SupportSQLiteDatabase) {
        switch (this.variant) {
            case 0:
                SupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Dependency`");
                SupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                SupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                SupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                SupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkName`");
                SupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                SupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Preference`");
                // The cast fails fast if the holder does not match variant 0.
                RoomDatabase dbHolder = (WorkDatabase_Impl) this.database;
                int i = WorkDatabase_Impl.x;
                // A null callback list means none were registered, and the loop is skipped.
                List list = dbHolder.callbacks;
                if (list != null) {
                    int size = list.size();
                    // The callbacks have nothing to do here; each entry is only null-checked
                    for (int i2 = 0; i2 < size; i2++) {
                        ((Callback) dbHolder.callbacks.get(i2)).getClass();
                    }
                    break;
                }
                break;
            default:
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
                // The cast fails fast if the holder does not match the app schema variant.
                RoomDatabase dbHolder2 = (AppDatabase_Impl) this.database;
                int i3 = AppDatabase_Impl.initMarker;
                // A null callback list means none were registered, and the loop is skipped.
                List list2 = dbHolder2.callbacks;
                if (list2 != null) {
                    // Each element is cast and null-checked only; a non-ExitCallback entry throws
                    // ClassCastException and a null entry throws NullPointerException.
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((Callback) it.next()).getClass();
                    }
                    break;
                }
                break;
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase SupportSQLiteDatabase) {
        switch (this.variant) {
            case 0:
                RoomDatabase dbHolder = (WorkDatabase_Impl) this.database;
                int i = WorkDatabase_Impl.x;
                List list = dbHolder.callbacks;
                if (list != null) {
                    int size = list.size();
                    // Each entry is only cast and null-checked; nothing is called on it.
                    for (int i2 = 0; i2 < size; i2++) {
                        ((Callback) dbHolder.callbacks.get(i2)).getClass();
                    }
                    break;
                }
                break;
            default:
                RoomDatabase dbHolder2 = (AppDatabase_Impl) this.database;
                int i3 = AppDatabase_Impl.initMarker;
                List list2 = dbHolder2.callbacks;
                if (list2 != null) {
                    // Each entry is only cast and null-checked; nothing is called on it.
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((Callback) it.next()).getClass();
                    }
                    break;
                }
                break;
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase SupportSQLiteDatabase) {
        switch (this.variant) {
            case 0:
                RoomDatabase dbHolder = (WorkDatabase_Impl) this.database;
                int i = WorkDatabase_Impl.x;
                // The holder keeps this connection before internalInit and the callbacks run, so
                // code reached from either of them sees the open database through the holder.
                dbHolder.db = SupportSQLiteDatabase;
                // Foreign keys are switched on for each connection before any callback runs, so
                // the ON UPDATE CASCADE and ON DELETE CASCADE clauses declared on the WorkSpec
                // child tables take effect for every later statement.
                SupportSQLiteDatabase.execSQL("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) this.database).internalInit(SupportSQLiteDatabase);
                List list = ((WorkDatabase_Impl) this.database).callbacks;
                if (list != null) {
                    int size = list.size();
                    // The size is read once, so callbacks added during this loop are not reached.
                    for (int i2 = 0; i2 < size; i2++) {
                        ((Callback) ((WorkDatabase_Impl) this.database).callbacks.get(i2)).onCreate(SupportSQLiteDatabase);
                    }
                    break;
                }
                break;
            default:
                RoomDatabase dbHolder2 = (AppDatabase_Impl) this.database;
                int i3 = AppDatabase_Impl.initMarker;
                // The holder keeps this connection before internalInit and the callbacks run, so
                // code reached from either of them sees the open database through the holder.
                dbHolder2.db = SupportSQLiteDatabase;
                ((AppDatabase_Impl) this.database).internalInit(SupportSQLiteDatabase);
                List list2 = ((AppDatabase_Impl) this.database).callbacks;
                if (list2 != null) {
                    // The iterator throws ConcurrentModificationException if a callback changes
                    // the list while this loop runs.
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((Callback) it.next()).onCreate(SupportSQLiteDatabase);
                    }
                    break;
                }
                break;
        }
    }

    @Override
    public final void onPreMigrate() {
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase SupportSQLiteDatabase) {
        switch (this.variant) {
            case 0:
                ViewUtils.applyPostMigration(SupportSQLiteDatabase);
                break;
            default:
                ViewUtils.applyPostMigration(SupportSQLiteDatabase);
                break;
        }
    }

    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase SupportSQLiteDatabase) {
        switch (this.variant) {
            case 0:
                HashMap hashMap = new HashMap(2);
                // The first Column argument gives the column's place in the primary key: 1 and 2
                // for the two parts of the composite key here, 0 for a column that is not part of
                // the key, as in the CREATE statements.
                hashMap.put("work_spec_id", new Column(1, 1, "work_spec_id", "TEXT", null, true));
                hashMap.put("prerequisite_id", new Column(2, 1, "prerequisite_id", "TEXT", null, true));
                HashSet hashSet = new HashSet(2);
                // Both foreign keys point at WorkSpec.id with CASCADE on update and on delete, as
                // declared in createAllTables; changing either clause in only one place makes
                // validation fail.
                hashSet.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                hashSet.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet hashSet2 = new HashSet(2);
                hashSet2.add(new Index("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
                hashSet2.add(new Index("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
                TableInfo tableInfo = new TableInfo("Dependency", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(SupportSQLiteDatabase, "Dependency");
                // Tables are checked in the same order they are created, and any mismatch stops
                // the check there, so later tables are not examined in that pass.
                if (!tableInfo.equals(read)) {
                    return new ValidationResult("Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + tableInfo + "\n Found:\n" + read, false);
                }
                // The map capacity matches the 25 columns of WorkSpec; nullable columns such as
                // input_merger_class_name, required_network_type and content_uri_triggers carry
                // false as their last argument, like the columns without NOT NULL in the CREATE
                // statement.
                HashMap hashMap2 = new HashMap(25);
                hashMap2.put("id", new Column(1, 1, "id", "TEXT", null, true));
                hashMap2.put("state", new Column(0, 1, "state", "INTEGER", null, true));
                hashMap2.put("worker_class_name", new Column(0, 1, "worker_class_name", "TEXT", null, true));
                hashMap2.put("input_merger_class_name", new Column(0, 1, "input_merger_class_name", "TEXT", null, false));
                hashMap2.put("input", new Column(0, 1, "input", "BLOB", null, true));
                hashMap2.put("output", new Column(0, 1, "output", "BLOB", null, true));
                hashMap2.put("initial_delay", new Column(0, 1, "initial_delay", "INTEGER", null, true));
                hashMap2.put("interval_duration", new Column(0, 1, "interval_duration", "INTEGER", null, true));
                hashMap2.put("flex_duration", new Column(0, 1, "flex_duration", "INTEGER", null, true));
                hashMap2.put("run_attempt_count", new Column(0, 1, "run_attempt_count", "INTEGER", null, true));
                hashMap2.put("backoff_policy", new Column(0, 1, "backoff_policy", "INTEGER", null, true));
                hashMap2.put("backoff_delay_duration", new Column(0, 1, "backoff_delay_duration", "INTEGER", null, true));
                hashMap2.put("period_start_time", new Column(0, 1, "period_start_time", "INTEGER", null, true));
                hashMap2.put("minimum_retention_duration", new Column(0, 1, "minimum_retention_duration", "INTEGER", null, true));
                hashMap2.put("schedule_requested_at", new Column(0, 1, "schedule_requested_at", "INTEGER", null, true));
                hashMap2.put("run_in_foreground", new Column(0, 1, "run_in_foreground", "INTEGER", null, true));
                hashMap2.put("out_of_quota_policy", new Column(0, 1, "out_of_quota_policy", "INTEGER", null, true));
                hashMap2.put("required_network_type", new Column(0, 1, "required_network_type", "INTEGER", null, false));
                hashMap2.put("requires_charging", new Column(0, 1, "requires_charging", "INTEGER", null, true));
                hashMap2.put("requires_device_idle", new Column(0, 1, "requires_device_idle", "INTEGER", null, true));
                hashMap2.put("requires_battery_not_low", new Column(0, 1, "requires_battery_not_low", "INTEGER", null, true));
                hashMap2.put("requires_storage_not_low", new Column(0, 1, "requires_storage_not_low", "INTEGER", null, true));
                hashMap2.put("trigger_content_update_delay", new Column(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
                hashMap2.put("trigger_max_content_delay", new Column(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
                hashMap2.put("content_uri_triggers", new Column(0, 1, "content_uri_triggers", "BLOB", null, false));
                // WorkSpec has no foreign keys of its own, so an empty set is expected; tables
                // that reference it carry the keys instead.
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(2);
                hashSet4.add(new Index("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
                hashSet4.add(new Index("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
                TableInfo tableInfo2 = new TableInfo("WorkSpec", hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(SupportSQLiteDatabase, "WorkSpec");
                if (!tableInfo2.equals(read2)) {
                    return new ValidationResult("WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2, false);
                }
                HashMap hashMap3 = new HashMap(2);
                hashMap3.put("tag", new Column(1, 1, "tag", "TEXT", null, true));
                hashMap3.put("work_spec_id", new Column(2, 1, "work_spec_id", "TEXT", null, true));
                HashSet hashSet5 = new HashSet(1);
                hashSet5.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet6 = new HashSet(1);
                hashSet6.add(new Index("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
                TableInfo tableInfo3 = new TableInfo("WorkTag", hashMap3, hashSet5, hashSet6);
                TableInfo read3 = TableInfo.read(SupportSQLiteDatabase, "WorkTag");
                if (!tableInfo3.equals(read3)) {
                    return new ValidationResult("WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3, false);
                }
                HashMap hashMap4 = new HashMap(2);
                hashMap4.put("work_spec_id", new Column(1, 1, "work_spec_id", "TEXT", null, true));
                hashMap4.put("system_id", new Column(0, 1, "system_id", "INTEGER", null, true));
                HashSet hashSet7 = new HashSet(1);
                hashSet7.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet8 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("SystemIdInfo", hashMap4, hashSet7, hashSet8);
                TableInfo read4 = TableInfo.read(SupportSQLiteDatabase, "SystemIdInfo");
                if (!tableInfo4.equals(read4)) {
                    return new ValidationResult("SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4, false);
                }
                HashMap hashMap5 = new HashMap(2);
                hashMap5.put("name", new Column(1, 1, "name", "TEXT", null, true));
                hashMap5.put("work_spec_id", new Column(2, 1, "work_spec_id", "TEXT", null, true));
                HashSet hashSet9 = new HashSet(1);
                hashSet9.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet10 = new HashSet(1);
                hashSet10.add(new Index("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
                TableInfo tableInfo5 = new TableInfo("WorkName", hashMap5, hashSet9, hashSet10);
                TableInfo read5 = TableInfo.read(SupportSQLiteDatabase, "WorkName");
                if (!tableInfo5.equals(read5)) {
                    return new ValidationResult("WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5, false);
                }
                HashMap hashMap6 = new HashMap(2);
                hashMap6.put("work_spec_id", new Column(1, 1, "work_spec_id", "TEXT", null, true));
                hashMap6.put("progress", new Column(0, 1, "progress", "BLOB", null, true));
                HashSet hashSet11 = new HashSet(1);
                hashSet11.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet12 = new HashSet(0);
                TableInfo tableInfo6 = new TableInfo("WorkProgress", hashMap6, hashSet11, hashSet12);
                TableInfo read6 = TableInfo.read(SupportSQLiteDatabase, "WorkProgress");
                if (!tableInfo6.equals(read6)) {
                    return new ValidationResult("WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6, false);
                }
                HashMap hashMap7 = new HashMap(2);
                hashMap7.put("key", new Column(1, 1, "key", "TEXT", null, true));
                // long_value is the only nullable column of Preference, matching the CREATE
                // statement where it has no NOT NULL.
                hashMap7.put("long_value", new Column(0, 1, "long_value", "INTEGER", null, false));
                HashSet hashSet13 = new HashSet(0);
                HashSet hashSet14 = new HashSet(0);
                TableInfo tableInfo7 = new TableInfo("Preference", hashMap7, hashSet13, hashSet14);
                TableInfo read7 = TableInfo.read(SupportSQLiteDatabase, "Preference");
                if (!tableInfo7.equals(read7)) {
                    return new ValidationResult("Preference(androidx.work.impl.model.Preference).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read7, false);
                }
                return new ValidationResult(null, true);
            default:
                // The app tables declare no foreign keys, so every foreign key set below is empty.
                HashMap hashMap8 = new HashMap(7);
                hashMap8.put("model", new Column(1, 1, "model", "TEXT", null, true));
                hashMap8.put("publishVersion", new Column(0, 1, "publishVersion", "TEXT", null, true));
                hashMap8.put("code", new Column(0, 1, "code", "TEXT", null, true));
                hashMap8.put("appLabel", new Column(0, 1, "appLabel", "TEXT", null, true));
                hashMap8.put("lastUpdatedAt", new Column(0, 1, "lastUpdatedAt", "INTEGER", null, true));
                hashMap8.put("cachedVersion", new Column(0, 1, "cachedVersion", "TEXT", null, true));
                hashMap8.put("cachedLanguage", new Column(0, 1, "cachedLanguage", "TEXT", null, true));
                HashSet hashSet15 = new HashSet(0);
                HashSet hashSet16 = new HashSet(0);
                TableInfo tableInfo8 = new TableInfo("version", hashMap8, hashSet15, hashSet16);
                TableInfo read8 = TableInfo.read(SupportSQLiteDatabase, "version");
                if (!tableInfo8.equals(read8)) {
                    return new ValidationResult("version(com.ixdatro.stickermaker.data.model.entity_db.VersionModel).\n Expected:\n" + tableInfo8 + "\n Found:\n" + read8, false);
                }
                HashMap hashMap9 = new HashMap(13);
                hashMap9.put("id", new Column(1, 1, "id", "TEXT", null, true));
                hashMap9.put("name", new Column(0, 1, "name", "TEXT", null, true));
                hashMap9.put("count", new Column(0, 1, "count", "INTEGER", null, true));
                hashMap9.put("priority", new Column(0, 1, "priority", "INTEGER", null, true));
                hashMap9.put("backgroundColor", new Column(0, 1, "backgroundColor", "TEXT", null, true));
                hashMap9.put("slug", new Column(0, 1, "slug", "TEXT", null, true));
                hashMap9.put("thumbnailUrl", new Column(0, 1, "thumbnailUrl", "TEXT", null, true));
                hashMap9.put("resourceUrl", new Column(0, 1, "resourceUrl", "TEXT", null, true));
                hashMap9.put("prefixThumb", new Column(0, 1, "prefixThumb", "TEXT", null, true));
                hashMap9.put("thumbNames", new Column(0, 1, "thumbNames", "TEXT", null, true));
                hashMap9.put("isDownloaded", new Column(0, 1, "isDownloaded", "INTEGER", null, true));
                hashMap9.put("needUpdate", new Column(0, 1, "needUpdate", "INTEGER", null, true));
                hashMap9.put("localThumbPath", new Column(0, 1, "localThumbPath", "TEXT", null, true));
                HashSet hashSet17 = new HashSet(0);
                HashSet hashSet18 = new HashSet(0);
                TableInfo tableInfo9 = new TableInfo("sticker_category", hashMap9, hashSet17, hashSet18);
                TableInfo read9 = TableInfo.read(SupportSQLiteDatabase, "sticker_category");
                if (!tableInfo9.equals(read9)) {
                    return new ValidationResult("sticker_category(com.ixdatro.stickermaker.data.model.entity_db.StickerCategory).\n Expected:\n" + tableInfo9 + "\n Found:\n" + read9, false);
                }
                HashMap hashMap10 = new HashMap(2);
                hashMap10.put("path", new Column(1, 1, "path", "TEXT", null, true));
                hashMap10.put("categoryId", new Column(0, 1, "categoryId", "TEXT", null, true));
                HashSet hashSet19 = new HashSet(0);
                HashSet hashSet20 = new HashSet(0);
                TableInfo tableInfo10 = new TableInfo("sticker", hashMap10, hashSet19, hashSet20);
                TableInfo read10 = TableInfo.read(SupportSQLiteDatabase, "sticker");
                if (!tableInfo10.equals(read10)) {
                    return new ValidationResult("sticker(com.ixdatro.stickermaker.data.model.entity_db.StickerModel).\n Expected:\n" + tableInfo10 + "\n Found:\n" + read10, false);
                }
                HashMap hashMap11 = new HashMap(6);
                hashMap11.put("whatsappCategoryId", new Column(1, 1, "whatsappCategoryId", "INTEGER", null, true));
                hashMap11.put("slug", new Column(0, 1, "slug", "TEXT", null, true));
                hashMap11.put("name", new Column(0, 1, "name", "TEXT", null, true));
                hashMap11.put("priority", new Column(0, 1, "priority", "INTEGER", null, true));
                hashMap11.put("thumbnailUrl", new Column(0, 1, "thumbnailUrl", "TEXT", null, true));
                hashMap11.put("backgroundColor", new Column(0, 1, "backgroundColor", "TEXT", null, true));
                HashSet hashSet21 = new HashSet(0);
                HashSet hashSet22 = new HashSet(0);
                TableInfo tableInfo11 = new TableInfo("whatsapp_category_online", hashMap11, hashSet21, hashSet22);
                TableInfo read11 = TableInfo.read(SupportSQLiteDatabase, "whatsapp_category_online");
                if (!tableInfo11.equals(read11)) {
                    return new ValidationResult("whatsapp_category_online(com.ixdatro.stickermaker.data.model.entity_db.WhatsappCategoryOnline).\n Expected:\n" + tableInfo11 + "\n Found:\n" + read11, false);
                }
                HashMap hashMap12 = new HashMap(8);
                hashMap12.put("onlinePackId", new Column(1, 1, "onlinePackId", "INTEGER", null, true));
                hashMap12.put("code", new Column(0, 1, "code", "TEXT", null, true));
                hashMap12.put("name", new Column(0, 1, "name", "TEXT", null, true));
                hashMap12.put("isAnimated", new Column(0, 1, "isAnimated", "INTEGER", null, true));
                hashMap12.put("zipUrl", new Column(0, 1, "zipUrl", "TEXT", null, true));
                hashMap12.put("categorySlug", new Column(0, 1, "categorySlug", "TEXT", null, true));
                hashMap12.put("listStickerUrl", new Column(0, 1, "listStickerUrl", "TEXT", null, true));
                hashMap12.put("priority", new Column(0, 1, "priority", "INTEGER", null, true));
                HashSet hashSet23 = new HashSet(0);
                HashSet hashSet24 = new HashSet(0);
                TableInfo tableInfo12 = new TableInfo("whatsapp_pack_online", hashMap12, hashSet23, hashSet24);
                TableInfo read12 = TableInfo.read(SupportSQLiteDatabase, "whatsapp_pack_online");
                if (!tableInfo12.equals(read12)) {
                    return new ValidationResult("whatsapp_pack_online(com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen).\n Expected:\n" + tableInfo12 + "\n Found:\n" + read12, false);
                }
                HashMap hashMap13 = new HashMap(3);
                hashMap13.put("stickerId", new Column(1, 1, "stickerId", "INTEGER", null, true));
                hashMap13.put("path", new Column(0, 1, "path", "TEXT", null, true));
                // The "0" default must agree with DEFAULT 0 in the CREATE statement; a null here
                // would not match the table as created.
                hashMap13.put("priority", new Column(0, 1, "priority", "INTEGER", "0", true));
                HashSet hashSet25 = new HashSet(0);
                HashSet hashSet26 = new HashSet(0);
                TableInfo tableInfo13 = new TableInfo("whatsapp_sticker", hashMap13, hashSet25, hashSet26);
                TableInfo read13 = TableInfo.read(SupportSQLiteDatabase, "whatsapp_sticker");
                if (!tableInfo13.equals(read13)) {
                    return new ValidationResult("whatsapp_sticker(com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker).\n Expected:\n" + tableInfo13 + "\n Found:\n" + read13, false);
                }
                HashMap hashMap14 = new HashMap(8);
                hashMap14.put("packId", new Column(1, 1, "packId", "TEXT", null, true));
                hashMap14.put("name", new Column(0, 1, "name", "TEXT", null, true));
                hashMap14.put("isAnimated", new Column(0, 1, "isAnimated", "INTEGER", null, true));
                hashMap14.put("count", new Column(0, 1, "count", "INTEGER", null, true));
                // Both pack flags are expected with default "0", as in the CREATE statement for
                // whatsapp_pack_offline.
                hashMap14.put("isOnlinePack", new Column(0, 1, "isOnlinePack", "INTEGER", "0", true));
                hashMap14.put("isPrivatePack", new Column(0, 1, "isPrivatePack", "INTEGER", "0", true));
                hashMap14.put("imageDataVersion", new Column(0, 1, "imageDataVersion", "INTEGER", null, true));
                hashMap14.put("lastModified", new Column(0, 1, "lastModified", "INTEGER", null, true));
                HashSet hashSet27 = new HashSet(0);
                HashSet hashSet28 = new HashSet(0);
                TableInfo tableInfo14 = new TableInfo("whatsapp_pack_offline", hashMap14, hashSet27, hashSet28);
                TableInfo read14 = TableInfo.read(SupportSQLiteDatabase, "whatsapp_pack_offline");
                if (!tableInfo14.equals(read14)) {
                    return new ValidationResult("whatsapp_pack_offline(com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal).\n Expected:\n" + tableInfo14 + "\n Found:\n" + read14, false);
                }
                HashMap hashMap15 = new HashMap(3);
                hashMap15.put("packId", new Column(1, 1, "packId", "TEXT", null, true));
                // packId and stickerId hold places 1 and 2 of the composite primary key, in the
                // order given in the CREATE statement.
                hashMap15.put("stickerId", new Column(2, 1, "stickerId", "INTEGER", null, true));
                hashMap15.put("addedTimestamp", new Column(0, 1, "addedTimestamp", "INTEGER", null, true));
                HashSet hashSet29 = new HashSet(0);
                HashSet hashSet30 = new HashSet(1);
                // This Index form also states uniqueness as false and ascending order; the table's
                // only other index is the one SQLite builds for the primary key, which is not
                // listed here.
                hashSet30.add(new Index("index_pack_sticker_cross_ref_stickerId", false, Arrays.asList("stickerId"), Arrays.asList("ASC")));
                TableInfo tableInfo15 = new TableInfo("pack_sticker_cross_ref", hashMap15, hashSet29, hashSet30);
                TableInfo read15 = TableInfo.read(SupportSQLiteDatabase, "pack_sticker_cross_ref");
                if (!tableInfo15.equals(read15)) {
                    return new ValidationResult("pack_sticker_cross_ref(com.ixdatro.stickermaker.data.model.entity_db.PackStickerCrossRef).\n Expected:\n" + tableInfo15 + "\n Found:\n" + read15, false);
                }
                HashMap hashMap16 = new HashMap(8);
                hashMap16.put("id", new Column(1, 1, "id", "TEXT", null, true));
                hashMap16.put("name", new Column(0, 1, "name", "TEXT", null, true));
                hashMap16.put("file_url", new Column(0, 1, "file_url", "TEXT", null, true));
                hashMap16.put("preview_url", new Column(0, 1, "preview_url", "TEXT", null, true));
                hashMap16.put("localThumbPath", new Column(0, 1, "localThumbPath", "TEXT", null, true));
                hashMap16.put("localFontPath", new Column(0, 1, "localFontPath", "TEXT", null, true));
                hashMap16.put("needUpdate", new Column(0, 1, "needUpdate", "INTEGER", null, true));
                hashMap16.put("isDownloaded", new Column(0, 1, "isDownloaded", "INTEGER", null, true));
                HashSet hashSet31 = new HashSet(0);
                HashSet hashSet32 = new HashSet(0);
                TableInfo tableInfo16 = new TableInfo("font", hashMap16, hashSet31, hashSet32);
                TableInfo read16 = TableInfo.read(SupportSQLiteDatabase, "font");
                if (!tableInfo16.equals(read16)) {
                    return new ValidationResult("font(com.ixdatro.stickermaker.data.model.entity_db.TextFontModel).\n Expected:\n" + tableInfo16 + "\n Found:\n" + read16, false);
                }
                HashMap hashMap17 = new HashMap(3);
                // The id is an INTEGER key here, unlike the TEXT ids of font and sticker_category.
                hashMap17.put("id", new Column(1, 1, "id", "INTEGER", null, true));
                hashMap17.put("sortBy", new Column(0, 1, "sortBy", "INTEGER", null, true));
                hashMap17.put("sortOrder", new Column(0, 1, "sortOrder", "INTEGER", null, true));
                HashSet hashSet33 = new HashSet(0);
                HashSet hashSet34 = new HashSet(0);
                TableInfo tableInfo17 = new TableInfo("sort_model", hashMap17, hashSet33, hashSet34);
                TableInfo read17 = TableInfo.read(SupportSQLiteDatabase, "sort_model");
                if (!tableInfo17.equals(read17)) {
                    return new ValidationResult("sort_model(com.ixdatro.stickermaker.data.model.entity_db.SortModel).\n Expected:\n" + tableInfo17 + "\n Found:\n" + read17, false);
                }
                return new ValidationResult(null, true);
        }
    }
}
