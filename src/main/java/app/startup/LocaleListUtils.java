/*
 * Turns a comma-separated language tag string into a platform LocaleList.
 */
package app.startup;

import android.os.LocaleList;

public final class LocaleListUtils {
  private LocaleListUtils() {}

  public static LocaleList toLocaleList(String languageList) {
    return LocaleList.forLanguageTags(languageList);
  }
}
