/*
 * A coroutine body that queries MediaStore for video files and groups them into albums by bucket.
 * One pass over the cursor counts videos per bucket and keeps each bucket's first file as its
 * thumbnail. The same pass flags buckets in the DCIM Camera folder and tallies every video into a
 * synthetic "recently" album. The buckets are then sorted by name, and the recently album is put
 * in front, followed by the first camera album if one exists. It never suspends, so one
 * invokeSuspend call returns the finished list.
 */
package app.video;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import android.content.Context;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.Album;
import com.ixdatro.stickermaker.ui.screen.select_video.ChooseVideoViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VideoAlbumLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChooseVideoViewModel viewModel;
    public final Context context;

    public VideoAlbumLoader(ChooseVideoViewModel chooseVideoViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chooseVideoViewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VideoAlbumLoader(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a fresh instance bound to the given continuation, then runs the
        // body with Unit as its start value.
        return ((VideoAlbumLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any query is made.
        ResultKt.throwOnFailure(result);
        HashMap hashMap = new HashMap();
        ArrayList arrayList = new ArrayList();
        List<String> extensions = CollectionsKt.listOf("mp4");
        String[] strArr = {"bucket_id", "bucket_display_name", "_data"};
        List nCopies = Collections.nCopies(extensions.size(), "?");
        Intrinsics.checkNotNullExpressionValue(nCopies, "nCopies(...)");
        // joinToString with limit −1 never truncates. With the single "mp4" entry the selection is
        // "_size > ? AND _data LIKE ?".
        String selection = "_size > ? AND _data LIKE " + CollectionsKt.joinToString(nCopies, " OR _data LIKE ", "", "", -1, "...", null);
        String[] minSizeArgs = {"0"};
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(extensions, 10));
        for (String str : extensions) {
            arrayList2.add("%." + str);
        }
        // Argument order follows the placeholders: the size bound "0" first, then one "%.ext"
        // pattern per extension, here "0" and "%.mp4".
        String[] selectionArgs = (String[]) ArraysKt.plus(minSizeArgs, arrayList2.toArray(new String[0]));
        // Rows come newest first, so the first row seen for any bucket is its most recent video. A
        // null cursor skips everything and yields an empty list, without even the recently album.
        Cursor query = this.viewModel.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, strArr, selection, selectionArgs, "date_modified DESC");
        if (query != null) {
            Context context = this.context;
            try {
                // A file counts as a camera video only when its parent directory string equals
                // this path exactly.
                String cameraPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Camera";
                Album album = new Album("recently_id", context.getString(R.string.label_recently_label), false, 124);
                while (query.moveToNext()) {
                    String bucketId = query.getString(query.getColumnIndex("bucket_id"));
                    String bucketName = query.getString(query.getColumnIndex("bucket_display_name"));
                    String dataPath = query.getString(query.getColumnIndex("_data"));
                    // Rows without a file path are skipped entirely and are counted in no album.
                    if (dataPath == null || dataPath.length() == 0) {
                        continue;
                    }
                    // The first row seen for a bucket creates its album with count 1 and that
                    // row's file as thumbnail; later rows only raise the count.
                    if (hashMap.get(bucketId) == null) {
                        File file = new File(dataPath);
                        Album album2 = new Album((String) null, (String) null, false, 127);
                        album2.setId(bucketId);
                        // A missing or empty bucket name is replaced with "0".
                        if (bucketName == null || bucketName.length() == 0) {
                            bucketName = "0";
                        }
                        album2.setName(bucketName);
                        album2.setThumbnailPath(dataPath);
                        album2.setCount(1);
                        album2.setCameraAlbum(Intrinsics.areEqual(file.getParent(), cameraPath));
                        hashMap.put(bucketId, album2);
                    } else {
                        Album album3 = (Album) hashMap.get(bucketId);
                        if (album3 != null) {
                            album3.setCount(album3.getCount() + 1);
                        }
                    }
                    // Every counted video also adds to the recently album.
                    album.setCount(album.getCount() + 1);
                    String thumbnailPath = album.getThumbnailPath();
                    // The recently thumbnail is set once, from the first counted row, which by the
                    // sort order is the newest video overall.
                    if (thumbnailPath != null && thumbnailPath.length() != 0) {
                        continue;
                    }
                    album.setThumbnailPath(dataPath);
                }
                query.close();
                arrayList.addAll(hashMap.values());
                // Sorting is skipped when there are fewer than two buckets, since there is nothing
                // to reorder.
                if (arrayList.size() > 1) {
                    CollectionsKt.sortWith(arrayList, new AlbumNameComparator());
                }
                // The "recently" album and then the camera album lead the list.
                ArrayList headAlbums = new ArrayList();
                headAlbums.add(album);
                Iterator it = arrayList.iterator();
                // A linear search for the first camera album; cameraIndex ends as −1 when there is
                // none, and only that first match is moved.
                int cameraIndex = 0;
                while (true) {
                    if (!it.hasNext()) {
                        cameraIndex = -1;
                        break;
                    }
                    if (((Album) it.next()).isCameraAlbum()) {
                        break;
                    }
                    cameraIndex++;
                }
                if (cameraIndex != -1) {
                    Object remove = arrayList.remove(cameraIndex);
                    Intrinsics.checkNotNullExpressionValue(remove, "removeAt(...)");
                    headAlbums.add((Album) remove);
                }
                // Final order: the recently album, then the camera album if one exists, then the
                // remaining buckets in name order.
                arrayList.addAll(0, headAlbums);
            } catch (Throwable th2) {
                try {
                    throw th2;
                } catch (Throwable th3) {
                    kotlin.io.CloseableKt.closeFinally(query, th2);
                    throw th3;
                }
            }
            // On success the cursor is closed through closeFinally with no pending exception.
            kotlin.io.CloseableKt.closeFinally(query, null);
        }
        return arrayList;
    }
}
