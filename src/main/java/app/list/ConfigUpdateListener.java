package app.list;

import com.ixdatro.stickermaker.base.BaseActivity;

import remoteconfig.ConfigException;
import remoteconfig.ConfigUpdate;
import remoteconfig.RemoteConfig;
import remoteconfig.UpdateListener;

/**
 * Listens for realtime config updates and activates each one as it arrives.
 */
public final class ConfigUpdateListener implements UpdateListener {

    public final RemoteConfig remoteConfig;

    public final BaseActivity activity;

    public ConfigUpdateListener(RemoteConfig remoteConfig, BaseActivity baseActivity) {
        this.remoteConfig = remoteConfig;
        this.activity = baseActivity;
    }

    @Override
    public final void onError(ConfigException configException) {
    }

    @Override
    public final void onUpdate(ConfigUpdate configUpdate) {
        RemoteConfig remoteConfig = this.remoteConfig;
        // Type 1 applies the config without checking the activate result.
        remoteConfig.activate().addOnCompleteListener(new RemoteConfigListener(this.activity, remoteConfig, 1));
    }
}
