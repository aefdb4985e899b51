/*
 * Coroutine exception handler for a HomeFragmentViewModel whose reaction depends on kind. Kind 0
 * sets refreshState to false; any other kind logs the throwable and sets loadingState to false.
 */
package app.home;

import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragmentViewModel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import logging.DebugLogger;

public final class HomeFragmentErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {


    /**
     * Installed in a coroutine context, it is found as the handler only when key is
     * CoroutineExceptionHandler.Key.
     */
    public HomeFragmentErrorHandler(CoroutineExceptionHandler.Key key, HomeFragmentViewModel homeFragmentViewModel, int kind) {
        super(key);
        this.kind = kind;
        this.viewModel = homeFragmentViewModel;
    }


    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        int kind = this.kind;

        HomeFragmentViewModel homeFragmentViewModel = this.viewModel;
        switch (kind) {
            case 0:
                homeFragmentViewModel.refreshState.setValue(Boolean.FALSE);
                return;
            default:
                // The message appends the throwable's toString, that is its class name and
                // message.
                DebugLogger.log("jdoe getOnlinePacks err = " + th);
                homeFragmentViewModel.loadingState.setValue(Boolean.FALSE);
                return;
        }

    }

    public final int kind;

    public final HomeFragmentViewModel viewModel;
}
