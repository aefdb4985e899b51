package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;

public final class StickerCategoryDaoImpl implements AnimatedDao {
  public final h3.o0_2 database;

  public final StickerCategoryInsertAdapter insertAdapter;

  public final StickerCategoryInsertAdapter replaceAdapter;

  public final StickerCategoryUpdateAdapter updateAdapter;

  public final StickerCategoryStatement downloadStatusStatement;

  public final StickerCategoryStatement clearStatement;

  public StickerCategoryDaoImpl(final h3.o0_2 database) {
     this.database = database;
     // Kind 0 ignores conflicts and kind 1 replaces, giving two insert behaviours.
     this.insertAdapter = new StickerCategoryInsertAdapter(database, 0);
     this.replaceAdapter = new StickerCategoryInsertAdapter(database, 1);
     new StickerCategoryUpdateAdapter(database, 0);
     // The stored update adapter aborts on conflict.
     this.updateAdapter = new StickerCategoryUpdateAdapter(database, 1);
     this.downloadStatusStatement = new StickerCategoryStatement(database, 0);
     // Kind 1 of the statement deletes every category row.
     this.clearStatement = new StickerCategoryStatement(database, 1);
     new StickerCategoryInsertAdapter(database, 2);
     new StickerCategoryUpdateAdapter(database, 2);
  }

    @Override
    public final Object update(final Object item, final ci.d_2 p1) {
        StickerCategory category = (StickerCategory) item;
        // Wraps the update in a transaction.
        return h3.h_2.b(database, new StickerCategoryCallable(this, category, 0), p1);
    }
}
