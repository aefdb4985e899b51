package app.startup;

import android.app.LocaleManager;
import android.os.LocaleList;

import androidx.annotation.RequiresApi;

/**
 * The per-app locales of the platform locale manager (API 33), which callers hold as the plain
 * object that getSystemService("locale") returns.
 */
@RequiresApi(33)
public final class LocaleManagerHelper {
  private LocaleManagerHelper() {}

  public static LocaleList getApplicationLocales(Object localeManager) {
    // The cast throws ClassCastException for anything but the LocaleManager, and callers must be
    // on API 33 or later.
    return ((LocaleManager) localeManager).getApplicationLocales();
  }

  /**
   * An empty LocaleList clears the per-app choice, so the app follows the system locales again.
   */
  public static void setApplicationLocales(Object localeManager, LocaleList locales) {
    ((LocaleManager) localeManager).setApplicationLocales(locales);
  }
}
