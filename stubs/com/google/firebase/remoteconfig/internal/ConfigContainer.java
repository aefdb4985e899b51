// Stand-in for com.google.firebase.remoteconfig.internal.ConfigContainer (Firebase Remote Config; not served here):
// one set of config values as JSON.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public class ConfigContainer {
    public final JSONObject configsJson;

    public ConfigContainer(JSONObject configsJson) {
        this.configsJson = configsJson;
    }

    public JSONObject getConfigs() {
        return configsJson;
    }
}
