package app.sticker.dao;

import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

/**
 * Clears the whole category table (mode 0) or pack table (otherwise) with a prepared statement.
 */
public final class DeleteAllCallable implements Callable {
    public final int mode;
    public final WhatsappCategoryDao dao;

    public DeleteAllCallable(WhatsappCategoryDao whatsappCategoryDao, int mode) {
        this.mode = mode;
        this.dao = whatsappCategoryDao;
    }

    public final Unit execute() {
        int mode = this.mode;
        WhatsappCategoryDao dao = this.dao;
        switch (mode) {
            case 0:
                {
                    SharedSQLiteStatement statement = dao.deleteAllCategories;
                    RoomDatabase database = dao.database;
                    // Acquires a compiled statement; the outer finally hands it back even when the
                    // transaction fails.
                    SupportSQLiteStatement compiled = statement.c();
                    try {
                        // The transaction sits inside the statement scope, so it ends before the
                        // statement is released.
                        database.c();
                        try {
                            // Runs the DELETE; no row count is returned.
                            compiled.z();
                            database.o();
                            return Unit.a;
                        } finally {
                            database.f();
                        }
                    } finally {
                        statement.f(compiled);
                    }
                }
            default:
                {
                    SharedSQLiteStatement statement = dao.deleteAllPacks;
                    RoomDatabase database = dao.database;
                    SupportSQLiteStatement compiled = statement.c();
                    try {
                        database.c();
                        try {
                            compiled.z();
                            database.o();
                            return Unit.a;
                        } finally {
                            database.f();
                        }
                    } finally {
                        statement.f(compiled);
                    }
                }
        }
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                return execute();
            default:
                return execute();
        }
    }
}
