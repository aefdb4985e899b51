/*
 * Saves the state of a suspended getPackWithStickers call for one view model, with fields for a
 * count, an index, a pack, a name and an error flag. On resume it stores the result, sets the top
 * bit of label and calls getPackWithStickers again with false and this object.
 */
package app.list;

import com.ixdatro.stickermaker.base.AddStickerPackViewModel;
import com.ixdatro.stickermaker.data.model.PackWithStickers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PackSaveContinuation extends ContinuationImpl {
    public int count;
    public Object data;
    public int index;
    public String name;
    public PackWithStickers pack;
    public Object result;
    public int label;
    public boolean sawError;
    /**
     * Fixed at construction; each resume calls back into this same view model.
     */
    public final AddStickerPackViewModel this$0;

    public PackSaveContinuation(AddStickerPackViewModel addStickerPackViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = addStickerPackViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AddStickerPackViewModel.getPackWithStickers(this.this$0, false, this);
    }
}
