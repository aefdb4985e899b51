package zipfs;

import ci.Continuation;

import ei.ContinuationImpl;

import fj.BufferedSource;
import fj.Path;

import java.util.Iterator;

import o9.ViewUtils;

import ti.CollectorScope;

import zh.ItemQueue;

public final class ZipFsContinuation extends ContinuationImpl {
    public Path path;
    public Iterator entries;
    public boolean started;
    public boolean hasNext;
    public Object result;
    public int label;
    public CollectorScope fileSystem;
    public BufferedSource source;
    public ItemQueue zipEntries;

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
