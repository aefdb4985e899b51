// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config; not served here).
// It holds the defaults set from an XML resource (<defaultsMap><entry><key/><value/></entry></defaultsMap>);
// there is no remote side, so fetch and activate complete successfully without changing any value, and no
// real-time update ever arrives.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    private final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public final ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler(activatedConfigsCache, defaultConfigsCache);
    private final Set<ConfigUpdateListener> configUpdateListeners = new HashSet<>();

    FirebaseRemoteConfig(Context context) {
        this.context = context;
        // The activated set starts empty and nothing here replaces it, so every getter falls
        // through to the defaults; in the library, activate copies fetched values into this cache.
        activatedConfigsCache.put(new ConfigContainer(new JSONObject()));
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(applicationContext());
        }
        return instance;
    }

    /**
     * The default FirebaseApp's context when one is initialised. The app carries no Firebase project settings
     * here, so usually none is (under Robolectric never): the defaults only need the application's resources,
     * taken then from the running process's application.
     */
    private static Context applicationContext() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException noDefaultApp) {
            try {
                return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Remote Config needs the application context", e);
            }
        }
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        JSONObject defaults = new JSONObject();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (eventType == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            defaults.put(key, value);
                        } else {
                            Log.w(TAG, "An entry in the defaults XML has an invalid key and/or value tag.");
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (eventType == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException | IOException | JSONException e) {
            Log.e(TAG, "Encountered an error while parsing the defaults XML file.", e);
        }
        defaultConfigsCache.put(new ConfigContainer(defaults));
        // The defaults are parsed and stored on the calling thread and the returned task is
        // already complete, while the library stores them in the background and completes the task
        // afterwards.
        return Tasks.forResult(null);
    }

    /** No remote config exists here: the task succeeds with false, nothing new was activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    public boolean getBoolean(String key) {
        String value = ConfigGetParameterHandler.getStringFromCache(activatedConfigsCache, key);
        if (value == null) {
            value = ConfigGetParameterHandler.getStringFromCache(defaultConfigsCache, key);
        }
        return value != null && ConfigGetParameterHandler.TRUE_REGEX.matcher(value).matches();
    }

    public long getLong(String key) {
        String value = ConfigGetParameterHandler.getStringFromCache(activatedConfigsCache, key);
        if (value == null) {
            value = ConfigGetParameterHandler.getStringFromCache(defaultConfigsCache, key);
        }
        try {
            return value == null ? 0L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Real-time updates never come here; the listener is kept until its registration is removed. */
    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener configUpdateListener) {
        synchronized (configUpdateListeners) {
            configUpdateListeners.add(configUpdateListener);
        }
        return () -> {
            synchronized (configUpdateListeners) {
                configUpdateListeners.remove(configUpdateListener);
            }
        };
    }
}
