package app.ralviren;

import java.io.File;

import mi.l_2;
import mi.z_2;

import o9.m0_2;

import wi.d0_2;

import yh.a0_2;

/**
 * Coroutine body that passes the absolute path of the file held in fileRef to callback.
 */
public final class RalviRenFileCoroutine extends ei.i_2 implements li.e_2 {
    public final li.c_2 callback;
    public final z_2 fileRef;

    public RalviRenFileCoroutine(li.c_2 callback, z_2 fileRef, ci.d_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.fileRef = fileRef;
    }

    @Override
    public final ci.d_2 create(Object obj, ci.d_2 continuation) {
        return new RalviRenFileCoroutine(this.callback, this.fileRef, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RalviRenFileCoroutine) create((d0_2) obj, (ci.d_2) obj2)).invokeSuspend(a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a0_2 unit;
        di.a_2 coroutineSingletons = di.a_2.COROUTINE_SUSPENDED;

        // Rethrows a failure passed in as the resume value before any work is done.
        m0_2.B0(obj);
        li.c_2 callback = this.callback;
        // With no callback the body returns null instead of Unit. The file is then never read.
        if (callback != null) {
            String absolutePath = ((File) this.fileRef.f).getAbsolutePath();
            l_2.e(absolutePath, "getAbsolutePath(...)");
            callback.invoke(absolutePath);
            unit = a0_2.a;
        } else {
            unit = null;
        }
        return unit;
    }
}
