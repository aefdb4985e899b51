/*
 * Queries MediaStore for video files and returns them as a list of Image objects, as the body of a
 * coroutine started through invoke. The bucketId picks between all videos (the value
 * "recently_id") and a single bucket, and it shapes both the SQL selection and its argument array,
 * which must line up placeholder for placeholder. On SDK 30 and above the query goes through a
 * Bundle of query arguments, and below that through the older selection and sortOrder overload.
 * Both sort newest-modified first. Each cursor row becomes one Image, and the cursor is closed
 * before the list is returned.
 */
package app.video;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import android.content.ContentResolver;
import com.ixdatro.stickermaker.data.model.Image;
import com.ixdatro.stickermaker.ui.screen.select_video.ChooseVideoViewModel;

import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import utils.ViewUtils;

/**
 * A two-argument suspend lambda. bucketId and viewModel are the captured values that create copies
 * into every new instance.
 */
public final class VideoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String bucketId;
    public final ChooseVideoViewModel viewModel;

    public VideoLoader(ChooseVideoViewModel viewModel, String bucketId, Continuation continuation) {
        super(2, continuation);
        this.bucketId = bucketId;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String bucket = this.bucketId;
        return new VideoLoader(viewModel, bucket, continuation);

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to CoroutineScope, builds a new instance through create and
        // runs its body at once with Unit as the input.
        return ((VideoLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ContentResolver contentResolver;
        Cursor cursor;
        String selectionPrefix;
        String likePlaceholders;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList videos = new ArrayList();
        // The number of LIKE placeholders and of pattern arguments both come from this list's
        // size, so adding an extension here widens the query automatically.
        List extensions = CollectionsKt.listOf(new String[]{"mp4", "m4a"});
        String[] projection = {"_data", "_id", "duration"};
        String bucket = bucketId;
        if (Intrinsics.areEqual(bucket, "recently_id")) {
            String recentSelection = "_size > ? AND _data LIKE ";
            // With two extensions, the joined placeholders read "? OR _data LIKE ?", so the
            // selection becomes "_size > ? AND _data LIKE ? OR _data LIKE ?".
            List placeholderList = Collections.nCopies(extensions.size(), "?");
            Intrinsics.checkNotNullExpressionValue(placeholderList, "nCopies(...)");
            likePlaceholders = CollectionsKt.joinToString(placeholderList, " OR _data LIKE ", "", "",
                    -1, "...", null);
            selectionPrefix = recentSelection;
        } else {
            // Same shape as the recent branch but with one extra bucket_id placeholder, which is
            // why this branch's argument array carries the bucket as its second entry.
            String bucketSelection = "_size > ? AND bucket_id = ? AND _data LIKE ";
            List placeholderList = Collections.nCopies(extensions.size(), "?");
            Intrinsics.checkNotNullExpressionValue(placeholderList, "nCopies(...)");
            likePlaceholders = CollectionsKt.joinToString(placeholderList, " OR _data LIKE ", "", "",
                    -1, "...", null);
            selectionPrefix = bucketSelection;
        }

        String selection = selectionPrefix + likePlaceholders;
        String[] selectionArgs;
        if (Intrinsics.areEqual(bucket, "recently_id")) {
            // For the recent branch the arguments become ["0", "%.mp4", "%.m4a"], three values for
            // three placeholders, with "0" bound to the size test.
            String[] baseArgs = {"0"};
            List list = extensions;
            ArrayList patterns = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                patterns.add("%." + ((String) it.next()));
            }
            selectionArgs = (String[]) ArraysKt.plus(baseArgs, patterns.toArray(new String[0]));
        } else {
            // For the bucket branch the arguments become ["0", bucket, "%.mp4", "%.m4a"], matching
            // the four placeholders in order.
            String[] baseArgs = {"0", bucket};
            List list = extensions;
            ArrayList patterns = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Object item : list) {
                patterns.add("%." + ((String) item));
            }
            selectionArgs = (String[]) ArraysKt.plus(baseArgs, patterns.toArray(new String[0]));
        }
        if (Build.VERSION.SDK_INT >= 30) {
            Bundle bundle = new Bundle();
            bundle.putStringArray("android:query-arg-sort-columns",
                    new String[]{"date_modified"});
            // Direction 1 is descending in ContentResolver's query-argument constants, so this
            // matches the "DESC" sort of the older branch.
            bundle.putInt("android:query-arg-sort-direction", 1);
            bundle.putString("android:query-arg-sql-selection", selection);
            bundle.putStringArray("android:query-arg-sql-selection-args",
                    selectionArgs);
            contentResolver = viewModel.contentResolver;
            cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, bundle, (CancellationSignal) null);
        } else {
            contentResolver = viewModel.contentResolver;
            cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, "date_modified DESC");
        }
        // A null cursor skips the loop, and an empty list is returned.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Each of these columns is in the projection, so getColumnIndexOrThrow finds
                    // it. A column missing from the projection would throw
                    // IllegalArgumentException.
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    String filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    // A row with a null path throws here. That aborts the whole load, and the
                    // catch below still closes the cursor.
                    Intrinsics.checkNotNullExpressionValue(filePath, "getString(...)");
                    Long boxedId = new Long(id);
                    // Builds the item's content URI by appending the row id to the external video
                    // URI, for example id 42 gives that URI plus "/42".
                    Uri contentUri = ContentUris.withAppendedId(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                    long duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
                    videos.add(new Image(filePath, boxedId, contentUri, duration, 232));
                }
                cursor.close();
                Unit unit = Unit.INSTANCE;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(cursor, e);
                }
            }
            kotlin.io.CloseableKt.closeFinally(cursor, null);
        }
        return videos;
    }
}
