package com.ixdatro.stickermaker.application;

import android.os.RemoteException;

import adsclient.AdsConfig;
import adsclient.AdsSettingManager;
import adsclient.InitListener;
import adsclient.InitRunnable;

import com.google.android.gms.ads.RequestConfiguration;

import com.google.android.gms.ads.internal.client.zzfv;
import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.ew;
import com.google.android.gms.internal.ads.io;

import adsutil.Logger;
import adsutil.ThreadPools;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Suspend block that starts mobile ads once; later calls either join a running start or return.
 */
public final class MobileAdsInitAction extends SuspendLambda implements Function2 {
  public final MainApp app;

  public MobileAdsInitAction(MainApp app, Continuation completion) {
    super(2, completion);
    this.app = app;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new MobileAdsInitAction(app, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // Builds a fresh copy for this completion and runs it at once with a unit result.
    return ((MobileAdsInitAction) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Unused here; the body never suspends and always returns unit.
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.rethrowFailure(result);
    MainApp app = this.app;
    InitStatusListener listener = new InitStatusListener(app);
    AdsSettingManager manager = AdsSettingManager.getInstance();
    Object stateLock = manager.stateLock;
    // Both state checks and the initializing flag are set under one lock, so only one caller goes
    // on to start.
    synchronized (stateLock) {
      if (manager.initializing) {
        // a start is already running; the listener is told once it ends
        manager.listeners.add(listener);
        return Unit.INSTANCE;
      }
      // Already done: nothing more is registered and the method returns.
      if (manager.initialized) {
        manager.getInitializationStatus();
        AppContext companion = MainApp.Companion;
        return Unit.INSTANCE;
      }
      manager.initializing = true;
      manager.listeners.add(listener);
    }
    if (app == null) {
      throw new IllegalArgumentException("Context cannot be null.");
    }
    // Setup and start run under the setting manager lock, serializing with other users of that
    // manager.
    synchronized (manager.settingManagerLock) {
      try {
        manager.ensureSettingManager(app);
        manager.settingManager.registerInitListener(new InitListener(manager));
        manager.settingManager.setAdapterCreator(new ew());
        RequestConfiguration settings = manager.requestSettings;
        // A value of -1 means the tag is unset; configuration is only sent when at least one tag
        // is set.
        if (settings.childDirectedTag != -1 || settings.underAgeTag != -1) {
          try {
            manager.settingManager.setRequestConfiguration(new zzfv(settings));
          } catch (RemoteException e) {
            Logger.error("Unable to set request configuration parcel.", e);
          }
        }
      } catch (RemoteException e) {
        Logger.warn("MobileAdsSettingManager initialization failed", e);
      }
      an.a(app);
      // Runs on a background pool, on a worker pool, or on the calling thread, picked by flags.
      if ((Boolean) io.a.e() && (Boolean) AdsConfig.INSTANCE.flags.read(an.Ka)) {
        Logger.info("Initializing on bg thread");
        ThreadPools.BACKGROUND.execute(new InitRunnable(manager, app, 0));
      } else if ((Boolean) io.b.e()) {
        if ((Boolean) AdsConfig.INSTANCE.flags.read(an.Ka)) {
          ThreadPools.WORKER.execute(new InitRunnable(manager, app, 1));
        } else {
          Logger.info("Initializing on calling thread");
          manager.startInitialization(app);
        }
      } else {
        Logger.info("Initializing on calling thread");
        manager.startInitialization(app);
      }
    }
    return Unit.INSTANCE;
  }
}
