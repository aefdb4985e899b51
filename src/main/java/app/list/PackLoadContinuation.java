/*
 * Saves the state of a suspended loadPack call. On resume it stores the incoming result, sets the
 * top bit of label and calls loadPack again, passing null arguments and this object.
 */
package app.list;

import com.ixdatro.stickermaker.base.AddStickerPackViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PackLoadContinuation extends ContinuationImpl {
    public int label;

    public AddStickerPackViewModel viewModel;

    public String name;

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AddStickerPackViewModel.loadPack(null, null, this);
    }

    public PackLoadContinuation(Continuation continuation) {
        super(continuation);
    }
}
