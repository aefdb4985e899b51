/*
 * Injects a user preference value into the app's activities when each activity's context becomes
 * available. For case 0 it instead sets up the AppCompat delegate. Each ActivityInjector pairs one
 * activity with a case number, and onContextAvailable switches on that number. It casts the
 * activity to the matching Hilt base class and fills the activity's userPreference field only
 * while that base class's injected flag is still false. The value comes from the activity's
 * generated Hilt component, cast to ActivityComponentImpl, through its singleton component's
 * userPreferenceProvider. The case number and the activity's runtime class must agree, or a cast
 * throws ClassCastException before anything is written.
 */
package app.startup;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import android.os.Bundle;

import app.dordarex.DordaRexEntryPoint;
import androidx.activity.contextaware.OnContextAvailableListener;
import app.zennevel.actions.ZenneVelEntryPoint;
import preference.UserPreference;
import app.ui.glue.ActivityEntryPoint;
import app.ui.glue.ChooseBackgroundEntryPoint;
import app.ui.glue.ChooseGifEntryPoint;
import app.ui.glue.ChooseMultiImageEntryPoint;
import app.ui.glue.ChoosePhotoEntryPoint;
import app.ui.glue.ChooseVideoEntryPoint;
import app.ui.glue.CropPhotoEntryPoint;
import app.ui.glue.CutoutPhotoEntryPoint;
import app.ui.glue.EditorAnimatedStickerEntryPoint;
import app.ui.glue.EditorStaticStickerEntryPoint;
import app.ui.glue.HomeEntryPoint;
import app.ui.glue.RalviRenDetailEntryPoint;
import app.ui.glue.PackUserDetailEntryPoint;
import app.ui.glue.PolicyEntryPoint;
import app.ui.glue.SplashEntryPoint;
import app.ui.glue.StickerPackGuideEntryPoint;
import app.ui.glue.TrimGifEntryPoint;
import app.ui.glue.TrimVideoEntryPoint;

import com.ixdatro.stickermaker.activity.AppLanguageActivity;
import com.ixdatro.stickermaker.activity.ChooseBackgroundActivity;
import com.ixdatro.stickermaker.activity.ChooseGifActivity;
import com.ixdatro.stickermaker.activity.ChooseMultiImageActivity;
import com.ixdatro.stickermaker.activity.ChoosePhotoActivity;
import com.ixdatro.stickermaker.activity.ChooseVideoActivity;
import com.ixdatro.stickermaker.activity.CropPhotoActivity;
import com.ixdatro.stickermaker.activity.CutoutPhotoActivity;
import com.ixdatro.stickermaker.activity.EditorAnimatedStickerActivity;
import com.ixdatro.stickermaker.activity.EditorStaticStickerActivity;
import com.ixdatro.stickermaker.activity.Hilt_AppLanguageActivity;
import com.ixdatro.stickermaker.activity.Hilt_ChooseBackgroundActivity;
import com.ixdatro.stickermaker.activity.Hilt_ChooseGifActivity;
import com.ixdatro.stickermaker.activity.Hilt_ChooseMultiImageActivity;
import com.ixdatro.stickermaker.activity.Hilt_ChoosePhotoActivity;
import com.ixdatro.stickermaker.activity.Hilt_ChooseVideoActivity;
import com.ixdatro.stickermaker.activity.Hilt_CropPhotoActivity;
import com.ixdatro.stickermaker.activity.Hilt_CutoutPhotoActivity;
import com.ixdatro.stickermaker.activity.Hilt_EditorAnimatedStickerActivity;
import com.ixdatro.stickermaker.activity.Hilt_EditorStaticStickerActivity;
import com.ixdatro.stickermaker.activity.Hilt_HomeActivity;
import com.ixdatro.stickermaker.activity.Hilt_RalviRenDetailActivity;
import com.ixdatro.stickermaker.activity.Hilt_PackUserDetailActivity;
import com.ixdatro.stickermaker.activity.Hilt_PolicyActivity;
import com.ixdatro.stickermaker.activity.Hilt_SplashActivity;
import com.ixdatro.stickermaker.activity.Hilt_StickerPackGuideActivity;
import com.ixdatro.stickermaker.activity.Hilt_TrimGifActivity;
import com.ixdatro.stickermaker.activity.Hilt_TrimVideoActivity;
import com.ixdatro.stickermaker.activity.HomeActivity;
import com.ixdatro.stickermaker.activity.RalviRenDetailActivity;
import com.ixdatro.stickermaker.activity.PackUserDetailActivity;
import com.ixdatro.stickermaker.activity.PolicyActivity;
import com.ixdatro.stickermaker.activity.SplashActivity;
import com.ixdatro.stickermaker.activity.StickerPackGuideActivity;
import com.ixdatro.stickermaker.activity.TrimGifActivity;
import com.ixdatro.stickermaker.activity.TrimVideoActivity;
import com.ixdatro.stickermaker.activity.crop_image.DordaRexImageActivity;
import com.ixdatro.stickermaker.activity.crop_image.Hilt_DordaRexImageActivity;
import com.ixdatro.stickermaker.application.ActivityComponentImpl;
import com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelPhotoActivity;
import com.ixdatro.stickermaker.ui.screen.edit_animated.Hilt_ZenneVelPhotoActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Holds only the activity and its case number. All injection state lives in the activity's own
 * injected flag, so the listener may fire more than once for one activity with no further effect.
 */
