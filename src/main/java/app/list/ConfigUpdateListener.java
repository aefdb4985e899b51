/*
 * Reacts to realtime remote-config updates by activating the fetched values and then applying them
 * to the activity's stored preferences through a RemoteConfigListener of type 1. Errors from the
 * update stream are ignored.
 */
package app.list;

import com.ixdatro.stickermaker.base.BaseActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration;

public final class ConfigUpdateListener implements com.google.firebase.remoteconfig.ConfigUpdateListener {

    public final FirebaseRemoteConfig remoteConfig;

    public final BaseActivity activity;

    public ConfigUpdateListener(FirebaseRemoteConfig remoteConfig, BaseActivity baseActivity) {
        this.remoteConfig = remoteConfig;
        this.activity = baseActivity;
    }

    @Override
    public final void onError(FirebaseRemoteConfigException configException) {
    }

    @Override
    public final void onUpdate(ConfigUpdate configUpdate) {
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        // Type 1 applies the config whether or not activation succeeded, and it also clears the
        // background flag.
        remoteConfig.activate().addOnCompleteListener(new RemoteConfigListener(this.activity, remoteConfig, 1));
    }
}
