/*
 * Resumption frame for a suspending pack-list routine. Resuming stores the delivered value in
 * result and sets the sign bit of label, the bit Kotlin suspend state machines test to recognise a
 * resumed frame. It then re-enters ViewUtils.processPackList with null arguments and this frame.
 */
package app.sticker.dao;

import java.util.List;

import async.SuspendContinuation;
import frames.ContinuationFrame;
import helpers.ViewUtils;

public final class PackDaoContinuation extends ContinuationFrame {
    public List packs;
    public Object result;
    public int label;
    public PackDaoContract dao;

    public PackDaoContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flag the frame as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return ViewUtils.processPackList(null, null, this);
    }
}
