package callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ixdatro.stickermaker.activity.ChooseVideoActivity;
import com.ixdatro.stickermaker.activity.TrimVideoActivity;
import com.ixdatro.stickermaker.data.model.Image;

/**
 * Result of the camera's video capture on the video picker: a recorded video (written to the picker's
 * videoPath) goes on to the trim screen with the pack id, like a video picked from the list.
 */
public final class VideoCaptureCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;

    public final ChooseVideoActivity activity;

    public VideoCaptureCallback(int kind, ChooseVideoActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // videoPath is read when the result arrives, not when the capture was started.
        String path = activity.videoPath;
        // A cancelled capture or an unset path returns without opening any screen.
        if (result.getResultCode() != Activity.RESULT_OK || path == null) {
            return;
        }
        Intent launching = activity.getIntent();
        Intent intent = new Intent(activity, TrimVideoActivity.class);
        // A null launching intent or a missing extra forwards a null pack id.
        intent.putExtra("key_pack_id", launching != null ? launching.getStringExtra("key_pack_id") : null);
        intent.putExtra("key_video", new Image(path, null, null, 0L, 0));
        activity.startActivity(intent);
    }
}
