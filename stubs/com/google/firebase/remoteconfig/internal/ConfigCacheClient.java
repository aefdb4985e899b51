// Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient (Firebase Remote Config; not served here):
// holds one config set (defaults, fetched or activated) in memory.
package com.google.firebase.remoteconfig.internal;

public class ConfigCacheClient {
    private ConfigContainer container;

    public synchronized ConfigContainer getBlocking() {
        return container;
    }

    public synchronized void put(ConfigContainer container) {
        this.container = container;
    }
}
