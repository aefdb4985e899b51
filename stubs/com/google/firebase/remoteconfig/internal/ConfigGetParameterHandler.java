// Stand-in for com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler (Firebase Remote Config; not
// served here): reads a value from the activated configs first, then from the defaults.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;

import java.util.regex.Pattern;

public class ConfigGetParameterHandler {
    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;

    public ConfigGetParameterHandler(ConfigCacheClient activatedConfigsCache, ConfigCacheClient defaultConfigsCache) {
        this.activatedConfigsCache = activatedConfigsCache;
        this.defaultConfigsCache = defaultConfigsCache;
    }

    public static String getStringFromCache(ConfigCacheClient cacheClient, String key) {
        ConfigContainer container = cacheClient.getBlocking();
        if (container == null) {
            return null;
        }
        try {
            return container.configsJson.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    /** Tells the personalization listeners that an activated value was read; none is registered here. */
    public void callListeners(ConfigContainer container, String key) {
    }
}
