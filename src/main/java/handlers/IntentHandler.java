package handlers;

import android.content.Intent;

/**
 * A screen that acts on an intent it is given (HomeActivity and PackUserDetailActivity have
 * handleIntent(Intent)); app.list.RemoteConfigListener type 2 hands the intent on once its task
 * completes.
 */
public interface IntentHandler {
    /**
     * Like any interface field it is public, static and final.
     */
    int DEFAULT_CODE = 0;

    void handleIntent(Intent intent);
}
