/*
 * Decides, for one app-open resume ad place, what to do with the AdShowStatus it is given. When
 * called from a screen resume, it reuses a visible AdResumeDialogFragment under the given tag or
 * shows a new one. Otherwise it shows the ad directly through the shared ad manager when the
 * status is CAN_SHOW. A REQUIRE_LOAD status is first dropped when the activity has no internet
 * transport.
 */
package app.ads;

import adgs.AdGsManager;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.core.gsadmob.appopen.AdResumeDialogFragment;

import admodel.AdShowStatus;
import adconfig.AdUnitConfig;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import net.alletec.InternetChecker;

public final class AdResumeHandler implements Function1 {
    public final /* synthetic */ AdUnitConfig $adPlace;
    public final /* synthetic */ AppCompatActivity $activity;
    public final /* synthetic */ boolean $fromScreenResume;
    public final /* synthetic */ String $tag;

    public AdResumeHandler(AppCompatActivity appCompatActivity, boolean z, AdUnitConfig adUnitConfig, String str) {
            this.$activity = appCompatActivity;
            this.$fromScreenResume = z;
            this.$adPlace = adUnitConfig;
            this.$tag = str;
    }

    @Override
    public final Object invoke(Object obj) {
        AdShowStatus cmp = (AdShowStatus) obj;
        Intrinsics.checkNotNullParameter(cmp, "adShowStatus");
        // The table gives 1 for CAN_SHOW and 2 for REQUIRE_LOAD, so both land in the shared
        // branch. Every other status maps to 0 and reaches default.
        switch(AdShowStatusSwitchMap2.$SwitchMap$adunits$AdShowStatus[cmp.ordinal()]) {
            case 1:
            case 2:
                    if (cmp == AdShowStatus.REQUIRE_LOAD) {
                        InternetChecker.INSTANCE.getClass();
                        // Only REQUIRE_LOAD checks connectivity. A CAN_SHOW status continues even
                        // when the device is offline.
                        if (!InternetChecker.INSTANCE.hasInternetTransport(this.$activity)) {
                            break;
                        }
                    }
                    if (this.$fromScreenResume) {
                    FragmentManager supportFragmentManager = this.$activity.getSupportFragmentManager();
                    String str = this.$tag;
                    Fragment fragment = supportFragmentManager.findFragmentByTag(str);
                    // A fragment of another type stored under the same tag is treated as if none
                    // were there.
                    if (!(fragment instanceof AdResumeDialogFragment)) {
                        fragment = null;
                    }
                    AdResumeDialogFragment adResumeDialogFragment = (AdResumeDialogFragment) fragment;
                    // A new dialog is created both when none exists and when one exists but is not
                    // visible. The hidden one is not removed before the new one is shown under the
                    // same tag.
                    if (!(adResumeDialogFragment != null &&  adResumeDialogFragment.isVisible())){
                        View rootView = this.$activity.getWindow().getDecorView().getRootView();
                        AdResumeDialogFragment fragment2 = null;
                        // If the decor root is not a ViewGroup, no dialog is built and nothing is
                        // shown for this status.
                        ViewGroup viewGroup = (ViewGroup) (rootView instanceof ViewGroup ? rootView : null);
                        if (viewGroup != null) {
                            AdResumeDialogFragment.Companion.getClass();
                            Intrinsics.checkNotNullParameter(this.$adPlace, "adPlaceNameAppOpenResume");
                            fragment2 = new AdResumeDialogFragment();
                            fragment2.contentContainer = viewGroup;
                            fragment2.adRequest = this.$adPlace;
                        }
                        if (fragment2 != null) {
                            // Uses the same tag for showing, so the next resume finds this dialog
                            // through findFragmentByTag.
                            fragment2.show(supportFragmentManager, str);
                        }
                        break;
                    } else {
                        // The dialog is already on screen, let it show the ad itself
                        adResumeDialogFragment.showAdForEvent("onResume");
                        break;
                    }
                } else if (cmp == AdShowStatus.CAN_SHOW) {
                    AdGsManager.Companion.getClass();
                    AdGsManagerProvider.getAdGsManager().showAd(this.$adPlace, null, null);
                    break;
                }
                // A REQUIRE_LOAD status that did not come from a screen resume ends here with no
                // action.
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
