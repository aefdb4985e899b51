/*
 * Coroutine body that lists GIF files from MediaStore's external images, newest modification
 * first, and returns them as Image objects. With album id recently_id every bucket is searched;
 * any other id limits the query to that bucket_id. create builds a fresh copy bound to a
 * continuation, and invoke runs it straight through invokeSuspend, which never suspends and reads
 * only the view model's contentResolver. The selection string and its argument array are built in
 * matching order, then each cursor row becomes an Image entry.
 */
package alnemex;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import kotlin.io.CloseableKt;
import com.ixdatro.stickermaker.data.model.Image;
import com.ixdatro.stickermaker.ui.screen.gif_trim.ChooseGifViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import android.content.ContentResolver;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GifImagesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String albumId;
    public final ChooseGifViewModel viewModel;

    public GifImagesLoader(ChooseGifViewModel chooseGifViewModel, String str, Continuation completion) {
        super(2, completion);
        this.albumId = str;
        this.viewModel = chooseGifViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new GifImagesLoader(this.viewModel, this.albumId, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GifImagesLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String selectionPrefix;
        String[] strArr;
        String placeholders;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure result, before any query work
        // starts.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        // One placeholder is generated per extension, so adding an entry here adds one more LIKE
        // clause and one more argument.
        List extensionList = CollectionsKt.listOf("gif");
        String[] projection = {"_data", "_id"};
        String str = this.albumId;
        if (Intrinsics.areEqual(str, "recently_id")) {
            List listNCopies = Collections.nCopies(extensionList.size(), "?");
            Intrinsics.checkNotNullExpressionValue(listNCopies, "nCopies(...)");
            // Joins the placeholders with no limit. With the single gif entry the result is just
            // ?, giving _size > ? AND _data LIKE ?; two extensions would give ? OR _data LIKE ?.
            placeholders = CollectionsKt.joinToString(listNCopies, " OR _data LIKE ", "", "", -1, "...", null);
            selectionPrefix = "_size > ? AND _data LIKE ";
        } else {
            List listNCopies2 = Collections.nCopies(extensionList.size(), "?");
            Intrinsics.checkNotNullExpressionValue(listNCopies2, "nCopies(...)");
            // The bucket form puts a bucket_id placeholder between the size and path tests, so its
            // arguments below must follow the same order.
            selectionPrefix = "_size > ? AND bucket_id = ? AND _data LIKE ";
            placeholders = CollectionsKt.joinToString(listNCopies2, " OR _data LIKE ", "", "", -1, "...", null);
        }
        String selection = selectionPrefix + placeholders;
        if (Intrinsics.areEqual(str, "recently_id")) {
            // Arguments bind in placeholder order: 0 for the size test, which drops zero-byte
            // rows, then one %.ext pattern per extension, here %.gif.
            String[] baseArgs = {"0"};
            int size = CollectionsKt.collectionSizeOrDefault(extensionList, 10);
            ArrayList patterns = new ArrayList(size);
            Iterator it = extensionList.iterator();
            while (it.hasNext()) {
                patterns.add("%." + ((String) it.next()));
            }
            strArr = (String[]) ArraysKt.plus(baseArgs, patterns.toArray(new String[0]));
        } else {
            // Here the album id fills the bucket_id placeholder, giving 0, the album id, %.gif.
            String[] bucketArgs = {"0", str};
            int size2 = CollectionsKt.collectionSizeOrDefault(extensionList, 10);
            ArrayList patterns2 = new ArrayList(size2);
            Iterator it2 = extensionList.iterator();
            while (it2.hasNext()) {
                patterns2.add("%." + ((String) it2.next()));
            }
            strArr = (String[]) ArraysKt.plus(bucketArgs, patterns2.toArray(new String[0]));
        }
        String[] selectionArgs = strArr;
        Cursor cursor;
        // API 30 and above pass the selection and sort through a query-args Bundle. A sort
        // direction of 1 is descending, so both branches return the newest modified first.
        if (Build.VERSION.SDK_INT >= 30) {
            Bundle bundle = new Bundle();
            bundle.putStringArray("android:query-arg-sort-columns", new String[]{"date_modified"});
            bundle.putInt("android:query-arg-sort-direction", 1);
            bundle.putString("android:query-arg-sql-selection", selection);
            bundle.putStringArray("android:query-arg-sql-selection-args", selectionArgs);
            cursor = this.viewModel.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, bundle, null);
        } else {
            cursor = this.viewModel.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, "date_modified DESC");
        }
        // A null cursor leaves the result empty rather than failing.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // getColumnIndexOrThrow throws if the column is absent, and the not-null check
                    // below throws on a row whose _data is null; either one aborts the whole load
                    // through the catch below.
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    Intrinsics.checkNotNullExpressionValue(path, "getString(...)");
                    Long boxedId = Long.valueOf(id);
                    // Each Image carries the file path, the row id and a content URI built by
                    // appending that id to the external images URI.
                    Uri uriWithAppendedId = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    arrayList.add(new Image(path, boxedId, uriWithAppendedId, 0L, 248));
                }
                cursor.close();
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable rethrown) {
                    CloseableKt.closeFinally(cursor, th);
                    throw rethrown;
                }
            }
            CloseableKt.closeFinally(cursor, null);
        }
        return arrayList;
    }
}
