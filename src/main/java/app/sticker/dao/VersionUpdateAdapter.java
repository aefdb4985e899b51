package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.VersionModel;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

// Kind 0 deletes by model, kind 1 updates aborting on conflict, any other kind plain updates.
public final class VersionUpdateAdapter extends h3.k_2 {
  /**
   * Kind 0 is a delete keyed by model; kinds 1 and others rewrite all seven columns.
   */
  public final int kind;

  public VersionUpdateAdapter(final RoomDatabase db, final int kind) {
     super(db, 0);
     this.kind = kind;
  }

  @Override
  public final String d() {
      switch (kind) {
          case 0:
              // Only model is matched, so one delete removes every row with that model.
              return "DELETE FROM `version` WHERE `model` = ?";
          case 1:
              return "UPDATE OR ABORT `version` SET `model` = ?,`publishVersion` = ?,`code` = ?,`appLabel` = ?,`lastUpdatedAt` = ?,`cachedVersion` = ?,`cachedLanguage` = ? WHERE `model` = ?";
          default:
              return "UPDATE `version` SET `model` = ?,`publishVersion` = ?,`code` = ?,`appLabel` = ?,`lastUpdatedAt` = ?,`cachedVersion` = ?,`cachedLanguage` = ? WHERE `model` = ?";
      }
  }

  @Override
  public final void g(final SupportSQLiteStatement statement, final Object entity) {
      switch (kind) {
          case 0:
              bind(statement, (VersionModel) entity);
              return;
          case 1:
              bind(statement, (VersionModel) entity);
              return;
          default:
              bind(statement, (VersionModel) entity);
              return;
      }
  }

  /**
   * Update positions are the seven SET columns followed by model again for WHERE, eight in all.
   */
  public final void bind(final SupportSQLiteStatement statement, final VersionModel entity) {
      switch (kind) {
          case 0:
              // The delete has one placeholder and so binds model alone.
              statement.p(1, entity.getModel());
              return;
          case 1:
              statement.p(1, entity.getModel());
              statement.p(2, entity.getPublishVersion());
              statement.p(3, entity.getCode());
              statement.p(4, entity.getAppLabel());
              // lastUpdatedAt is bound as a number; the other six columns are bound as strings.
              statement.S(5, entity.getLastUpdatedAt());
              statement.p(6, entity.getCachedVersion());
              statement.p(7, entity.getCachedLanguage());
              // Repeats model for the WHERE clause.
              statement.p(8, entity.getModel());
              return;
          default:
              statement.p(1, entity.getModel());
              statement.p(2, entity.getPublishVersion());
              statement.p(3, entity.getCode());
              statement.p(4, entity.getAppLabel());
              statement.S(5, entity.getLastUpdatedAt());
              statement.p(6, entity.getCachedVersion());
              statement.p(7, entity.getCachedLanguage());
              statement.p(8, entity.getModel());
              return;
      }
  }
}
