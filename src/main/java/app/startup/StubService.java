/*
 * Declares a service whose onBind throws UnsupportedOperationException, so every bind attempt
 * fails; DEFAULT_FLAGS is zero.
 */
package app.startup;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service that does not support binding.
 */
public final class StubService extends Service {
  public static final int DEFAULT_FLAGS = 0;
  public StubService() {}

  @Override
  public final IBinder onBind(Intent intent) {
    throw new UnsupportedOperationException();
  }
}
