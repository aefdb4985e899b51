// Stand-in for com.yariksoft.lingver.store.LocaleStore (Lingver locale library; not served here).
package com.yariksoft.lingver.store;

import java.util.Locale;

public interface LocaleStore {
    Locale getLocale();

    void persistLocale(Locale locale);

    void setFollowSystemLocale(boolean value);

    boolean isFollowingSystemLocale();
}
