package app.home;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on a pack of the online grid: kind 0 opens the pack (the whole row), kind 1 adds it to
 * WhatsApp (the add button).
 */
public final class PackItemAction implements Function0 {
    public final RalviRenAdapter adapter;
    public final WhatsappRalviRen pack;
    public final int kind;

    public PackItemAction(RalviRenAdapter adapter, WhatsappRalviRen pack, int kind) {
        this.adapter = adapter;
        this.pack = pack;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 triggers the add callback, not only 1. The pack captured here is
        // passed, not re-read from the adapter.
        if (this.kind == 0) {
            this.adapter.onPackClick.invoke(this.pack);
        } else {
            this.adapter.onAddClick.invoke(this.pack);
        }
        return Unit.INSTANCE;
    }
}
