/*
 * A resumable frame whose resume records the incoming value and re-enters BitmapUtils.saveVersion
 * with this frame as the last argument.
 */
package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.VersionModel;

import continuation.Completion;
import frames.SuspendFrame;
import utils.BitmapUtils;

public final class VersionModelContinuation extends SuspendFrame {

    public Object result;

    public int flags;

    public SuspendDao dao;

    public VersionModel version;

    public VersionModelContinuation(Completion completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of flags while keeping its lower bits, then passes null for the first
        // two arguments.
        flags |= Integer.MIN_VALUE;
        return BitmapUtils.saveVersion(null, null, this);
    }
}
