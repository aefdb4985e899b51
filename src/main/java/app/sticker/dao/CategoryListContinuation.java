/*
 * A resumable frame: each resume records the incoming value and re-enters BitmapUtils.saveAll with
 * this frame, returning whatever that call returns.
 */
package app.sticker.dao;

import java.util.List;

import continuation.Completion;
import frames.SuspendFrame;
import utils.BitmapUtils;

public final class CategoryListContinuation extends SuspendFrame {

    public Object result;

    public int flags;

    public AnimatedDao owner;

    public List categories;

    public CategoryListContinuation(Completion completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit; the lower bits of flags are kept.
        flags |= Integer.MIN_VALUE;
        return BitmapUtils.saveAll(null, null, this);
    }
}
