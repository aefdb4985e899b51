/*
 * Loads the photos of the selected album in two coroutine bodies. The outer body reads the album
 * from loadedChecked once, at its first run, and waits on ImageQuery under the view model's IO
 * dispatcher. ImageQuery runs the MediaStore query and builds the Image list. The list is then set
 * on errorEvent after withContext returns.
 */
package choosephoto;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.ixdatro.stickermaker.data.model.Album;
import com.ixdatro.stickermaker.data.model.Image;
import com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChooseImageViewModel;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the photos of the album shown on the choose-photo screen (loadedChecked): every image of its bucket except
 * GIFs, newest first; the pinned "recently_id" album holds all photos. The query runs on the view model's IO
 * dispatcher; the list is posted to errorEvent, which the photo grid observes.
 */
public final class AlbumLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChooseImageViewModel viewModel;
    /**
     * 0 before the query starts and 1 while ImageQuery is running; other values throw.
     */
    public int label;

    public AlbumLoadCoroutine(ChooseImageViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AlbumLoadCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AlbumLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Read only in case 0, so a change of album during the query does not affect this
                // load. With no album selected, the id is null and every photo is loaded.
                Album album = (Album) this.viewModel.loadedChecked.getValue();
                // Set before withContext so the resume takes case 1 and does not query again.
                this.label = 1;
                obj = BuildersKt.withContext(this.viewModel.ioDispatcher, new ImageQuery(this.viewModel, album == null ? null : album.getId(), null), this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                // Rethrows a query failure, such as a missing column, and errorEvent stays
                // unchanged.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Receives the image list, which may be empty, and not an error.
        this.viewModel.errorEvent.setValue(obj);
        return Unit.INSTANCE;
    }

    /**
     * The MediaStore query, run on the IO dispatcher; returns the album's images.
     */
    public static final class ImageQuery extends SuspendLambda implements Function2<Object, Object, Object> {
        public final ChooseImageViewModel viewModel;
        /**
         * Null or "recently_id" selects every photo; any other value is matched against bucket_id.
         */
        public final String albumId;

        public ImageQuery(ChooseImageViewModel viewModel, String albumId, Continuation completion) {
            super(2, completion);
            this.viewModel = viewModel;
            this.albumId = albumId;
        }

        @Override
        public final Continuation create(Object obj, Continuation completion) {
            return new ImageQuery(this.viewModel, this.albumId, completion);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((ImageQuery) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Has no label and never suspends: the whole query runs to completion in a single call
            // on the IO dispatcher.
            ResultKt.throwOnFailure(obj);
            return queryImages(this.viewModel.contentResolver, this.albumId);
        }

        /** The photos of the album albumId (every photo for none or the recent album), newest first, GIFs left out. */
        public static ArrayList<Image> queryImages(ContentResolver contentResolver, String albumId) {
            ArrayList<Image> result = new ArrayList<>();
            // For example, albumId "42" gives the selection "mime_type!=? AND bucket_id=?" with
            // the args {"image/gif", "42"}. A null or "recently_id" albumId gives only the GIF
            // filter.
            boolean allPhotos = albumId == null || "recently_id".equals(albumId);
            String selection = allPhotos ? "mime_type!=?" : "mime_type!=? AND bucket_id=?";
            // The order of the args must match the order of the placeholders in the selection: the
            // mime type first, then the bucket.
            String[] selectionArgs = allPhotos ? new String[]{"image/gif"} : new String[]{"image/gif", albumId};
            String[] projection = {"_id", "_data"};
            // Sorting by date_modified DESC puts the most recently changed photo at index 0.
            Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, "date_modified DESC");
            // A null cursor, when the resolver cannot answer, gives an empty list and not an
            // exception.
            if (cursor == null) {
                return result;
            }
            try {
                while (cursor.moveToNext()) {
                    // Column indexes are looked up on each row; a missing column throws, and the
                    // catch below closes the cursor before rethrowing.
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    // Rows with no file path are skipped, so the list can be shorter than the
                    // cursor's row count.
                    if (path == null) {
                        continue;
                    }
                    // The content URI is the images collection with the row id appended, kept next
                    // to the file path.
                    Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    // Mask 16: no duration for a photo.
                    result.add(new Image(path, Long.valueOf(id), uri, 0L, 16));
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(cursor, th);
                throw th;
            }
            // Normal exit: the cursor is closed with no pending exception, and only then is the
            // list returned.
            CloseableKt.closeFinally(cursor, null);
            return result;
        }
    }
}
