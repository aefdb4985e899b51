package com.ixdatro.stickermaker.data.db;

import androidx.room.RoomDatabase;

import app.sticker.dao.AnimatedDao;
import app.sticker.dao.FontWriter;
import app.sticker.dao.PackDaoContract;
import app.sticker.dao.StickerCategorySuspendFunction;
import app.sticker.dao.SuspendDao;
import app.sticker.dao.VersionSuspendFunction;
import app.sticker.dao.WhatsappCategoryWriter;
import app.sticker.dao.WhatsappPackSuspendFunction;

/**
 * Each abstract getter hands out one data access object bound to this database; the generated
 * subclass creates it on first use.
 */
public abstract class AppDatabase extends RoomDatabase {
   /**
    * The return type is the contract callers rely on, whatever the getter name suggests.
    */
   public abstract SuspendDao getFontDao();

   public abstract StickerCategorySuspendFunction getStickerDao();

   public abstract PackDaoContract getStickerCategoryDao();

   public abstract WhatsappPackSuspendFunction getWhatsappStickerDao();

   public abstract VersionSuspendFunction getPackStickerCrossRefDao();

   public abstract WhatsappCategoryWriter getWhatsappCategoryOnlineDao();

   public abstract AnimatedDao getWhatsappRalviRenDao();

   public abstract FontWriter getSortModelDao();
}
