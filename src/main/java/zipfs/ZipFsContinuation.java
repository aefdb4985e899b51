/*
 * Suspension frame for ViewUtils.collectRecursively, whose fields keep that function's locals
 * between suspensions. On resume, invokeSuspend saves the resumed value, sets the sign bit of
 * label so the callee can tell this frame is being resumed, and calls back in with null arguments
 * because the real state lives in these fields.
 */
package zipfs;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okio.BufferedSource;
import okio.Path;

import java.util.Iterator;

import utils.ViewUtils;

import kotlin.sequences.SequenceScope;

import kotlin.collections.ArrayDeque;

public final class ZipFsContinuation extends ContinuationImpl {
    public Path path;
    public Iterator entries;
    public boolean started;
    public boolean hasNext;
    public Object result;
    public int label;
    public SequenceScope fileSystem;
    public BufferedSource source;
    public ArrayDeque zipEntries;

    public ZipFsContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ViewUtils.collectRecursively(null, null, null, null, false, false, this);
    }
}
