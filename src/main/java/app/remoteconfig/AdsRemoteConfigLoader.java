/*
 * Reads the ads_enabled flag and two ad-delay values from Firebase Remote Config and writes them
 * into UserPreference. Every value is looked up in the activated config first and then in the
 * defaults, falling back to false for the flag and 0 for the delays with a logged warning. The
 * flag is also sent to the AdGsManager by a coroutine on its scope through AdsEnabledUpdater. Each
 * delay is saved as an int under its own key in the shared preferences.
 */
package app.remoteconfig;

import android.content.SharedPreferences;
import android.util.Log;

import kotlin.collections.CollectionsKt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

import preference.UserPreference;

import kotlin.reflect.KProperty;

import adgs.AdGsManager;
import app.ads.AdGsManagerProvider;
import app.ads.AdsEnabledUpdater;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class AdsRemoteConfigLoader {
    public static final AdsRemoteConfigLoader INSTANCE = new AdsRemoteConfigLoader();

    private AdsRemoteConfigLoader() {
    }

    public static void applyRemoteConfig(UserPreference userPreference, FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        ConfigGetParameterHandler handler = remoteConfig.getHandler;
        ConfigCacheClient activatedConfigs = handler.activatedConfigsCache;
        String value = ConfigGetParameterHandler.getStringFromCache(activatedConfigs, "ads_enabled");
        Pattern falsePattern = ConfigGetParameterHandler.FALSE_REGEX;
        Pattern truePattern = ConfigGetParameterHandler.TRUE_REGEX;
        ConfigCacheClient defaultConfigs = handler.defaultConfigsCache;
        // Starts true; only the activated-true and default-true paths leave it so.
        boolean adsEnabled = true;
        // Activated value first, then the default value, otherwise false
        resolved: {
            if (value != null) {
                if (truePattern.matcher(value).matches()) {
                    // callListeners fires only for values taken from the activated config, never
                    // for defaults.
                    handler.callListeners(activatedConfigs.getBlocking(), "ads_enabled");
                    break resolved;
                }
                if (falsePattern.matcher(value).matches()) {
                    handler.callListeners(activatedConfigs.getBlocking(), "ads_enabled");
                    adsEnabled = false;
                    break resolved;
                }
            }
            // Reached when the activated value is null or matches neither pattern, e.g. "maybe"; a
            // default of "true" then gives true.
            String defaultValue = ConfigGetParameterHandler.getStringFromCache(defaultConfigs, "ads_enabled");
            if (defaultValue != null) {
                // A default matching the false pattern gives false silently; one matching neither
                // pattern logs a warning first.
                if (!truePattern.matcher(defaultValue).matches()) {
                    if (!falsePattern.matcher(defaultValue).matches()) {
                        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "ads_enabled"));
                    }
                    adsEnabled = false;
                }
            } else {
                Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "ads_enabled"));
                adsEnabled = false;
            }
        }
        KProperty kProperty = UserPreference.delegatedProperties[8];
        Boolean adsEnabledValue = Boolean.valueOf(adsEnabled);
        userPreference.adsEnabledDelegate.setValue(userPreference, kProperty, adsEnabledValue);
        // The stored flag also goes to the ad manager, which requests no ad while it is false.
        AdGsManager adGsManager = AdGsManagerProvider.getAdGsManager();
        // adsEnabled is reassigned above, so the lambda needs this copy that is never reassigned.
        boolean enabled = adsEnabled;
        // launch returns at once; the manager update runs later on its scope, independent of the
        // preference writes below.
        BuildersKt.launch(adGsManager.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new AdsEnabledUpdater(adGsManager, enabled).update(continuation));
        // Both delay keys go through the same activated-then-default lookup.
        for (String key : CollectionsKt.listOf(new String[]{"delay_show_banner_ad_in_seconds", "delay_show_native_ad_in_seconds"})) {
            ConfigCacheClient activatedCache = handler.activatedConfigsCache;
            ConfigContainer activatedContainer = activatedCache.getBlocking();
            Long defaultLong = null;
            Long activatedLong;
            if (activatedContainer != null) {
                try {
                    // getLong throws JSONException when the key is missing or not readable as a
                    // number, which is treated here as absent.
                    activatedLong = activatedContainer.configsJson.getLong(key);
                } catch (JSONException e) {
                    activatedLong = null;
                }
            } else {
                activatedLong = null;
            }
            long longValue;
            if (activatedLong != null) {
                handler.callListeners(activatedCache.getBlocking(), key);
                longValue = activatedLong;
            } else {
                ConfigContainer defaultContainer = defaultConfigs.getBlocking();
                if (defaultContainer != null) {
                    try {
                        defaultLong = defaultContainer.configsJson.getLong(key);
                    } catch (JSONException e) {
                    }
                }
                if (defaultLong != null) {
                    longValue = defaultLong;
                } else {
                    Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "Long", key));
                    // Missing in both configs means a delay of 0 seconds.
                    longValue = 0L;
                }
            }
            // The narrowing cast keeps the low 32 bits: 4294967301 becomes 5.
            int seconds = (int) longValue;
            Intrinsics.checkNotNullParameter(key, "remoteKey");
            SharedPreferences.Editor editor = userPreference.sharedPreferences.edit();
            editor.putInt(key, seconds);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, one apply per key.
            editor.apply();
        }
    }
}
