package app.ads;

import adgs.AdGsManager;

import adconfig.AdUnitConfig;

import app.ui.glue.ImageCallbackAdapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

// Delayed action; kind selects the work done when the delay ends.
public final  class DelayedTask implements Runnable
{
    public final long delay;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean running;

    public final int     kind;
    public final Object        payload;

    /**
     * kind 0 runs the controller callback and kind 1 shows the configured ad; kind 2 comes only
     * from the splash constructor.
     */
    public DelayedTask(long delay, AdDelayController adDelayController, int kind)
    {
        this.delay = delay;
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
                    AdGsManagerProvider.getAdGsManager().showAd(
                            adUnitConfig, new ImageCallbackAdapter(0, adDelayController), new AdCallbackHandler(0)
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
    public final void cancel() { running = false; handler.removeMessages(1); }

    public DelayedTask(SplashAdManager splashAdManager, long delay)
    {
        this.delay = delay;
        // kind 2 sends run() to the default branch, which casts payload to SplashAdManager.
        this.kind    = 2;
        this.payload = splashAdManager;
    }

    /** Counts the delay down from now; run() is called when it ends unless stopped first. */
    public final void start()
    {
        handler.removeMessages(1);
        Message message = Message.obtain(handler, () -> {
            running = false;
            run();
        });
        message.what = 1;
        running = true;
        handler.sendMessageDelayed(message, delay);
    }

    /** Told after the count-down was stopped before its end. */
    public final void onStopped()
    {
        Log.d("DelayedTask", "stopped before the end, kind " + kind);
    }
}
