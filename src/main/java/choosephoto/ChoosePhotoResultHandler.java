/*
 * Handles the two activity results of ChoosePhotoFragment, picked by the selector. Selector 0
 * handles a camera capture written to the fragment's currentPhotoPath. A non-empty file is passed
 * to the media scanner with a callback into the fragment. An empty file, or a cancelled capture,
 * is deleted. Any other selector handles images picked from a gallery app: every returned URI is
 * turned into a local path and passed to the fragment's onImageClick, with a toast for any image
 * that cannot be resolved.
 */
package choosephoto;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.Image;
import com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChoosePhotoFragment;

import app.ui.glue.MediaScanCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultCallback;

import app.image.FileUtils;

import utils.ViewUtils;

public final class ChoosePhotoResultHandler implements ActivityResultCallback {
    public final int selector;
    public final ChoosePhotoFragment fragment;

    public ChoosePhotoResultHandler(ChoosePhotoFragment choosePhotoFragment, int i10) {
        this.selector = i10;
        this.fragment = choosePhotoFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Selector 0 is the camera result; every other value runs the gallery branch.
        int i10 = this.selector;
        ChoosePhotoFragment choosePhotoFragment = this.fragment;
        switch (i10) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                ChoosePhotoMarker choosePhotoMarker = ChoosePhotoFragment.EMPTY_SPEC;
                Intrinsics.checkNotNullParameter(choosePhotoFragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                int resultCode = result.getResultCode();
                File file;
                // -1 is Activity.RESULT_OK and 0 is Activity.RESULT_CANCELED.
                if (resultCode == -1) {
                    String path = choosePhotoFragment.currentPhotoPath;
                    // With no recorded path there is nothing to scan or delete.
                    if (path == null) {
                        return;
                    }
                    // File.length returns 0 for both an empty file and a missing one, so both skip
                    // the scan and reach the delete.
                    if (new File(path).length() > 0L) {
                        // Scanning the finished photo hands control to the fragment through the
                        // MediaScanCallback once the scan completes.
                        MediaScannerConnection.scanFile(choosePhotoFragment.getContext(), new String[]{path}, null, new MediaScanCallback(1, choosePhotoFragment));
                        return;
                    }
                    String emptyPath = choosePhotoFragment.currentPhotoPath;
                    if (emptyPath == null) {
                        return;
                    }
                    file = new File(emptyPath);
                } else if (resultCode == 0) {
                    String path = choosePhotoFragment.currentPhotoPath;
                    if (path == null) {
                        return;
                    }
                    // A cancelled capture may have left an empty placeholder file behind, so it is
                    // removed.
                    file = new File(path);
                } else {
                    // Result codes other than OK and cancelled leave the file where it is.
                    return;
                }
                // The capture was cancelled or produced an empty file
                file.delete();
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                ChoosePhotoMarker choosePhotoMarker = ChoosePhotoFragment.EMPTY_SPEC;
                Intrinsics.checkNotNullParameter(choosePhotoFragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Only an OK result is handled; a cancelled or failed pick returns silently, with
                // no toast.
                if (result.getResultCode() != -1) {
                    return;
                }
                Intent data = result.getData();
                if (data == null) {
                    // An OK result with no data is reported to the user as a photo problem.
                    ViewUtils.showToast(choosePhotoFragment, R.string.error_photo_issue_message, 5);
                    return;
                }
                ClipData clipData = data.getClipData();
                // A result with a single URI and no clip data is handled as a one-item clip.
                if (clipData == null) {
                    Uri singleUri = data.getData();
                    if (singleUri == null) {
                        return;
                    }
                    // Wrapping the single URI lets the loop below handle one image and many images
                    // the same way.
                    clipData = ClipData.newRawUri(null, singleUri);
                }
                int itemCount = clipData.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    ClipData currentClipData = clipData;
                    if (currentClipData == null) {
                        continue;
                    }
                    ClipData.Item item = currentClipData.getItemAt(i);
                    if (item == null) {
                        continue;
                    }
                    Uri uri = item.getUri();
                    if (uri == null) {
                        continue;
                    }
                    Context context = choosePhotoFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // Asks the content provider for the _data column, which some providers fill
                    // with a direct file path.
                    Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                    String path = null;
                    if (cursor != null) {
                        // A provider that lacks _data leaves the path null.
                        try {
                            int dataColumn = cursor.getColumnIndex("_data");
                            // getColumnIndex returns -1 when the column is missing, and
                            // moveToFirst is false for an empty cursor; both leave the path null.
                            if (dataColumn >= 0 && cursor.moveToFirst()) {
                                path = cursor.getString(dataColumn);
                            }
                        } finally {
                            // The cursor is closed whether or not reading the path succeeds.
                            cursor.close();
                        }
                    }
                    if (path == null) {
                        // No direct file path: copy the content into a local file
                        Context copyContext = choosePhotoFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(copyContext, "requireContext(...)");
                        // A URI with no authority is not copied, so its path stays null and the
                        // toast below is shown.
                        if (uri.getAuthority() != null) {
                            InputStream stream = null;
                            try {
                                stream = copyContext.getContentResolver().openInputStream(uri);
                                // The stream is saved to a cache file; a null result, or an
                                // exception that is caught and logged, leaves the path null.
                                File file = FileUtils.saveStreamToCache(copyContext, stream);
                                path = file != null ? file.getPath() : null;
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                // The stream is closed even when the copy fails, and an error
                                // while closing is only logged.
                                if (stream != null) {
                                    try {
                                        stream.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                    // An empty path is treated like a null one and gets the error toast.
                    if (path != null && path.length() != 0) {
                        // Each item is handed over on its own, so a pick of three images makes
                        // three onImageClick calls.
                        choosePhotoFragment.onImageClick(new Image(path, null, null, 0L, 254));
                    } else {
                        ViewUtils.showToast(choosePhotoFragment, R.string.error_photo_issue_message, 5);
                    }
                }
                return;
            }
        }
    }
}
