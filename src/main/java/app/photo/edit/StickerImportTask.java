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

import mi.l_2;

import app.image.FileUtils;

import util.ViewUtils;

import wi.d0_2;

import yh.a0_2;

import zh.w_2;

/**
 * Moves every file from the view model's temp directory into the sticker folder and returns the
 * new stickers in name order.
 */
public final class StickerImportTask extends ei.i_2 implements li.e_2 {
    public final EditPhotoViewModel viewModel;
    public final String directoryName;

    public StickerImportTask(EditPhotoViewModel viewModel, String directoryName, ci.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.directoryName = directoryName;
    }

    @Override
    public final ci.d_2 create(Object value, ci.d_2 continuation) {
        return new StickerImportTask(this.viewModel, this.directoryName, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((StickerImportTask) create((d0_2) value, (ci.d_2) continuation)).invokeSuspend(a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        di.a_2 suspend = di.a_2.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(result);

        EditPhotoViewModel vm = this.viewModel;
        String folderName = this.directoryName;

        File tempDir = EditPhotoViewModel.getTempDirectory(vm);

        FileUtils fileUtils = FileUtils.instance;
        MainApp.companion.getClass();
        Context context = AppContext.getAppContext();
        fileUtils.getClass();
        File stickerDir = FileUtils.getWhatsappFolder(context, folderName);

        List stickers = new ArrayList();

        // listFiles returns null when the directory is missing or unreadable; the result is then
        // an empty list.
        Object[] files = tempDir.listFiles();
        if (files != null) {
            Comparator comparator = new FileNameComparator();
            if (files.length != 0) {
                files = Arrays.copyOf(files, files.length);
                l_2.e(files, "copyOf(...)");
                if (files.length > 1) {
                    Arrays.sort(files, comparator);
                }
            }

            List sorted = w_2.b(files);
            Iterator iterator = sorted.iterator();

            while (iterator.hasNext()) {
                File oldFile = (File) iterator.next();

                long currentTimeMillis = System.currentTimeMillis();
                // Each name gets a millisecond timestamp prefix plus the original name, so files
                // moved within the same millisecond still differ.
                String newFilename = "IMG_" + currentTimeMillis + "_" + oldFile.getName();

                File newFile = new File(stickerDir, newFilename);
                ji.n_2.a(oldFile, newFile);

                String path = newFile.getAbsolutePath();
                l_2.e(path, "getAbsolutePath(...)");

                stickers.add(new WhatsappSticker(path, 5));
            }
        }

        // The temp directory is deleted even when nothing was moved.
        ji.n_2.b(tempDir);
        return stickers;
    }
}
