package com.ixdatro.stickermaker.application;

/**
 * Carries the app instance as an ads init status listener.
 */
public final class InitStatusListener {
  public final MainApp mainApp;

  public InitStatusListener(MainApp mainApp) {
    this.mainApp = mainApp;
  }
}
