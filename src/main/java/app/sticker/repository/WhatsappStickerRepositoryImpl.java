/*
 * Stores and reads stickers of offline WhatsApp packs. The insert, update, delete and bulk-save
 * methods each hand their work to a job or DAO helper inside withContext on the injected IO
 * dispatcher. Each returns Unit once that work completes, and passes the suspension marker through
 * while it is pending. observePack builds a Room query for one pack and returns LiveData that Room
 * re-runs whenever the pack, sticker or cross-reference table changes.
 */
package app.sticker.repository;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import app.sticker.dao.PackDaoImpl;
import app.sticker.dao.PackWithStickersCallable;
import app.sticker.dao.VersionSuspendFunction;
import dao.WhatsappPackDao;
import kotlin.jvm.functions.Function2;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import repository.WhatsappStickerRepository;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import com.ixdatro.stickermaker.di.DispatchersQualifier;

public final class WhatsappStickerRepositoryImpl implements WhatsappStickerRepository {

    /**
     * Declared as the DAO interface, but observePack casts it to PackDaoImpl, so any other
     * implementation fails there with ClassCastException.
     */
    public final WhatsappPackDao whatsappLocalDao;
    public final VersionSuspendFunction whatsappStickerDao;
    public final CoroutineDispatcher ioDispatcher;

    @Inject
    public WhatsappStickerRepositoryImpl(
            WhatsappPackDao whatsappLocalDao,
            VersionSuspendFunction whatsappStickerDao,
            @DispatchersQualifier.IO CoroutineDispatcher ioDispatcher
    ) {
        Intrinsics.checkNotNullParameter(whatsappLocalDao, "whatsappLocalDao");
        Intrinsics.checkNotNullParameter(whatsappStickerDao, "whatsappStickerDao");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");

        this.whatsappLocalDao = whatsappLocalDao;
        this.whatsappStickerDao = whatsappStickerDao;
        this.ioDispatcher = ioDispatcher;
    }

    public final Object insertSticker(WhatsappSticker sticker, String packId, Continuation $completion) {
        // Returning COROUTINE_SUSPENDED unchanged is what lets the caller suspend until the save
        // job finishes.
        Object result = BuildersKt.withContext(this.ioDispatcher, (Function2) (scope, cont) -> new SaveStickerJob(sticker, this, packId).invoke((Continuation) cont), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final LiveData observePack(String packId) {
        Intrinsics.checkNotNullParameter(packId, "packId");
        PackDaoImpl packDao = (PackDaoImpl) this.whatsappLocalDao;
        packDao.getClass();
        // The query has exactly one argument slot, bound next at index 1 because Room's bindings
        // are 1-based.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM whatsapp_pack_offline WHERE packId = ?", 1);
        query.bindString(1, packId);
        // The three table names are the ones whose changes invalidate the result, and true makes
        // Room run the callable inside a transaction.
        return packDao.database.getInvalidationTracker().createLiveData(
                new String[]{"pack_sticker_cross_ref", "whatsapp_sticker", "whatsapp_pack_offline"}, true,
                new PackWithStickersCallable(packDao, query, 1));
    }

    public final Object updateSticker(WhatsappSticker sticker, String packId, Continuation $completion) {
        // The single sticker is wrapped in a one-item list, so it goes through the same job that
        // updates several stickers at once.
        Object result = BuildersKt.withContext(this.ioDispatcher, (Function2) (scope, cont) -> new UpdateStickersJob(this, packId, Collections.singletonList(sticker)).invoke((Continuation) cont), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object deleteSticker(WhatsappSticker sticker, String packId, Continuation $completion) {
        Object result = BuildersKt.withContext(this.ioDispatcher, (Function2) (scope, cont) -> new DeleteStickerJob(sticker, this, packId).invoke((Continuation) cont), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object saveStickersToPack(String packId, List stickers, Continuation $completion) {
        // The stickers list is handed to insertStickers as given, including when it is empty.
        Object result = BuildersKt.withContext(this.ioDispatcher, (Function2) (scope, cont) -> StickerDaoCallsKt.insertStickers(this.whatsappStickerDao, packId, stickers, (Continuation) cont), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
