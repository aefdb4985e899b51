package app.purchase;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the preferences used to decide pro status; the user counts as pro when any listed key is
 * set.
 */
public final class ProStatusStore {
    public static final ProStatusCompanion companion = new ProStatusCompanion(0);
    public static ProStatusStore instance;
    /** The keys a purchase sets; any of them true makes the user pro. */
    public static final List<String> DEFAULT_PRO_KEYS;
    public SharedPreferences prefs;
    public List proKeys = new ArrayList<>();

    static {
        // Builds the default list of pro keys.
        DEFAULT_PRO_KEYS = CollectionsKt.listOf(new String[]{"KEY_IS_PRO", "KEY_IS_PRO_BY_YEAR", "KEY_IS_PRO_BY_MONTH"});
    }

    public final boolean isProUser() {
        boolean isPro = false;
        // Every key is checked with no early exit; an empty list or missing prefs means not pro.
        for (String key : (List<String>) proKeys) {
            Intrinsics.checkNotNullParameter(key, "key");
            SharedPreferences prefs = this.prefs;
            if (prefs != null && prefs.getBoolean(key, false)) {
                isPro = true;
            }
        }
        return isPro;
    }

    /** The shared store, made on first use; its prefs are set by AdInitCoroutine. */
    public static ProStatusStore getInstance() {
        if (instance == null) {
            instance = new ProStatusStore();
        }
        return instance;
    }

    public final boolean isPro() {
        return isProUser();
    }

    /**
     * Watches the given keys from now on: the flow offers the current pro status each time one of
     * them changes in the preferences.
     */
    public final Flow<Boolean> observeVipStatus(List<String> keys) {
        this.proKeys = keys;
        return FlowKt.callbackFlow(new VipStatusProducer(this, keys, null));
    }
}
