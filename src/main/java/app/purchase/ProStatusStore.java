package app.purchase;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the preferences used to decide pro status; the user counts as pro when any listed key is
 * set.
 */
public final class ProStatusStore {
    public static final ProStatusCompanion companion = new ProStatusCompanion(0);
    public static ProStatusStore instance;
    public SharedPreferences prefs;
    public List proKeys = new ArrayList<>();

    static {
        // Builds the list of pro keys; the result is not kept.
        CollectionsKt.h(new String[]{"KEY_IS_PRO", "KEY_IS_PRO_BY_YEAR", "KEY_IS_PRO_BY_MONTH"});
    }

    public final boolean isProUser() {
        boolean isPro = false;
        // Every key is checked with no early exit; an empty list or missing prefs means not pro.
        for (String key : (List<String>) proKeys) {
            Intrinsics.f(key, "key");
            SharedPreferences prefs = this.prefs;
            if (prefs != null && prefs.getBoolean(key, false)) {
                isPro = true;
            }
        }
        return isPro;
    }
}
