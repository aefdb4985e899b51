/*
 * One stateless class implements three callback interfaces. Two of them matter here: a
 * splash-screen condition that never holds the splash, and an OkHttp logger that forwards each
 * message to AppLogger.
 */
package app.ui.glue;

import androidx.activity.result.ActivityResultCallback;

import androidx.core.splashscreen.SplashScreen;
import logging.AppLogger;


import com.ixdatro.stickermaker.activity.SplashActivity;
import com.ixdatro.stickermaker.base.AddStickerPackActivity;

import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.internal.Intrinsics;

/** Interface wiring for AddStickerPackActivity (result callback), SplashActivity (CompletionListener) and HTTP logging */
public final class LoggingCallbackAdapter implements SplashScreen.KeepOnScreenCondition,
    ActivityResultCallback,
    HttpLoggingInterceptor.Logger {

    
    /**
     * The state argument is discarded, so both constructors build the same empty object.
     */
    public LoggingCallbackAdapter(Object state) {}
    
    @Override
    public void onActivityResult(Object result) {
        ((Boolean) result).booleanValue();
        int flag = AddStickerPackActivity.DEFAULT_ACTIVITY_FLAG;
    }
    
    @Override
    public boolean shouldKeepOnScreen() {
        int state = SplashActivity.INITIAL_STATE;
        // Returning false lets the splash screen go away as soon as the app draws its first frame.
        return false;
    }

    @Override
    public void log(String message) {
        // HttpLoggingInterceptor calls this for each log line; a null message fails the Kotlin
        // check before it reaches AppLogger.
        Intrinsics.checkNotNullParameter(message, "message");
        AppLogger.INSTANCE.getClass();
        AppLogger.log(message);
    }
    
    public LoggingCallbackAdapter() {}
}
