// Stand-in for com.yariksoft.lingver.store.PreferenceLocaleStore (Lingver locale library; not served here):
// keeps the chosen locale and the follow-system flag in SharedPreferences.
package com.yariksoft.lingver.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public class PreferenceLocaleStore implements LocaleStore {
    private static final String LANGUAGE_KEY = "language_key";
    private static final String FOLLOW_SYSTEM_LOCALE_KEY = "follow_system_locale_key";

    private final SharedPreferences prefs;
    private final Locale defaultLocale;

    public PreferenceLocaleStore(Context context) {
        this(context, Locale.getDefault());
    }

    public PreferenceLocaleStore(Context context, Locale defaultLocale) {
        this.prefs = context.getSharedPreferences("lingver_preference", Context.MODE_PRIVATE);
        this.defaultLocale = defaultLocale;
    }

    @Override
    public Locale getLocale() {
        String tag = prefs.getString(LANGUAGE_KEY, null);
        return tag == null ? defaultLocale : Locale.forLanguageTag(tag);
    }

    @Override
    public void persistLocale(Locale locale) {
        prefs.edit().putString(LANGUAGE_KEY, locale.toLanguageTag()).apply();
    }

    @Override
    public void setFollowSystemLocale(boolean value) {
        prefs.edit().putBoolean(FOLLOW_SYSTEM_LOCALE_KEY, value).apply();
    }

    @Override
    public boolean isFollowingSystemLocale() {
        return prefs.getBoolean(FOLLOW_SYSTEM_LOCALE_KEY, false);
    }
}
