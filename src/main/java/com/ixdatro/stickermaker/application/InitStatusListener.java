package com.ixdatro.stickermaker.application;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Carries the app instance as an ads init status listener.
 */
public final class InitStatusListener implements OnInitializationCompleteListener {
  public final MainApp mainApp;

  public InitStatusListener(MainApp mainApp) {
    this.mainApp = mainApp;
  }

  /**
   * Nothing waits on the start-up result; ads are requested later by the ad manager.
   */
  @Override
  public final void onInitializationComplete(InitializationStatus status) {
  }
}
