package app.ads;

import adconfig.AdUnitConfig;

import app.startup.SaveErrorCallback;

import java.util.TimerTask;

// Delayed action; kind selects the work done when the delay ends.
public final  class DelayedTask extends TimerTask
{

    public final int     kind;
    public final Object        payload;

    /**
     * kind 0 runs the controller callback and kind 1 shows the configured ad; kind 2 comes only
     * from the splash constructor.
     */
    public DelayedTask(long delay, AdDelayController adDelayController, int kind)
    {
        super(delay);
        this.kind    = kind;
        this.payload = adDelayController;
    }

    @Override public final void run()
    {
        switch (kind)
        {
            case 0:
                // run the controller's callback
                ((AdDelayController) payload).callback.invoke();
                return;

            case 1:
                // load the configured ad, if any
                AdDelayController adDelayController = (AdDelayController) payload;
                AdUnitConfig adUnitConfig = adDelayController.config;
                if (adUnitConfig != null)
                {
                    // Touching Companion makes sure AdGsManager is initialised before the static
                    // call below.
                    AdGsManager.Companion.getClass();
                    AdGsManager.showAd(
                            AdGsManagerProvider.getAdGsManager(), adUnitConfig, new SaveErrorCallback(0, adDelayController), new AdCallbackHandler(0), 10
                    );
                }
                return;

            default:
                // splash timeout, unless the ad is skipped
                SplashAdManager splashAdManager = (SplashAdManager) payload;
                // When skipAd is set, the timeout callback is not invoked.
                if (!splashAdManager.skipAd)
                    splashAdManager.onTimeout.invoke();
                return;
        }
    }

    /**
     * cancel does nothing here, so once a task is scheduled it still runs when its delay ends.
     */
    @Override public final void cancel() {}

    public DelayedTask(SplashAdManager splashAdManager, long delay)
    {
        super(delay);
        // kind 2 sends run() to the default branch, which casts payload to SplashAdManager.
        this.kind    = 2;
        this.payload = splashAdManager;
    }
}
