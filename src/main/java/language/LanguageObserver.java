/*
 * Coroutine body that, once run, starts watching the category list from the view model's
 * repository and feeds every emission to a LambdaDispatcher. The two ObjectRef holders are shared
 * by reference, so the dispatcher works on the very holders the code that built this lambda keeps,
 * and create passes the same holders on to each fresh copy. invoke builds a copy bound to the
 * given continuation and runs it at once; the body never suspends and finishes with Unit.
 */
package language;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import com.ixdatro.stickermaker.ui.screen.language.LanguageViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.ObjectRef;

import utils.ViewUtils;

import app.sticker.repository.WhatsappOnlineRepositoryImpl;

import app.textcolor.CallbackObserver;

import app.ads.LambdaDispatcher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import androidx.lifecycle.LiveData;

public final class LanguageObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageViewModel viewModel;
    public final ObjectRef languageFlow;
    public final ObjectRef selectionFlow;

    public LanguageObserver(LanguageViewModel viewModel, ObjectRef state, ObjectRef flow, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.languageFlow = state;
        this.selectionFlow = flow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LanguageObserver(this.viewModel, this.languageFlow, this.selectionFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LanguageObserver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any observer is registered.
        ResultKt.throwOnFailure(obj);
        LiveData changes = ((WhatsappOnlineRepositoryImpl) this.viewModel.whatsappOnlineRepository).getAllCategories();
        LambdaDispatcher dispatcher = new LambdaDispatcher(this.languageFlow, this.viewModel, 3, this.selectionFlow);
        // observeForever ties the observer to no lifecycle, so it keeps receiving updates until
        // something removes it; each run of this body adds one more observer.
        changes.observeForever(new CallbackObserver(9, dispatcher));
        return Unit.INSTANCE;
    }
}
