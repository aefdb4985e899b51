/*
 * Carries a request code from launch to result: getSynchronousResult and createIntent store the
 * input in requestCode, and parseResult tags the answer with it. If every storage permission is
 * already held, the answer (code, true) comes back at once without a request; otherwise the
 * wrapped RequestMultiplePermissions contract asks, and its answers are folded into one flag.
 */
package contracts;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

import kotlin.Pair;

/**
 * Asks for the storage (media images) permission on behalf of a request code; the answer comes
 * back as (request code, granted), so one launcher serves several home actions.
 */
public final class HomeResultContract extends ActivityResultContract<Integer, Pair<Integer, Boolean>> {
    public final ActivityResultContracts.RequestMultiplePermissions permissions = new ActivityResultContracts.RequestMultiplePermissions();

    public int requestCode;

    public static String[] storagePermissions() {
        return Build.VERSION.SDK_INT >= 33
                ? new String[] {"android.permission.READ_MEDIA_IMAGES"}
                : new String[] {"android.permission.READ_EXTERNAL_STORAGE"};
    }

    @Override
    public Intent createIntent(Context context, Integer input) {
        this.requestCode = input;
        return permissions.createIntent(context, storagePermissions());
    }

    @Override
    public SynchronousResult<Pair<Integer, Boolean>> getSynchronousResult(Context context, Integer input) {
        this.requestCode = input;
        for (String permission : storagePermissions()) {
            // 0 is PERMISSION_GRANTED; one missing permission returns null, which lets the
            // permission request run.
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return null;
            }
        }
        return new SynchronousResult<>(new Pair<>(input, Boolean.TRUE));
    }

    @Override
    public Pair<Integer, Boolean> parseResult(int resultCode, Intent intent) {
        Map<String, Boolean> result = permissions.parseResult(resultCode, intent);
        // An empty map, which RequestMultiplePermissions returns when no answer came back, counts
        // as denied; e.g. {READ_MEDIA_IMAGES=false} gives (code, false).
        boolean granted = !result.isEmpty() && !result.containsValue(Boolean.FALSE);
        return new Pair<>(requestCode, granted);
    }
}
