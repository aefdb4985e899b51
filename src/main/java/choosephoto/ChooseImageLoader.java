/*
 * Runs as a two-step coroutine. The outer lambda switches to the view model's IO dispatcher and
 * runs AlbumQuery, which reads MediaStore through the view model's content resolver. When
 * withContext returns, the outer lambda stores the album list in the view model's imageList. Both
 * lambdas copy the view model and context into every new instance that create builds, so each run
 * queries with the same inputs.
 */
package choosephoto;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.Album;
import com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChooseImageViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import alnemex.AlbumNameComparator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the photo albums of the choose-photo screen: every image on external storage except GIFs
 * (they have their own screen), grouped by bucket. The list is a pinned recent album (id
 * "recently_id", all photos) first, then the camera album if there is one, then the rest by name.
 * The query runs on the view model's IO dispatcher; the list is posted to imageList afterwards.
 */
public final class ChooseImageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChooseImageViewModel viewModel;
    public final Context context;
    /**
     * State of the coroutine's state machine: 0 before the IO query starts, 1 once it has started
     * and the lambda waits to resume with its result.
     */
    public int label;

    public ChooseImageLoader(ChooseImageViewModel viewModel, Context context, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ChooseImageLoader(this.viewModel, this.context, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs it from label 0, so one
        // instance's label is never shared between calls.
        return ((ChooseImageLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // label becomes 1 before withContext, so that if the call suspends, resumption
                // lands in case 1 with the album list as obj.
                obj = BuildersKt.withContext(this.viewModel.ioDispatcher, new AlbumQuery(this.viewModel, this.context, null), this);
                // COROUTINE_SUSPENDED means the query is still running on IO: returning it frees
                // the thread, and the result arrives through a later invokeSuspend call.
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                // Resumed with the query's outcome: a failure inside AlbumQuery is rethrown here,
                // and imageList is then left untouched.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached from both cases, either at once when withContext finished without suspending or
        // after resumption; obj is the ArrayList from queryAlbums, and withContext has already
        // returned to the launching scope's dispatcher.
        this.viewModel.imageList.setValue(obj);
        return Unit.INSTANCE;
    }

    /**
     * The MediaStore query, run on the IO dispatcher; returns the album list.
     */
    public static final class AlbumQuery extends SuspendLambda implements Function2<Object, Object, Object> {
        public final ChooseImageViewModel viewModel;
        public final Context context;

        public AlbumQuery(ChooseImageViewModel viewModel, Context context, Continuation completion) {
            super(2, completion);
            this.viewModel = viewModel;
            this.context = context;
        }

        @Override
        public final Continuation create(Object obj, Continuation completion) {
            return new AlbumQuery(this.viewModel, this.context, completion);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((AlbumQuery) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            // The resolver is read from the view model when the lambda runs; the context only
            // supplies the recent album's label.
            return queryAlbums(this.viewModel.contentResolver, this.context);
        }

        /**
         * The device's photo albums, GIFs left out: first the recent album holding every photo, then the camera
         * album if there is one, then the others by name. An album's thumbnail is its newest photo.
         */
        public static ArrayList<Album> queryAlbums(ContentResolver contentResolver, Context context) {
            // Maps bucket id to its album, so every row of one bucket updates the same entry.
            HashMap<String, Album> albums = new HashMap<>();
            ArrayList<Album> result = new ArrayList<>();
            // bucket_id groups rows into albums, bucket_display_name names them, and _data is the
            // file path used for thumbnails and for camera detection.
            String[] projection = {"bucket_id", "bucket_display_name", "_data"};
            // Newest first, so each album's thumbnail is its newest photo.
            Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "mime_type!=?", new String[]{"image/gif"}, "date_modified DESC");
            // A null cursor gives an empty list, without even the recent album.
            if (cursor == null) {
                return result;
            }
            try {
                // Path of the public DCIM/Camera folder. An album is the camera album only when
                // the file of its first row sits directly in that folder, compared as exact
                // strings.
                String cameraPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Camera";
                Album recent = new Album("recently_id", context.getString(R.string.label_recently_label), false, 124);
                while (cursor.moveToNext()) {
                    String bucketId = cursor.getString(cursor.getColumnIndexOrThrow("bucket_id"));
                    String bucketName = cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name"));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    // Rows without a path are skipped entirely and count toward neither their
                    // album nor the recent album.
                    if (path == null || path.length() == 0) {
                        continue;
                    }
                    Album album = albums.get(bucketId);
                    // First row of a bucket: rows come newest first, so this path becomes the
                    // album's thumbnail, and its folder decides isCameraAlbum.
                    if (album == null) {
                        album = new Album(null, null, false, 127);
                        album.setId(bucketId);
                        // A null or empty bucket name is shown as "0".
                        album.setName(bucketName == null || bucketName.length() == 0 ? "0" : bucketName);
                        album.setThumbnailPath(path);
                        album.setCount(1);
                        album.setCameraAlbum(Intrinsics.areEqual(new File(path).getParent(), cameraPath));
                        albums.put(bucketId, album);
                    } else {
                        album.setCount(album.getCount() + 1);
                    }
                    // Every kept row counts toward the recent album, so its count equals the sum
                    // of all album counts.
                    recent.setCount(recent.getCount() + 1);
                    String recentThumbnail = recent.getThumbnailPath();
                    // Only the first kept row sets the recent thumbnail, which is the newest photo
                    // overall.
                    if (recentThumbnail == null || recentThumbnail.length() == 0) {
                        recent.setThumbnailPath(path);
                    }
                }
                // Example: rows newest first A (bucket 1), B (bucket 2, in DCIM/Camera), C (bucket
                // 1) give album 1 with count 2 and thumbnail A, album 2 with count 1 marked
                // camera, and recent with count 3 and thumbnail A. After the moves below, the list
                // is recent, album 2, album 1.
                result.addAll(albums.values());
                // Sorting happens before the camera album is pulled out, so the remaining albums
                // keep the comparator's order.
                CollectionsKt.sortWith(result, new AlbumNameComparator());
                Album camera = null;
                // Only the first camera album in sorted order is moved to the front; any other
                // album marked camera stays in its sorted place.
                for (Album album : result) {
                    if (album.isCameraAlbum()) {
                        camera = album;
                        break;
                    }
                }
                if (camera != null) {
                    result.remove(camera);
                    result.add(0, camera);
                }
                // Inserted last, at index 0, so it ends up ahead of the camera album.
                result.add(0, recent);
            } catch (Throwable th) {
                // On any failure the cursor is closed with the throwable passed along, and the
                // throwable then reaches the caller.
                CloseableKt.closeFinally(cursor, th);
                throw th;
            }
            // On the normal path the cursor is closed only after the loop has read it to the end
            // and the list is complete.
            CloseableKt.closeFinally(cursor, null);
            return result;
        }
    }
}
