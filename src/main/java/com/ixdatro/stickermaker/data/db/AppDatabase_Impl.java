/*
 * Concrete Room database for the ten tables, with each getter handing out its own lazily created
 * DAO. createOpenHelper wires a RoomOpenHelper, with a DatabaseCallback and two fixed hash
 * strings, into the configured SQLite helper factory, and createInvalidationTracker registers
 * every table name so observers hear of changes. Each getter builds its DAO once under a lock and
 * caches it in a volatile field. clearAllTables empties every table in one transaction, then
 * checkpoints the write-ahead log and vacuums the file.
 */
package com.ixdatro.stickermaker.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.callback.DatabaseCallback;
import app.sticker.dao.AnimatedDao;
import app.sticker.dao.FontDaoImpl;
import app.sticker.dao.FontWriter;
import app.sticker.dao.PackDaoContract;
import app.sticker.dao.PackDaoImpl;
import app.sticker.dao.SortModelDao;
import app.sticker.dao.StickerCategoryDaoImpl;
import app.sticker.dao.StickerCategorySuspendFunction;
import app.sticker.dao.StickerDaoImpl;
import app.sticker.dao.StickerDaoImpl2;
import app.sticker.dao.SuspendDao;
import app.sticker.dao.VersionDaoImpl;
import app.sticker.dao.VersionSuspendFunction;
import app.sticker.dao.WhatsappCategoryDao;
import app.sticker.dao.WhatsappCategoryWriter;
import app.sticker.dao.WhatsappPackSuspendFunction;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder;

