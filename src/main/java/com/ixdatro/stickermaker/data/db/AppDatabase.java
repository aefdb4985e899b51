package com.ixdatro.stickermaker.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ixdatro.stickermaker.data.model.entity_db.PackStickerCrossRef;
import com.ixdatro.stickermaker.data.model.entity_db.SortModel;
import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;
import com.ixdatro.stickermaker.data.model.entity_db.StickerModel;
import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel;
import com.ixdatro.stickermaker.data.model.entity_db.VersionModel;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappCategoryOnline;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;

import dao.FontDao;
import dao.SortDao;
import dao.VersionDao;
import dao.WhatsappPackDao;

import app.sticker.dao.AnimatedDao;
import app.sticker.dao.FontWriter;
import app.sticker.dao.StickerCategorySuspendFunction;
import app.sticker.dao.VersionSuspendFunction;

/**
 * Each abstract getter hands out one data access object bound to this database; the generated
 * subclass creates it on first use. The file holds ten tables, version 1.
 */
@Database(entities = {VersionModel.class, StickerCategory.class, StickerModel.class, WhatsappCategoryOnline.class, WhatsappRalviRen.class, WhatsappSticker.class, WhatsappPackLocal.class, PackStickerCrossRef.class, TextFontModel.class, SortModel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
   public abstract FontDao getFontDao();

   public abstract StickerCategorySuspendFunction getStickerDao();

   public abstract AnimatedDao getStickerCategoryDao();

   public abstract VersionSuspendFunction getWhatsappStickerDao();

   /**
    * Offline packs with their sticker links (whatsapp_pack_offline, pack_sticker_cross_ref).
    */
   public abstract WhatsappPackDao getPackStickerCrossRefDao();

   public abstract FontWriter getWhatsappCategoryOnlineDao();

   /**
    * Online packs (whatsapp_pack_online) are read and written by the online category DAO.
    */
   public abstract FontWriter getWhatsappRalviRenDao();

   public abstract SortDao getSortModelDao();

   public abstract VersionDao getVersionDao();
}
