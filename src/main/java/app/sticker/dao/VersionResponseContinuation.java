/*
 * A resumable frame whose resume records the incoming value and re-enters
 * BitmapUtils.saveVersionResponse with this frame as the last argument.
 */
package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.VersionResponse;

import continuation.Completion;
import frames.SuspendFrame;
import utils.BitmapUtils;

public final class VersionResponseContinuation extends SuspendFrame {

    public Object result;

    public int flags;

    public SuspendDao dao;

    public VersionResponse response;

    public VersionResponseContinuation(Completion completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of flags while keeping its lower bits, then passes null for the first
        // two arguments.
        flags |= Integer.MIN_VALUE;
        return BitmapUtils.saveVersionResponse(null, null, this);
    }
}
