/*
 * Runs one of two stored delete-all statements from a WhatsappCategoryDao and returns yh.a0_2.a
 * once the statement has run. The mode fixed at construction picks the statement: 0 uses
 * deleteAllCategories and any other value uses deleteAllPacks. call() hands off to execute(),
 * where both branches nest the same way. The statement's c() result is taken first, and
 * database.c() runs before z() is called on it. database.o() runs only after z() returns, while
 * database.f() and statement.f(compiled) sit in finally blocks and run even when z() throws.
 */
package app.sticker.dao;

import java.util.concurrent.Callable;

public final class DeleteAllCallable implements Callable {
    public final int mode;
    public final WhatsappCategoryDao dao;

    public DeleteAllCallable(WhatsappCategoryDao whatsappCategoryDao, int mode) {
        this.mode = mode;
        this.dao = whatsappCategoryDao;
    }

    /**
     * The inner finally runs database.f() before the outer finally returns compiled through
     * statement.f, and that order holds on both the normal path and the throwing path.
     */
    public final yh.a0_2 execute() {
        int mode = this.mode;
        WhatsappCategoryDao dao = this.dao;
        switch (mode) {
            case 0:
                {
                    l.d_2 statement = dao.deleteAllCategories;
                    h3.o0_2 database = dao.database;
                    m3.p_2 compiled = statement.c();
                    try {
                        database.c();
                        try {
                            compiled.z();
                            database.o();
                            return yh.a0_2.a;
                        } finally {
                            database.f();
                        }
                    } finally {
                        statement.f(compiled);
                    }
                }
            default:
                {
                    l.d_2 statement = dao.deleteAllPacks;
                    h3.o0_2 database = dao.database;
                    m3.p_2 compiled = statement.c();
                    try {
                        database.c();
                        try {
                            compiled.z();
                            database.o();
                            return yh.a0_2.a;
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
