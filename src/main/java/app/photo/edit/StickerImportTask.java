/*
 * Coroutine body that copies the images in the view model's temp directory into the named sticker
 * folder and returns a sticker entry for each copy. Files are sorted with FileNameComparator and
 * copied one by one under new names; the temp directory is then deleted recursively. The body has
 * no suspension point, so a single invokeSuspend call runs it to the end.
 */
package app.photo.edit;

import android.content.Context;

import com.ixdatro.stickermaker.application.AppContext;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.screen.edit_photo.EditPhotoViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.image.FileUtils;

import utils.ViewUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;

public final class StickerImportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditPhotoViewModel viewModel;
    public final String directoryName;

    public StickerImportTask(EditPhotoViewModel viewModel, String directoryName, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.directoryName = directoryName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh task with the same view model and folder name for each continuation;
        // invoke then runs that task with Unit.
        return new StickerImportTask(this.viewModel, this.directoryName, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((StickerImportTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any file work starts.
        kotlin.ResultKt.throwOnFailure(result);

        EditPhotoViewModel vm = this.viewModel;
        String folderName = this.directoryName;

        File tempDir = EditPhotoViewModel.getTempDirectory(vm);

        FileUtils fileUtils = FileUtils.instance;
        MainApp.companion.getClass();
        Context context = AppContext.getAppContext();
        fileUtils.getClass();
        // Target folder for the copies, looked up from the app context and the folder name.
        File stickerDir = FileUtils.getWhatsappFolder(context, folderName);

        List stickers = new ArrayList();

        Object[] files = tempDir.listFiles();
        // listFiles gives null when the temp path is not a readable directory. In that case no
        // copies are made, an empty list is returned, and the delete still runs.
        if (files != null) {
            Comparator comparator = new FileNameComparator();
            if (files.length != 0) {
                // The sort works on a copy of the listed array.
                files = Arrays.copyOf(files, files.length);
                Intrinsics.checkNotNullExpressionValue(files, "copyOf(...)");
                if (files.length > 1) {
                    Arrays.sort(files, comparator);
                }
            }

            List sorted = Arrays.asList((File[]) files);
            Iterator iterator = sorted.iterator();

            while (iterator.hasNext()) {
                File oldFile = (File) iterator.next();

                long currentTimeMillis = System.currentTimeMillis();
                // Each copy is named "IMG_", then the current time in ms, then the old name, e.g.
                // IMG_<time>_3.webp. The old names differ within one directory, so copies stay
                // distinct even within the same millisecond.
                String newFilename = "IMG_" + currentTimeMillis + "_" + oldFile.getName();

                File newFile = new File(stickerDir, newFilename);
                // With overwrite false, copyTo throws if the target already exists, and any such
                // failure leaves the temp directory undeleted. Copying uses an 8192-byte buffer.
                FilesKt.copyTo(oldFile, newFile, false, 8192);

                String path = newFile.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(path, "getAbsolutePath(...)");

                // Each sticker entry stores the absolute path of its copy.
                stickers.add(new WhatsappSticker(path, 5));
            }
        }

        // Deletion runs only after every copy has succeeded.
        FilesKt.deleteRecursively(tempDir);
        return stickers;
    }
}
