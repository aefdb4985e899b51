/*
 * Coroutine body that groups MediaStore images whose MIME type is the one mapped to gif into
 * per-bucket Album objects, scanning newest modified first. Each bucket's album counts its rows,
 * takes its first row's path as thumbnail, and is flagged as the camera album when that file lies
 * directly in DCIM/Camera. A synthetic recently_id album counts every kept row. The returned list
 * puts the recent album first, then the camera album if one exists, then the rest sorted by
 * AlbumNameComparator; a null cursor yields an empty list with no recent album.
 */
package alnemex;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.Album;
import com.ixdatro.stickermaker.ui.screen.gif_trim.ChooseGifViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RecentAlbumsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context appContext;
    public final ChooseGifViewModel viewModel;

    public RecentAlbumsLoader(ChooseGifViewModel chooseGifViewModel, Context context, Continuation completion) {
        super(2, completion);
        this.viewModel = chooseGifViewModel;
        this.appContext = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RecentAlbumsLoader(this.viewModel, this.appContext, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecentAlbumsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HashMap map = new HashMap();
        ArrayList arrayList = new ArrayList();
        // The selection matches the exact MIME type that the platform maps to the gif extension.
        String[] selectionArgs = {MimeTypeMap.getSingleton().getMimeTypeFromExtension("gif")};
        String[] projection = {"bucket_id", "bucket_display_name", "_data"};
        Cursor cursor = this.viewModel.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "mime_type==?", selectionArgs, "date_modified DESC");
        if (cursor != null) {
            Context context = this.appContext;
            try {
                // A bucket counts as the camera album only when its first file's parent directory
                // equals this path exactly, as a string.
                String cameraPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Camera";
                Album album = new Album("recently_id", context.getString(R.string.label_recently_label), false, 124);
                while (cursor.moveToNext()) {
                    String bucketId = cursor.getString(cursor.getColumnIndex("bucket_id"));
                    String bucketName = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                    String path = cursor.getString(cursor.getColumnIndex("_data"));
                    // Rows without a path are skipped entirely and are counted in no album, the
                    // recent one included.
                    if (path == null || path.length() == 0) {
                        continue;
                    }
                    // Albums are keyed by bucket_id; a HashMap also accepts a null bucket_id as
                    // one shared key.
                    Album existingAlbum = (Album) map.get(bucketId);
                    if (existingAlbum == null) {
                        File file = new File(path);
                        Album newAlbum = new Album(null, null, false, 127);
                        newAlbum.setId(bucketId);
                        // Ensures every album gets a non-empty name.
                        if (bucketName == null || bucketName.length() == 0) {
                            bucketName = "0";
                        }
                        newAlbum.setName(bucketName);
                        // Because rows arrive newest first, the first row seen for a bucket, which
                        // sets its thumbnail and camera flag, is its most recent file.
                        newAlbum.setThumbnailPath(path);
                        newAlbum.setCount(1);
                        newAlbum.setCameraAlbum(Intrinsics.areEqual(file.getParent(), cameraPath));
                        map.put(bucketId, newAlbum);
                    } else {
                        existingAlbum.setCount(existingAlbum.getCount() + 1);
                    }
                    // Every kept row also adds to the recent album, so 3 rows in bucket A and 2 in
                    // B end as A 3, B 2, recent 5. The recent album's thumbnail is the first
                    // non-empty path, which is the newest overall.
                    album.setCount(album.getCount() + 1);
                    String thumbnailPath = album.getThumbnailPath();
                    if (thumbnailPath == null || thumbnailPath.length() == 0) {
                        album.setThumbnailPath(path);
                    }
                }
                cursor.close();
                arrayList.addAll(map.values());
                // Sorting needs at least two albums; map values come out in no set order.
                if (arrayList.size() > 1) {
                    CollectionsKt.sortWith(arrayList, new AlbumNameComparator());
                }
                // the recent album first, then the camera album if there is one
                ArrayList pinnedAlbums = new ArrayList();
                pinnedAlbums.add(album);
                // Finds the index of the first camera album, leaving i at -1 when there is none.
                Iterator it = arrayList.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (((Album) it.next()).isCameraAlbum()) {
                        break;
                    }
                    i++;
                }
                // Example: sorted [A, Camera, Z] gives i = 1, so Camera moves into the pinned list
                // and the result becomes [recent, Camera, A, Z].
                if (i != -1) {
                    Object removed = arrayList.remove(i);
                    Intrinsics.checkNotNullExpressionValue(removed, "removeAt(...)");
                    pinnedAlbums.add((Album) removed);
                }
                arrayList.addAll(0, pinnedAlbums);
            } catch (Throwable th) {
                // A failure closes the cursor, attaching any failure from closing as suppressed,
                // and the original throwable is rethrown.
                try {
                    throw th;
                } catch (Throwable rethrown) {
                    kotlin.io.CloseableKt.closeFinally(cursor, th);
                    throw rethrown;
                }
            }
            kotlin.io.CloseableKt.closeFinally(cursor, null);
        }
        return arrayList;
    }
}
