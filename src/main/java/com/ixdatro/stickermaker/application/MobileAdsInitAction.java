/*
 * Coroutine body that starts the Google Mobile Ads SDK for the given app, passing a listener that
 * ignores the result. It runs to completion without suspending and returns Unit.
 */
package com.ixdatro.stickermaker.application;

import android.os.RemoteException;

import com.google.android.gms.ads.MobileAds;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MobileAdsInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
  public final MainApp app;

  public MobileAdsInitAction(MainApp app, Continuation completion) {
    super(2, completion);
    this.app = app;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // A fresh instance per launch keeps each run's continuation separate. The incoming value is
    // not used.
    return new MobileAdsInitAction(app, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // Builds a new instance for the given continuation and runs its body at once. The scope
    // argument is only cast, not otherwise used.
    return ((MobileAdsInitAction) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the coroutine was resumed with a failure, before any SDK call is made.
    ResultKt.throwOnFailure(result);
    MainApp app = this.app;
    InitStatusListener listener = new InitStatusListener(app);
    // MobileAds starts once; a call while it is starting or after it has started only reports to
    // the listener.
    MobileAds.initialize(app, listener);
    return Unit.INSTANCE;
  }
}
