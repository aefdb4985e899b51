/*
 * Supplies a fixed value or runs a fixed side effect, chosen by the integer kind, each time
 * invoke() is called. Kinds 0 to 2 do nothing and return Unit, 3 returns false, 4 and 6 build a
 * fresh StateHolder or FrameAnimationDrawable, and 5 starts the MobileAdsInitAction work in the
 * background. Kinds 7 to 28 return a new Locale built from a fixed language and country code pair,
 * and any other kind gets the default Locale. No state is kept between calls, so each call that
 * builds an object returns a new instance.
 */
package app.rating;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.activity.AppLanguageActivity;
import com.ixdatro.stickermaker.activity.SplashActivity;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.application.MobileAdsInitAction;
import com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelPhotoActivity;

import app.zennevel.actions.ZenneVelActivityCompanion;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ui.glue.AppLanguageCompanion;

import app.image.LanguageOptions;

import language.StateHolder;

import ui.FrameAnimationDrawable;

import utils.ViewUtils;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ConstantProvider implements Function0 {

    /**
     * Fixed at construction; in invoke(), values above 28 and negative values both reach the
     * default branch.
     */
    public final int kind;

    public ConstantProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Worked example: kind 13 returns a Locale for language "de" and country "DE", and kind 40
        // falls through to the default pair "ar" and "SA".
        switch (kind) {
            case 0:
                return Unit.INSTANCE;

            case 1:
                return Unit.INSTANCE;

            case 2:
                return Unit.INSTANCE;

            case 3:
                // This value is never returned; the branch always yields Boolean.FALSE.
                NoInstance noInstance = InterstitialAdManager.NO_INSTANCE;
                return Boolean.FALSE;

            case 4:
                AppLanguageCompanion companion = AppLanguageActivity.Companion;
                // A new StateHolder is built on every call, so callers never share one through
                // this provider.
                return new StateHolder();

            case 5:
                int initialState = SplashActivity.INITIAL_STATE;
                // Reads the application instance from MainApp; if it has not been set yet, the
                // else branch throws instead of going on with null.
                MainApp.companion.getClass();
                MainApp application = MainApp.instance;
                if (application != null) {
                    // Starts the work on a new scope backed by the IO dispatcher and returns at
                    // once without waiting. The scope is not cancelled here, so the work runs on
                    // after this call returns.
                    BuildersKt.launch(
                            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new MobileAdsInitAction(application, null)
                    );
                    return Unit.INSTANCE;
                } else {
                    // This call always throws, so the throw after it is never reached and only
                    // ends the branch.
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }

            case 6:
                ZenneVelActivityCompanion companion2 = ZenneVelPhotoActivity.Companion;
                // A new drawable is created on each call, so animation state is never shared
                // between callers.
                return new FrameAnimationDrawable();

            case 7:
                // The LanguageOptions value read here and in the cases below is reused in one
                // local variable and never read, so every case returns a fresh Locale.
                LanguageOptions instance = LanguageOptions.instance;
                return new Locale("af", "ZA");

            case 8:
                instance = LanguageOptions.instance;
                return new Locale("et", "EE");

            case 9:
                instance = LanguageOptions.instance;
                return new Locale("fil", "PH");

            case 10:
                instance = LanguageOptions.instance;
                return new Locale("fi", "FI");

            case 11:
                instance = LanguageOptions.instance;
                return new Locale("fr", "FR");

            case 12:
                instance = LanguageOptions.instance;
                return new Locale("ka", "GE");

            case 13:
                instance = LanguageOptions.instance;
                return new Locale("de", "DE");

            case 14:
                instance = LanguageOptions.instance;
                return new Locale("el", "GR");

            case 15:
                instance = LanguageOptions.instance;
                return new Locale("haw", "US");

            case 16:
                instance = LanguageOptions.instance;
                return new Locale("he", "IL");

            case 17:
                instance = LanguageOptions.instance;
                return new Locale("hi", "IN");

            case 18:
                instance = LanguageOptions.instance;
                return new Locale("sq", "AL");

            case 19:
                instance = LanguageOptions.instance;
                return new Locale("hu", "HU");

            case 20:
                instance = LanguageOptions.instance;
                return new Locale("is", "IS");

            case 21:
                instance = LanguageOptions.instance;
                return new Locale("id", "ID");

            case 22:
                instance = LanguageOptions.instance;
                return new Locale("ga", "IE");

            case 23:
                instance = LanguageOptions.instance;
                return new Locale("it", "IT");

            case 24:
                instance = LanguageOptions.instance;
                return new Locale("ja", "JP");

            case 25:
                instance = LanguageOptions.instance;
                return new Locale("ko", "KR");

            case 26:
                instance = LanguageOptions.instance;
                return new Locale("lv", "LV");

            case 27:
                instance = LanguageOptions.instance;
                return new Locale("lt", "LT");

            case 28:
                instance = LanguageOptions.instance;
                return new Locale("luo", "KE");

            // Catch-all for any kind not listed above, including negatives.
            default:
                instance = LanguageOptions.instance;
                return new Locale("ar", "SA");
        }
    }
}
