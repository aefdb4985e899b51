/*
 * A resumable frame whose resume records the incoming value and re-enters BitmapUtils.saveByKey
 * with this frame last.
 */
package app.sticker.dao;

import continuation.Completion;
import frames.SuspendFrame;
import utils.BitmapUtils;

public final class StringKeyContinuation extends SuspendFrame {

    public Object result;

    public int flags;

    public SuspendDao dao;

    public String key;

    public StringKeyContinuation(Completion completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of flags, keeping the lower bits.
        flags |= Integer.MIN_VALUE;
        return BitmapUtils.saveByKey(null, null, null, this);
    }
}
