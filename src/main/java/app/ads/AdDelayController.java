/*
 * Starts two main-thread countdowns as soon as it is built. When the loading delay ends, callback
 * runs; when the fake delay ends, the configured ad is requested from the ad manager, if config is
 * not null. Both delays come from integer resources in milliseconds and have lower bounds. A
 * lifecycle observer is registered on the overlay fragment when one is given, otherwise on the
 * activity.
 */
package app.ads;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import adconfig.AdUnitConfig;

import com.ixdatro.stickermaker.R;

import app.ads.resume.ChooseMultiPhotoLayoutManagerFactory;
import kotlin.jvm.functions.Function0;

public final  class AdDelayController
{

    public final AdUnitConfig config;
    public final Function0 callback;

    public final DelayedTask   loadingTask;
    public final DelayedTask   fakeDelayTask;

    public AdDelayController(
            AppCompatActivity activity,
            Fragment overlayAdFragment,   // may be null
            AdUnitConfig config,
            ChooseMultiPhotoLayoutManagerFactory callback
    )
    {
        this.config   = config;
        this.callback = callback;

        DelayLifecycleObserver lifecycleObserver = new DelayLifecycleObserver(this);
        Lifecycle lifecycle;
        // With an overlay fragment, the observer follows that fragment's lifecycle, not the
        // activity's.
        if (overlayAdFragment != null)
            lifecycle = overlayAdFragment.getLifecycle();
        else
            lifecycle = activity.getLifecycle();
        lifecycle.addObserver(lifecycleObserver);

        long i = (long) activity.getResources().getInteger(R.integer.ads_time_delay_loading);
        // A resource value of 300 is raised to 1000, and 2500 is kept as is.
        if (i < 1000) i = 1000; // the delay is never less than 1s

        // Kind 0 makes the task invoke callback when it fires; start begins counting at once.
        this.loadingTask = new DelayedTask(i, this, 0);
        this.loadingTask.start();

        long j = (long) activity.getResources().getInteger(R.integer.ads_time_fake_delay);
        if (j < 500) j = 500; // the delay is never less than 0.5s

        // Kind 1 makes the task request the ad for config when it fires.
        this.fakeDelayTask = new DelayedTask(j, this, 1);
        this.fakeDelayTask.start();
    }
}
