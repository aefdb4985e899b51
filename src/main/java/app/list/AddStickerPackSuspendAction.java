/*
 * A coroutine body that acts only while the view model reports a download in progress. In that
 * case it clears the flag, raises the stored ad counter by one and runs
 * AddStickerPackActionHandler with variant 1, which may show an interstitial or the notification
 * prompt. create and invoke follow the SuspendLambda pattern of a new instance per continuation,
 * run with Unit.
 */
package app.list;
import kotlin.ResultKt;

import com.ixdatro.stickermaker.base.AddStickerPackActivity;
import com.ixdatro.stickermaker.base.AddStickerPackViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import preference.UserPreference;
import kotlin.reflect.KProperty;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import utils.ViewUtils;

public final class AddStickerPackSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddStickerPackActivity activity;

    public AddStickerPackSuspendAction(AddStickerPackActivity addStickerPackActivity,
                                       Continuation continuation) {
        super(2, continuation);
        this.activity = addStickerPackActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new AddStickerPackSuspendAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((AddStickerPackSuspendAction) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);

        AddStickerPackActivity addStickerPackActivity = this.activity;
        AddStickerPackViewModel addStickerPackViewModel = (AddStickerPackViewModel) addStickerPackActivity.getViewModel();
        AddStickerPackActionHandler addStickerPackActionHandler = new AddStickerPackActionHandler(addStickerPackActivity, 1);

        // If AddStickerPackSaveAction or an earlier run has already cleared the flag, nothing
        // happens. Clearing it here means a repeat run does nothing until the flag is set again.
        if (addStickerPackViewModel.isDownloading) {
            addStickerPackViewModel.isDownloading = false;
            UserPreference userPreference = addStickerPackViewModel.userPreference;
            KProperty property = UserPreference.delegatedProperties[6];
            // Passes setAdCounter the adCount read at property index 6, plus one; for example 4
            // gives 5. The handler then reads that same property against its `>= 5` test.
            userPreference.setAdCounter(((Number) userPreference.adCount.get(userPreference, property)).intValue() + 1);
            addStickerPackActionHandler.invoke();
        }

        return Unit.INSTANCE;
    }
}
