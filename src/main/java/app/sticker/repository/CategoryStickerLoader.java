/*
 * Builds the sticker models for one category from the files in its folder under the app's external
 * files directory, ordered by the category's thumb names. It runs as a suspend block that does not
 * suspend. It lists the folder, indexes the files by bare file name, resolves each thumb name to a
 * full path, and wraps each path together with the category id.
 */
package app.sticker.repository;

import android.content.Context;

import com.ixdatro.stickermaker.application.AppContext;
import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;
import com.ixdatro.stickermaker.data.model.entity_db.StickerModel;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class CategoryStickerLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StickerCategory $category;

    public CategoryStickerLoader(StickerCategory category, Continuation $completion) {
        super(2, $completion);
        this.$category = category;
    }

    @Override
    public final Continuation create(Object value,
                                     Continuation $completion) {
        return new CategoryStickerLoader(this.$category, $completion);
    }

    @Override
    public final Object invoke(Object scope,
                               Object $completion) {
        return ((CategoryStickerLoader) create(scope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure($result);

        Context context = AppContext.getAppContext();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("sticker/");
        stringBuilder.append(this.$category.getId());
        // getExternalFilesDir may give null when shared storage is not available, and the loader
        // then returns an empty list.
        File sticker = context.getExternalFilesDir(stringBuilder.toString());

        if (sticker == null) {
            return EmptyList.INSTANCE;
        }

        File[] listFiles = sticker.listFiles();
        Iterable fileList;
        // listFiles gives null when the path can't be listed, and that case is treated like an
        // empty folder.
        if (listFiles != null) {
            ArrayList<String> fileListArray = new ArrayList<>(listFiles.length);
            for (File file : listFiles) {
                fileListArray.add(file.getPath());
            }
            fileList = fileListArray;
        } else {
            fileList = EmptyList.INSTANCE;
        }

        // Uses the capacity Kotlin's map sizing gives for the file count, raised to at least 16.
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(fileList, 10)) < 16 ? 16 : MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(fileList, 10)));


        // Tên file -> đường dẫn đầy đủ
        for (Object element : fileList) {
            String path = (String) element;
            // Example: "/x/sticker/7/a.png" is keyed as "a.png", and a path with no slash is keyed
            // by the whole path.
            map.put(StringsKt.substringAfterLast(path, "/", path), path);
        }

        Iterable thumbNames = this.$category.getListThumbNames();
        List fileNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(thumbNames, 10));
        for (Object thumbName : thumbNames) {
            // Thumb names go through the same stripping, so "thumbs/a.png" and "a.png" both look
            // up "a.png".
            fileNames.add(StringsKt.substringAfterLast((String) thumbName, "/", (String) thumbName));
        }

        List stickerFiles = new ArrayList(CollectionsKt.collectionSizeOrDefault(fileNames, 10));
        for (Object fileName : fileNames) {
            Object stickerFile = map.get(fileName);
            // Every thumb name must have a file in the folder, or checkNotNull throws and the
            // whole load fails. Files that no thumb names are left out, and the result follows the
            // thumb order, not the directory listing.
            Intrinsics.checkNotNull(stickerFile);
            stickerFiles.add((String) stickerFile);
        }


        List stickerModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(stickerFiles, 10));
        for (Object stickerFile : stickerFiles) {
            StickerModel model = new StickerModel((String) stickerFile, this.$category.getId());
            stickerModels.add(model);

        }

        return stickerModels;
    }
}
