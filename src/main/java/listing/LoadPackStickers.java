package listing;

import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.ui.screen.pack_local_detail.PackUserDetailViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run when a pack that WhatsApp already holds comes back from the editor with
 * changed stickers: the pack row is refreshed (its image data version goes up) and the content
 * provider is told, so WhatsApp reloads the pack's stickers.
 */
public final class LoadPackStickers implements Function2<Object, Object, Object> {
    public final PackUserDetailViewModel viewModel;
    public final PackWithStickers pack;

    public LoadPackStickers(PackUserDetailViewModel viewModel, PackWithStickers pack, Continuation continuation) {
        this.viewModel = viewModel;
        this.pack = pack;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Only the pack id reaches refreshPack. Its result, or the suspension marker, is returned
        // as is. The continuation comes from each invoke, so the caller resumes when the refresh
        // ends.
        return viewModel.stickerRepository.refreshPack(pack.getPack().getPackId(), (Continuation) continuation);
    }
}
