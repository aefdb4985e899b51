// Stand-in for the ad wrapper library's native ad loader (com.core.gsadmob, published nowhere). It hands the request
// to the manager, which never fills it: the callback gets (null, false).
package ads;

import android.app.Activity;

import com.core.gsadmob.natives.view.NativeGsAdView;

import adconfig.AdUnitConfig;
import adgs.AdGsManager;
import kotlin.jvm.functions.Function2;

public class AdLoader {
    public static final AdLoader INSTANCE = new AdLoader();

    public static void load(AdGsManager manager, Activity activity, AdUnitConfig adPlace, NativeGsAdView nativeView,
            Function2<Object, Object, ?> callback) {
        manager.loadNative(activity, adPlace, nativeView, callback);
    }
}
