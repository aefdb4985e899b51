/*
 * Runs one of two shared sticker statements from StickerDaoImpl2 in its own transaction, binding
 * uriUltimate as parameter 1 and timestamp as parameter 2. With kind 0, this removes the
 * cross-reference row whose packId equals uriUltimate and whose stickerId equals timestamp. Any
 * other kind sets the path of the sticker whose stickerId equals timestamp to uriUltimate. Both
 * branches of call() run executeStatement, which returns Unit.
 */
package app.sticker.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

public final class PackTimestampUpdateCallable implements Callable {
    public final int kind;
    public final StickerDaoImpl2 dao;
    public final long timestamp;
    public final String uriUltimate;

    public PackTimestampUpdateCallable(StickerDaoImpl2 dao, String uriUltimate, long timestamp, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.uriUltimate = uriUltimate;
        this.timestamp = timestamp;
    }

    public final Unit executeStatement() {
        int currentKind = this.kind;
        String uri = this.uriUltimate;
        long time = this.timestamp;
        StickerDaoImpl2 stickerDao = this.dao;
        switch (currentKind) {
            case 0: {
                SharedSQLiteStatement sharedStatement = stickerDao.deleteCrossRefStatement;
                RoomDatabase db = stickerDao.database;
                SupportSQLiteStatement acquired = sharedStatement.acquire();
                acquired.bindString(1, uri);
                acquired.bindLong(2, time);
                try {
                    // setTransactionSuccessful is reached only when the statement completes, so
                    // endTransaction commits in that case and rolls back after an exception. The
                    // outer finally returns the statement to its pool either way.
                    db.beginTransaction();
                    try {
                        acquired.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    sharedStatement.release(acquired);
                }
            }
            default: {
                // Same transaction and release pattern as kind 0; only the SQL differs.
                SharedSQLiteStatement sharedStatement = stickerDao.updatePathStatement;
                RoomDatabase db = stickerDao.database;
                SupportSQLiteStatement acquired = sharedStatement.acquire();
                acquired.bindString(1, uri);
                acquired.bindLong(2, time);
                try {
                    db.beginTransaction();
                    try {
                        acquired.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    sharedStatement.release(acquired);
                }
            }
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return executeStatement();
            default:
                return executeStatement();
        }
    }
}