public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Selects the branch in onContextAvailable: 0 sets up the AppCompat delegate, and 1 through 19
     * each name one activity class. Every other value, negative ones included, falls to the
     * ZenneVelPhotoActivity branch.
     */
    public final int caseId;

    /**
     * The activity every branch reads and writes; the branch chosen by caseId decides which
     * runtime class it must have.
     */
    public final AppCompatActivity activity;

    /**
     * Performs no checks, so a mismatched activity and case number only fails later, at the first
     * cast in onContextAvailable.
     */
    public ActivityInjector(AppCompatActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    /**
     * The context argument is never read; every branch works through the stored activity instead.
     */
    @Override
    public final void onContextAvailable(Context context) {
        // Every branch ends in return, so exactly one case runs per call.
        switch (caseId) {
            case 0:
                // Set up the delegate once a context is available, consuming its saved state entry
                AppCompatDelegate delegate = activity.getDelegate();
                // The view factory is installed before the delegate's onCreate, the order
                // AppCompatDelegate expects, so it is in place before any layout is inflated.
                delegate.installViewFactory();
                // SavedStateRegistry returns null when nothing was saved under this key, as on a
                // first launch. Consuming also removes the entry, so a second call for the same
                // key gets null.
                Bundle savedState = activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                // The delegate receives exactly the bundle AppCompat stored under its key, or
                // null.
                delegate.onCreate(savedState);
                return;
            case 1:
                // Case 1 needs an AppLanguageActivity at run time; any other activity class throws
                // ClassCastException here, before the flag is read.
                Hilt_AppLanguageActivity hilt_AppLanguageActivity = (Hilt_AppLanguageActivity) activity;
                // The injected flag on the Hilt base class limits injection to once per activity
                // instance, even if the listener fires again.
                if (hilt_AppLanguageActivity.injected) {
                    return;
                }
                // The flag is set before the component is fetched, so the check above guards every
                // later step of this branch.
                hilt_AppLanguageActivity.injected = true;
                // generatedComponent yields the activity's Hilt component, which is cast to
                // ActivityEntryPoint here and to ActivityComponentImpl on the next line, so it
                // must implement both.
                ActivityEntryPoint appLanguageComponent = (ActivityEntryPoint) hilt_AppLanguageActivity.generatedComponent();
                ((AppLanguageActivity) UnsafeCasts.unsafeCast(hilt_AppLanguageActivity)).userPreference = (UserPreference) ((ActivityComponentImpl) appLanguageComponent).singletonComponent.userPreferenceProvider.get();
                // AppLanguageActivity's userPreference now holds whatever the singleton provider
                // returned at this moment.
                return;
            case 2:
                // Case 2 expects a ChooseBackgroundActivity and follows the same flag-guarded
                // steps as case 1, with ChooseBackgroundEntryPoint as the interim type.
                Hilt_ChooseBackgroundActivity hilt_ChooseBackgroundActivity = (Hilt_ChooseBackgroundActivity) activity;
                // A recreated activity is a new instance whose flag starts false, so it is
                // injected afresh rather than skipped.
                if (hilt_ChooseBackgroundActivity.injected) {
                    return;
                }
                hilt_ChooseBackgroundActivity.injected = true;
                ChooseBackgroundEntryPoint chooseBackgroundComponent = (ChooseBackgroundEntryPoint) hilt_ChooseBackgroundActivity.generatedComponent();
                ((ChooseBackgroundActivity) UnsafeCasts.unsafeCast(hilt_ChooseBackgroundActivity)).userPreference = (UserPreference) ((ActivityComponentImpl) chooseBackgroundComponent).singletonComponent.userPreferenceProvider.get();
                return;
            case 3:
                // Case 3 requires a ChooseGifActivity at run time: both this cast to
                // Hilt_ChooseGifActivity and the later cast to ChooseGifActivity must succeed.
                Hilt_ChooseGifActivity hilt_ChooseGifActivity = (Hilt_ChooseGifActivity) activity;
                if (hilt_ChooseGifActivity.injected) {
                    return;
                }
                hilt_ChooseGifActivity.injected = true;
                // Every entry point interface in this switch is cast onward to
                // ActivityComponentImpl, so the component each activity generates must be an
                // ActivityComponentImpl.
                ChooseGifEntryPoint chooseGifComponent = (ChooseGifEntryPoint) hilt_ChooseGifActivity.generatedComponent();
                ((ChooseGifActivity) UnsafeCasts.unsafeCast(hilt_ChooseGifActivity)).userPreference = (UserPreference) ((ActivityComponentImpl) chooseGifComponent).singletonComponent.userPreferenceProvider.get();
                return;
            case 4:
                // Case 4 serves ChooseMultiImageActivity, whose userPreference stays unset until
                // this listener has run once.
                Hilt_ChooseMultiImageActivity hilt_ChooseMultiImageActivity = (Hilt_ChooseMultiImageActivity) activity;
                if (hilt_ChooseMultiImageActivity.injected) {
                    return;
                }
                hilt_ChooseMultiImageActivity.injected = true;
                ChooseMultiImageEntryPoint chooseMultiImageComponent = (ChooseMultiImageEntryPoint) hilt_ChooseMultiImageActivity.generatedComponent();
                ((ChooseMultiImageActivity) UnsafeCasts.unsafeCast(hilt_ChooseMultiImageActivity)).userPreference = (UserPreference) ((ActivityComponentImpl) chooseMultiImageComponent).singletonComponent.userPreferenceProvider.get();
                return;
            case 5:
                // Case 5 serves ChoosePhotoActivity with the flag-guarded injection of case 1.
                Hilt_ChoosePhotoActivity hilt_ChoosePhotoActivity = (Hilt_ChoosePhotoActivity) activity;
                if (hilt_ChoosePhotoActivity.injected) {
                    return;
                }
                hilt_ChoosePhotoActivity.injected = true;
                // The injected value is fetched from the singleton component reached through the
                // activity's component, not from anything the activity itself holds.
                ChoosePhotoEntryPoint choosePhotoComponent = (ChoosePhotoEntryPoint) hilt_ChoosePhotoActivity.generatedComponent();
                ((ChoosePhotoActivity) UnsafeCasts.unsafeCast(hilt_ChoosePhotoActivity)).userPreference = (UserPreference) ((ActivityComponentImpl) choosePhotoComponent).singletonComponent.userPreferenceProvider.get();
                return;
            case 6:
                // Case 6 serves ChooseVideoActivity; only the class names differ from the cases
                // around it.
                Hilt_ChooseVideoActivity hilt_ChooseVideoActivity = (Hilt_ChooseVideoActivity) activity;
                if (hilt_ChooseVideoActivity.injected) {
                    return;
                }
                hilt_ChooseVideoActivity.injected = true;
                ChooseVideoEntryPoint chooseVideoComponent = (ChooseVideoEntryPoint) hilt_ChooseVideoActivity.generatedComponent();
                ((ChooseVideoActivity) UnsafeCasts.unsafeCast(hilt_ChooseVideoActivity)).userPreference = (UserPreference) ((ActivityComponentImpl) chooseVideoComponent).singletonComponent.userPreferenceProvider.get();
                return;
            case 7:
                // Case 7 serves CropPhotoActivity; a wrong activity class fails at this cast
                // before the injected flag is touched.
                Hilt_CropPhotoActivity hilt_CropPhotoActivity = (Hilt_CropPhotoActivity) activity;
                if (hilt_CropPhotoActivity.injected) {
                    return;
                }
                hilt_CropPhotoActivity.injected = true;
                CropPhotoEntryPoint cropPhotoComponent = (CropPhotoEntryPoint) hilt_CropPhotoActivity.generatedComponent();
                ((CropPhotoActivity) UnsafeCasts.unsafeCast(hilt_CropPhotoActivity)).userPreference = (UserPreference) ((ActivityComponentImpl) cropPhotoComponent).singletonComponent.userPreferenceProvider.get();
                return;
            case 8:
                // Case 8 serves CutoutPhotoActivity.
                Hilt_CutoutPhotoActivity hilt_CutoutPhotoActivity = (Hilt_CutoutPhotoActivity) activity;
                if (hilt_CutoutPhotoActivity.injected) {
                    return;
                }
                hilt_CutoutPhotoActivity.injected = true;
                CutoutPhotoEntryPoint cutoutPhotoComponent = (CutoutPhotoEntryPoint) hilt_CutoutPhotoActivity.generatedComponent();
                ((CutoutPhotoActivity) UnsafeCasts.unsafeCast(hilt_CutoutPhotoActivity)).userPreference = (UserPreference) ((ActivityComponentImpl) cutoutPhotoComponent).singletonComponent.userPreferenceProvider.get();
                return;
            case 9:
                // Case 9 serves EditorAnimatedStickerActivity, reached through
                // EditorAnimatedStickerEntryPoint.
                Hilt_EditorAnimatedStickerActivity hilt_EditorAnimatedStickerActivity = (Hilt_EditorAnimatedStickerActivity) activity;
                if (hilt_EditorAnimatedStickerActivity.injected) {
                    return;
                }
                hilt_EditorAnimatedStickerActivity.injected = true;
                EditorAnimatedStickerEntryPoint editorAnimatedStickerComponent = (EditorAnimatedStickerEntryPoint) hilt_EditorAnimatedStickerActivity.generatedComponent();
                ((EditorAnimatedStickerActivity) UnsafeCasts.unsafeCast(hilt_EditorAnimatedStickerActivity)).userPreference = (UserPreference) ((ActivityComponentImpl) editorAnimatedStickerComponent).singletonComponent.userPreferenceProvider.get();
                return;
            case 10:
                // Case 10 serves EditorStaticStickerActivity, reached through
                // EditorStaticStickerEntryPoint.
                Hilt_EditorStaticStickerActivity hilt_EditorStaticStickerActivity = (Hilt_EditorStaticStickerActivity) activity;
                if (hilt_EditorStaticStickerActivity.injected) {
                    return;
                }
                hilt_EditorStaticStickerActivity.injected = true;
                EditorStaticStickerEntryPoint editorStaticStickerComponent = (EditorStaticStickerEntryPoint) hilt_EditorStaticStickerActivity.generatedComponent();
                ((EditorStaticStickerActivity) UnsafeCasts.unsafeCast(hilt_EditorStaticStickerActivity)).userPreference = (UserPreference) ((ActivityComponentImpl) editorStaticStickerComponent).singletonComponent.userPreferenceProvider.get();
                return;
            case 11:
                // Case 11 serves HomeActivity.
                Hilt_HomeActivity hilt_HomeActivity = (Hilt_HomeActivity) activity;
                if (hilt_HomeActivity.injected) {
                    // An already injected HomeActivity returns here with its existing
                    // userPreference left as it is.
                    return;
                }
                hilt_HomeActivity.injected = true;
                HomeEntryPoint homeComponent = (HomeEntryPoint) hilt_HomeActivity.generatedComponent();
                ((HomeActivity) UnsafeCasts.unsafeCast(hilt_HomeActivity)).userPreference = (UserPreference) ((ActivityComponentImpl) homeComponent).singletonComponent.userPreferenceProvider.get();
                return;
            case 12:
                // Case 12 serves RalviRenDetailActivity.
                Hilt_RalviRenDetailActivity hilt_RalviRenDetailActivity = (Hilt_RalviRenDetailActivity) activity;
                if (hilt_RalviRenDetailActivity.injected) {
                    return;
                }
                hilt_RalviRenDetailActivity.injected = true;
                RalviRenDetailEntryPoint ralviRenDetailComponent = (RalviRenDetailEntryPoint) hilt_RalviRenDetailActivity.generatedComponent();
                ((RalviRenDetailActivity) UnsafeCasts.unsafeCast(hilt_RalviRenDetailActivity)).userPreference = (UserPreference) ((ActivityComponentImpl) ralviRenDetailComponent).singletonComponent.userPreferenceProvider.get();
                return;
            case 13:
                // Case 13 serves PackUserDetailActivity.
                Hilt_PackUserDetailActivity hilt_PackUserDetailActivity = (Hilt_PackUserDetailActivity) activity;
                if (hilt_PackUserDetailActivity.injected) {
                    return;
                }
                hilt_PackUserDetailActivity.injected = true;
                PackUserDetailEntryPoint packUserDetailComponent = (PackUserDetailEntryPoint) hilt_PackUserDetailActivity.generatedComponent();
                ((PackUserDetailActivity) UnsafeCasts.unsafeCast(hilt_PackUserDetailActivity)).userPreference = (UserPreference) ((ActivityComponentImpl) packUserDetailComponent).singletonComponent.userPreferenceProvider.get();
                return;
            case 14:
                // Case 14 serves PolicyActivity.
                Hilt_PolicyActivity hilt_PolicyActivity = (Hilt_PolicyActivity) activity;
                if (hilt_PolicyActivity.injected) {
                    return;
                }
                hilt_PolicyActivity.injected = true;
                PolicyEntryPoint policyComponent = (PolicyEntryPoint) hilt_PolicyActivity.generatedComponent();
                ((PolicyActivity) UnsafeCasts.unsafeCast(hilt_PolicyActivity)).userPreference = (UserPreference) ((ActivityComponentImpl) policyComponent).singletonComponent.userPreferenceProvider.get();
                return;
            case 15:
                // Case 15 serves SplashActivity.
                Hilt_SplashActivity hilt_SplashActivity = (Hilt_SplashActivity) activity;
                if (hilt_SplashActivity.injected) {
                    return;
                }
                hilt_SplashActivity.injected = true;
                SplashEntryPoint splashComponent = (SplashEntryPoint) hilt_SplashActivity.generatedComponent();
                ((SplashActivity) UnsafeCasts.unsafeCast(hilt_SplashActivity)).userPreference = (UserPreference) ((ActivityComponentImpl) splashComponent).singletonComponent.userPreferenceProvider.get();
                return;
            case 16:
                // Case 16 serves StickerPackGuideActivity.
                Hilt_StickerPackGuideActivity hilt_StickerPackGuideActivity = (Hilt_StickerPackGuideActivity) activity;
                if (hilt_StickerPackGuideActivity.injected) {
                    return;
                }
                hilt_StickerPackGuideActivity.injected = true;
                StickerPackGuideEntryPoint stickerPackGuideComponent = (StickerPackGuideEntryPoint) hilt_StickerPackGuideActivity.generatedComponent();
                ((StickerPackGuideActivity) UnsafeCasts.unsafeCast(hilt_StickerPackGuideActivity)).userPreference = (UserPreference) ((ActivityComponentImpl) stickerPackGuideComponent).singletonComponent.userPreferenceProvider.get();
                return;
            case 17:
                // Case 17 serves TrimGifActivity.
                Hilt_TrimGifActivity hilt_TrimGifActivity = (Hilt_TrimGifActivity) activity;
                if (hilt_TrimGifActivity.injected) {
                    return;
                }
                hilt_TrimGifActivity.injected = true;
                TrimGifEntryPoint trimGifComponent = (TrimGifEntryPoint) hilt_TrimGifActivity.generatedComponent();
                ((TrimGifActivity) UnsafeCasts.unsafeCast(hilt_TrimGifActivity)).userPreference = (UserPreference) ((ActivityComponentImpl) trimGifComponent).singletonComponent.userPreferenceProvider.get();
                return;
            case 18:
                // Case 18 serves TrimVideoActivity.
                Hilt_TrimVideoActivity hilt_TrimVideoActivity = (Hilt_TrimVideoActivity) activity;
                if (hilt_TrimVideoActivity.injected) {
                    return;
                }
                hilt_TrimVideoActivity.injected = true;
                TrimVideoEntryPoint trimVideoComponent = (TrimVideoEntryPoint) hilt_TrimVideoActivity.generatedComponent();
                ((TrimVideoActivity) UnsafeCasts.unsafeCast(hilt_TrimVideoActivity)).userPreference = (UserPreference) ((ActivityComponentImpl) trimVideoComponent).singletonComponent.userPreferenceProvider.get();
                return;
            case 19:
                // Case 19 serves DordaRexImageActivity from the crop_image package, reached
                // through DordaRexEntryPoint.
                Hilt_DordaRexImageActivity hilt_DordaRexImageActivity = (Hilt_DordaRexImageActivity) activity;
                if (hilt_DordaRexImageActivity.injected) {
                    return;
                }
                hilt_DordaRexImageActivity.injected = true;
                DordaRexEntryPoint dordaRexComponent = (DordaRexEntryPoint) hilt_DordaRexImageActivity.generatedComponent();
                ((DordaRexImageActivity) UnsafeCasts.unsafeCast(hilt_DordaRexImageActivity)).userPreference = (UserPreference) ((ActivityComponentImpl) dordaRexComponent).singletonComponent.userPreferenceProvider.get();
                return;
            default:
                // Any case number not listed above, for example 20 or -1, lands here and requires
                // the activity to be a ZenneVelPhotoActivity.
                Hilt_ZenneVelPhotoActivity hilt_ZenneVelPhotoActivity = (Hilt_ZenneVelPhotoActivity) activity;
                if (hilt_ZenneVelPhotoActivity.injected) {
                    return;
                }
                // As in the other branches, the flag is raised before the component lookup, so a
                // repeated callback stops at the check above.
                hilt_ZenneVelPhotoActivity.injected = true;
                ZenneVelEntryPoint zenneVelComponent = (ZenneVelEntryPoint) hilt_ZenneVelPhotoActivity.generatedComponent();
                ((ZenneVelPhotoActivity) UnsafeCasts.unsafeCast(hilt_ZenneVelPhotoActivity)).userPreference = (UserPreference) ((ActivityComponentImpl) zenneVelComponent).singletonComponent.userPreferenceProvider.get();
                return;
        }
    }
}
