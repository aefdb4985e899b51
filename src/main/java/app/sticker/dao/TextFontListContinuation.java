/*
 * Resumption frame for a suspending font-update routine. Resuming stores the delivered value in
 * result and sets the sign bit of label, the bit Kotlin suspend state machines test to recognise a
 * resumed frame. It then re-enters ViewUtils.processFontListUpdate with null arguments and this
 * frame.
 */
package app.sticker.dao;

import java.util.List;

import async.SuspendContinuation;
import frames.ContinuationFrame;
import helpers.ViewUtils;

public final class TextFontListContinuation extends ContinuationFrame {
    public FontWriter dao;
    public List fonts;
    public Object result;
    public int label;

    public TextFontListContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flag the frame as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return ViewUtils.processFontListUpdate(null, null, this);
    }
}