import dao.FontDao;
import dao.SortDao;
import dao.VersionDao;
import dao.WhatsappPackDao;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
   /**
    * Assigned only once, in the static block at the end of the class.
    */
   public static final int VERSION;
   /**
    * Each volatile field caches the DAO its getter creates; volatile lets the unlocked first check
    * in a getter see an instance published inside the synchronized block.
    */
   public volatile WhatsappCategoryDao whatsappRalviRenDao;
   public volatile StickerDaoImpl stickerDao;
   public volatile FontDaoImpl fontDao;
   public volatile StickerDaoImpl2 whatsappStickerDao;
   public volatile PackDaoImpl packStickerCrossRefDao;
   public volatile SortModelDao sortModelDao;
   public volatile StickerCategoryDaoImpl stickerCategoryDao;
   public volatile WhatsappCategoryDao whatsappCategoryOnlineDao;
   public volatile VersionDaoImpl versionDao;

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // RoomOpenHelper runs the create, open and upgrade steps through the DatabaseCallback and
      // compares the two hash strings against the ones recorded in the database file.
      RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DatabaseCallback(this, 1, 1), "709374ca00dceaa4fb3da70d144cd1d6", "f910cb15902bdf4d464bf4595a53ce8a");

      // The configuration carries the context, the file name from the builder and the open
      // callback; the factory only creates the helper here, and the file is opened on first use.
      SupportSQLiteOpenHelper.Configuration.Builder builder = Configuration.builder(config.context);
      builder.name(config.name);
      builder.callback(_openCallback);
      Configuration buildConfig = builder.build();

      return config.sqliteOpenHelperFactory.create(buildConfig);

   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      HashMap _shadowTablesMap = new HashMap(0);

      HashMap _viewTablesMap = new HashMap(0);

      // Both maps are empty, so no shadow tables or views are tracked. The names must match the
      // table names in the entities, because observers are notified by these strings; a new table
      // needs an entry here and in clearAllTables.
      return new InvalidationTracker(this, _shadowTablesMap, _viewTablesMap, "version", "sticker_category", "sticker", "whatsapp_category_online", "whatsapp_pack_online", "whatsapp_sticker", "whatsapp_pack_offline", "pack_sticker_cross_ref", "font"
            , "sort_model");
   }

   @Override
   public final Map getRequiredTypeConverters() {
      // Maps each DAO class to the type converters it requires; every list is empty, so Room has
      // no required converter to check when the database is built.
      HashMap _typeConvertersMap = new HashMap();
      _typeConvertersMap.put(SuspendDao.class, Collections.emptyList());
      _typeConvertersMap.put(AnimatedDao.class, Collections.emptyList());
      _typeConvertersMap.put(StickerCategorySuspendFunction.class, Collections.emptyList());
      _typeConvertersMap.put(PackDaoContract.class, Collections.emptyList());
      _typeConvertersMap.put(FontWriter.class, Collections.emptyList());
      _typeConvertersMap.put(WhatsappPackSuspendFunction.class, Collections.emptyList());
      _typeConvertersMap.put(VersionSuspendFunction.class, Collections.emptyList());
      _typeConvertersMap.put(WhatsappCategoryWriter.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      // No auto-migration specs are declared, so the set is empty.
      Set _autoMigrationSpecsSet = new HashSet();
      return _autoMigrationSpecsSet;
   }

   @Override
   public final List getAutoMigrations(Map autoMigrationSpecs) {
      // No automatic migrations are declared for this version-1 schema.
      List _autoMigrations = new ArrayList();
      return _autoMigrations;
   }

   @Override
   public final StickerCategorySuspendFunction getStickerDao() {
      // Double-checked locking: the fast path returns the cached DAO without locking, and the
      // second null check inside synchronized makes two racing threads share one StickerDaoImpl.
      if (this.stickerDao != null) {
         return this.stickerDao;
      } else {
         synchronized (this) {
            if (this.stickerDao == null) {
               this.stickerDao = new StickerDaoImpl(this);
            }

            return this.stickerDao;
         }
      }
   }

   @Override
   public final FontDao getFontDao() {
      // Same lazy, once-only creation as the other getters.
      if (this.fontDao != null) {
         return this.fontDao;
      } else {
         synchronized (this) {
            if (this.fontDao == null) {
               this.fontDao = new FontDaoImpl(this);
            }

            return this.fontDao;
         }
      }
   }

   @Override
   public final WhatsappPackDao getPackStickerCrossRefDao() {
      if (this.packStickerCrossRefDao != null) {
         return this.packStickerCrossRefDao;
      } else {
         synchronized (this) {
            if (this.packStickerCrossRefDao == null) {
               this.packStickerCrossRefDao = new PackDaoImpl(this);
            }

            return this.packStickerCrossRefDao;
         }
      }
   }

   @Override
   public final AnimatedDao getStickerCategoryDao() {
      // This getter returns a StickerCategoryDaoImpl, which is a different class from the
      // StickerDaoImpl that getStickerDao creates.
      if (this.stickerCategoryDao != null) {
         return this.stickerCategoryDao;
      } else {
         synchronized (this) {
            if (this.stickerCategoryDao == null) {
               this.stickerCategoryDao = new StickerCategoryDaoImpl(this);
            }

            return this.stickerCategoryDao;
         }
      }
   }

   @Override
   public final VersionSuspendFunction getWhatsappStickerDao() {
      if (this.whatsappStickerDao != null) {
         return this.whatsappStickerDao;
      } else {
         synchronized (this) {
            if (this.whatsappStickerDao == null) {
               this.whatsappStickerDao = new StickerDaoImpl2(this);
            }

            return this.whatsappStickerDao;
         }
      }
   }

   @Override
   public final FontWriter getWhatsappCategoryOnlineDao() {
      if (this.whatsappCategoryOnlineDao != null) {
         return this.whatsappCategoryOnlineDao;
      } else {
         synchronized (this) {
            if (this.whatsappCategoryOnlineDao == null) {
               // This field and whatsappRalviRenDao each hold their own WhatsappCategoryDao, so
               // callers of the two getters do not share an instance.
               this.whatsappCategoryOnlineDao = new WhatsappCategoryDao(this);
            }

            return this.whatsappCategoryOnlineDao;
         }
      }
   }

   @Override
   public final FontWriter getWhatsappRalviRenDao() {
      if (this.whatsappRalviRenDao != null) {
         return this.whatsappRalviRenDao;
      } else {
         synchronized (this) {
            if (this.whatsappRalviRenDao == null) {
               // Built separately from the online-category DAO, under the same lock on this
               // database.
               this.whatsappRalviRenDao = new WhatsappCategoryDao(this);
            }

            return this.whatsappRalviRenDao;
         }
      }
   }

   @Override
   public final SortDao getSortModelDao() {
      if (this.sortModelDao != null) {
         return this.sortModelDao;
      } else {
         synchronized (this) {
            if (this.sortModelDao == null) {
               this.sortModelDao = new SortModelDao(this);
            }

            return this.sortModelDao;
         }
      }
   }

   @Override
   public final VersionDao getVersionDao() {
      if (this.versionDao != null) {
         return this.versionDao;
      } else {
         synchronized (this) {
            if (this.versionDao == null) {
               this.versionDao = new VersionDaoImpl(this);
            }

            return this.versionDao;
         }
      }
   }

   /**
    * The callbacks added to the builder, for the open helper's delegate.
    */
   public final List getCallbacks() {
      // Returns the mCallbacks list itself, so any change a caller makes to it is seen by the
      // database.
      return mCallbacks;
   }

   /**
    * Keeps the connection the open helper is opening, before the callbacks run.
    */
   public final void setDatabase(SupportSQLiteDatabase database) {
      mDatabase = database;
   }

   /**
    * Starts tracking table changes on the opened connection.
    */
   public final void internalInit(SupportSQLiteDatabase database) {
      internalInitInvalidationTracker(database);
   }

   @Override
   public final void clearAllTables() {
      // Room throws here when called on the main thread, unless main-thread queries were allowed
      // when the database was built.
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         // All ten deletes share one transaction; if any of them throws, setTransactionSuccessful
         // is skipped and endTransaction rolls back, so either every table is emptied or none is.
         super.beginTransaction();
         _db.execSQL("DELETE FROM `version`");
         _db.execSQL("DELETE FROM `sticker_category`");
         _db.execSQL("DELETE FROM `sticker`");
         _db.execSQL("DELETE FROM `whatsapp_category_online`");
         _db.execSQL("DELETE FROM `whatsapp_pack_online`");
         _db.execSQL("DELETE FROM `whatsapp_sticker`");
         _db.execSQL("DELETE FROM `whatsapp_pack_offline`");
         _db.execSQL("DELETE FROM `pack_sticker_cross_ref`");
         _db.execSQL("DELETE FROM `font`");
         _db.execSQL("DELETE FROM `sort_model`");
         super.setTransactionSuccessful();
      } finally {
         // The finally block runs on success and on failure: it ends the transaction, then a FULL
         // write-ahead-log checkpoint copies the logged pages into the main file, and the returned
         // cursor is closed at once.
         super.endTransaction();
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
         // still open after this level has ended.
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   static {
      // Initializes the VERSION constant declared at the top of the class.
      VERSION = 0;
   }
}
