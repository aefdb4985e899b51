package com.ixdatro.stickermaker.application;

import android.content.Context;

import checks.PropertyChecks;

public final class AppContext {
  public AppContext(int marker) {
    this();
  }

  /**
   * Fails with an uninitialized property error when read before the app context is assigned; the
   * throw only satisfies the compiler.
   */
  public static Context getAppContext() {
    Context context = MainApp.appContext;
    if (context == null) {
      PropertyChecks.throwUninitialized("appContext");
      throw null;
    }
    return context;
  }

  private AppContext() {
  }
}
