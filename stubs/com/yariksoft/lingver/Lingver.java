// Stand-in for com.yariksoft.lingver.Lingver (Lingver locale library; not served here): applies the stored locale
// to the app's and each new activity's configuration, stores a newly chosen locale, and follows the system locale
// when asked to.
package com.yariksoft.lingver;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;

import com.yariksoft.lingver.store.LocaleStore;

import java.util.Locale;

public final class Lingver {
    public static final Companion Companion = new Companion();
    private static Lingver instance;

    private final LocaleStore store;
    private final Locale systemLocale;

    private Lingver(LocaleStore store, Locale systemLocale) {
        this.store = store;
        this.systemLocale = systemLocale;
    }

    public static Lingver getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Lingver should be initialized first");
        }
        return instance;
    }

    /** The application the instance belongs to: once per application (a new one, as in tests, starts afresh). */
    private static Application initializedFor;

    public static Lingver init(Application application, LocaleStore store) {
        // The library throws on any second init; this stub throws only when the same application
        // is passed again.
        if (instance != null && initializedFor == application) {
            throw new IllegalStateException("Already initialized");
        }
        // The system locale is read once here; unlike the library, no callback refreshes it when
        // the device locale changes later.
        Lingver lingver = new Lingver(store, Locale.getDefault());
        instance = lingver;
        initializedFor = application;
        Locale locale = store.isFollowingSystemLocale() ? lingver.systemLocale : store.getLocale();
        lingver.applyLocale(application, locale);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                updateResources(activity, store.getLocale());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return lingver;
    }

    public Locale getLocale() {
        return store.getLocale();
    }

    public boolean isFollowingSystemLocale() {
        return store.isFollowingSystemLocale();
    }

    public void setLocale(Context context, Locale locale) {
        store.setFollowSystemLocale(false);
        applyLocale(context, locale);
    }

    public void setFollowSystemLocale(Context context) {
        store.setFollowSystemLocale(true);
        applyLocale(context, systemLocale);
    }

    private void applyLocale(Context context, Locale locale) {
        store.persistLocale(locale);
        updateResources(context, locale);
        Context appContext = context.getApplicationContext();
        if (appContext != null && appContext != context) {
            updateResources(appContext, locale);
        }
    }

    @SuppressWarnings("deprecation")
    private static void updateResources(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** The library's companion, as Java sees it: the same entry points as the statics. */
    public static final class Companion {
        private Companion() {
        }

        public Lingver getInstance() {
            return Lingver.getInstance();
        }

        public Lingver init(Application application, LocaleStore store) {
            return Lingver.init(application, store);
        }
    }
}
