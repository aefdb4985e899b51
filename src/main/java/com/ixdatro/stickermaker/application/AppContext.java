/*
 * Static access to the application Context stored in MainApp.appContext. Reading it before that
 * field is set throws an exception naming appContext instead of returning null.
 */
package com.ixdatro.stickermaker.application;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class AppContext {
  public AppContext(int marker) {
    this();
  }

  public static Context getAppContext() {
    Context context = MainApp.appContext;
    if (context == null) {
      Intrinsics.throwUninitializedPropertyAccessException("appContext");
      throw null;
    }
    return context;
  }

  private AppContext() {
  }
}
