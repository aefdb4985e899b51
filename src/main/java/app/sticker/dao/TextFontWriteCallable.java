/*
 * Writes one TextFontModel through FontDaoImpl's adapters inside a Room transaction. Kind 0 passes
 * it to updateAdapter.handle and returns Unit, while any other kind inserts it with insertAdapter
 * and returns the id from insertAndReturnId. The transaction is marked successful only after the
 * write returns, so endTransaction rolls back a failing write.
 */
package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomDatabase;

public final class TextFontWriteCallable implements Callable {
    public final int kind;
    public final FontDaoImpl dao;
    public final TextFontModel model;

    public TextFontWriteCallable(FontDaoImpl dao, TextFontModel model, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.model = model;
    }

    @Override
    public final Object call() {
        int currentKind = this.kind;
        FontDaoImpl fontDaoImpl = this.dao;
        TextFontModel textFontModel = this.model;
        switch (currentKind) {
            case 0: {
                RoomDatabase db = fontDaoImpl.database;
                db.beginTransaction();
                try {
                    fontDaoImpl.updateAdapter.handle(textFontModel);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
            default: {
                RoomDatabase db = fontDaoImpl.database;
                db.beginTransaction();
                try {
                    Long id = fontDaoImpl.insertAdapter.insertAndReturnId(textFontModel);
                    db.setTransactionSuccessful();
                    return id;
                } finally {
                    db.endTransaction();
                }
            }
        }
    }
}
