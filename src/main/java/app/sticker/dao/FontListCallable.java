/*
 * Writes a list through one of two insert adapters of a WhatsappCategoryDao and returns the ai.d_2
 * value that the adapter's k(list) produces. Mode 0 uses insertPackAdapter and any other mode uses
 * insertCategoryReplaceAdapter. call() hands off to queryFonts in both branches.
 */
package app.sticker.dao;

import java.util.List;
import java.util.concurrent.Callable;

public final class FontListCallable implements Callable {
    public final List items;
    public final int mode;
    public final WhatsappCategoryDao dao;

    public FontListCallable(WhatsappCategoryDao whatsappCategoryDao, List list, int mode) {
        this.mode = mode;
        this.dao = whatsappCategoryDao;
        this.items = list;
    }

    public final ai.d_2 queryFonts() {
        int mode = this.mode;
        List list = this.items;
        WhatsappCategoryDao dao = this.dao;
        switch (mode) {
            case 0:
                {
                    h3.o0_2 database = dao.database;
                    database.c();
                    try {
                        // database.o() is reached only when k(list) returns normally, while
                        // database.f() in the finally runs either way, so a throwing k skips o().
                        ai.d_2 result = dao.insertPackAdapter.k(list);
                        database.o();
                        return result;
                    } finally {
                        database.f();
                    }
                }
            default:
                {
                    h3.o0_2 database = dao.database;
                    database.c();
                    try {
                        ai.d_2 result = dao.insertCategoryReplaceAdapter.k(list);
                        database.o();
                        return result;
                    } finally {
                        database.f();
                    }
                }
        }
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                return queryFonts();
            default:
                return queryFonts();
        }
    }
}
