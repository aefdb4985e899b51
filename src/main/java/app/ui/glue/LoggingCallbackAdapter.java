package app.ui.glue;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import logging.AppLogger;
import app.result.ResultListener;
import app.state.StateHolder;
import com.ixdatro.stickermaker.activity.SplashActivity;
import com.ixdatro.stickermaker.base.AddStickerPackActivity;

import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.internal.Intrinsics;

/** Interface wiring for AddStickerPackActivity (result callback), SplashActivity (CompletionListener) and HTTP logging */
public final class LoggingCallbackAdapter implements OnCompleteListener,
    ActivityResultCallback,
    HttpLoggingInterceptor.Logger,
    ResultListener {
    
    /**
     * The state argument is ignored and never stored.
     */
    public LoggingCallbackAdapter(StateHolder state) {}
    
    @Override
    public void onActivityResult(Object result) {
        ((Boolean) result).booleanValue();
        int flag = AddStickerPackActivity.DEFAULT_ACTIVITY_FLAG;
    }
    
    @Override
    public void onComplete() {
        // Has no effect beyond reading the field; completion needs no handling here.
        int state = SplashActivity.INITIAL_STATE;
    }

    @Override
    public void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        AppLogger.Companion.getClass();
        // Every HTTP log line goes to the app logger; a null message throws first.
        AppLogger.log(message);
    }
    
    public LoggingCallbackAdapter() {}
}
