package app.ralviren;

import com.ixdatro.stickermaker.ui.screen.pack_online_detail.RalviRenDetailViewModel;

import o9.m0_2;

import wi.d0_2;

import yh.a0_2;

/**
 * Coroutine body that calls the view model's retry() once with no suspension point. It is
 * otherwise the same shape as the load coroutine.
 */
public final class RalviRenRetryCoroutine extends ei.i_2 implements li.e_2 {
    public final RalviRenDetailViewModel viewModel;

    public RalviRenRetryCoroutine(RalviRenDetailViewModel viewModel, ci.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final ci.d_2 create(Object value, ci.d_2 continuation) {
        return new RalviRenRetryCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RalviRenRetryCoroutine) create((d0_2) scope, (ci.d_2) continuation)).invokeSuspend(a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        di.a_2 coroutineSingletons = di.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any work is done.
        m0_2.B0(data);
        this.viewModel.retry();
        return a0_2.a;
    }
}
