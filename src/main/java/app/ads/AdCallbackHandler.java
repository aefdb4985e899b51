/*
 * Implements a one-argument Kotlin callback whose behaviour is fixed at construction by an integer
 * kind, so one class serves several unrelated call sites. invoke casts its argument to the type
 * the chosen case expects, so the wrong type for a kind throws ClassCastException. Most cases
 * return Unit; kinds 1, 7 and 8 return a Boolean, and the default returns the String it was given.
 */
package app.ads;

import adgs.AdGsManager;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import admodel.AdShowStatus;

import com.core.rate.feedback.FeedbackActivity;
import com.ixdatro.stickermaker.activity.RalviRenDetailActivity;
import com.ixdatro.stickermaker.activity.PackUserDetailActivity;
import com.ixdatro.stickermaker.activity.SplashActivity;
import com.ixdatro.stickermaker.data.model.Image;

import app.ui.glue.ActivityConstantsHolder;
import app.ui.glue.RalviRenDetailTag;

import app.ui.imagepicker.ImagePickerController;

import debug.Logger;

import app.rating.InterstitialAdManager;
import app.rating.NoInstance;

import app.image.FileUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Single-argument callback handler; kind selects the behaviour.
public final  class AdCallbackHandler implements Function1
{
    /**
     * Set once in the constructor. Values 0 through 8 pick a case; any other value falls to the
     * default, which treats the argument as a String.
     */
    public final int     kind;

    public AdCallbackHandler(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj1)
    {
        switch (kind)
        {
            case 0:
                // log the ad show status
                AdShowStatus status = (AdShowStatus) obj1;

                // Throws when status is null, before anything reaches the logger.
                Intrinsics.checkNotNullParameter(status, "adShowStatus");

                Logger.log("AdGsDelayManager_adShowStatus", status, null);

                return Unit.INSTANCE;

            case 1:
                AppCompatActivity activity = (AppCompatActivity) obj1;

                AdGsManagerProvider companion = AdGsManager.Companion;

                Intrinsics.checkNotNullParameter(activity, "it");

                // Any non-null activity gets false; a null one throws at the check above instead.
                return Boolean.FALSE;

            // Unboxing makes a null argument throw NullPointerException; otherwise the case
            // returns Unit.
            case 2:
                ((Integer) obj1).intValue();

                NoInstance noInstance = InterstitialAdManager.Companion;

                return Unit.INSTANCE;

            case 3:
                // toggle the view's selection
                View view = (View) obj1;

                // FeedbackActivity: a tapped reason toggles its selection.

                Intrinsics.checkNotNullParameter(view, "it");

                // A selected view becomes unselected and the reverse, so two calls leave the view
                // as it started.
                view.setSelected(!view.isSelected());

                return Unit.INSTANCE;

            case 4:
                Boolean bool = (Boolean) obj1;

                RalviRenDetailTag ralviRenDetailTag = RalviRenDetailActivity.tag;

                // areEqual accepts null, so a null flag compares unequal here instead of throwing;
                // the case returns Unit either way.
                Intrinsics.areEqual(bool, Boolean.TRUE);

                return Unit.INSTANCE;

            case 5:
                Boolean bool2 = (Boolean) obj1;

                ActivityConstantsHolder activityConstantsHolder = PackUserDetailActivity.constants;

                Intrinsics.areEqual(bool2, Boolean.TRUE);

                return Unit.INSTANCE;

            case 6:
                ((Boolean) obj1).booleanValue();

                int i = SplashActivity.INITIAL_STATE;

                return Unit.INSTANCE;

            case 7:
                Image image = (Image) obj1;

                int pickerState = ImagePickerController.DEFAULT_TYPE;

                Intrinsics.checkNotNullParameter(image, "it");

                FileUtils fileUtils = FileUtils.instance;
                String    path      = image.getPath();

                fileUtils.getClass();

                // Negates FileUtils.isImageFile, so a path that check accepts yields false and any
                // other path yields true.
                return !FileUtils.isImageFile(path);

            case 8:
                // true when the value is null
                return obj1 == null;

            // A non-String argument throws ClassCastException, and null throws at the check;
            // otherwise the same string comes back.
            default:
                String line = (String) obj1;

                Intrinsics.checkNotNullParameter(line, "line");

                return line;
        }
    }
}
