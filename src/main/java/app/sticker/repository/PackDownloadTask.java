/*
 * Runs a coroutine body that installs an online sticker pack. It clears the pack's folder under
 * the app's external whatsapp_online directory, downloads the pack's zip with the repository's
 * download client, extracts it and deletes the zip. It then registers the extracted file paths on
 * the repository's addToWhatsappManager and with StickerContentProvider. The pack and the owning
 * repository are captured at construction, and create copies both into a fresh instance together
 * with the scope. Paths built from the pack code are checked to stay inside their base directory,
 * and the body returns Unit early when a check fails or a directory is unavailable.
 */
package app.sticker.repository;

import com.ixdatro.stickermaker.application.AppContext;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen;
import com.ixdatro.stickermaker.whatsapp.StickerContentProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.pack.model.AddToWhatsappPack;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.image.FileUtils;
import kotlin.jvm.functions.Function2;
import app.ads.DualArgHandler;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.FilesKt;
import kotlin.Unit;
import logging.AppLogger;
import okhttp3.OkHttpClient;
import kotlin.ResultKt;
import utils.ViewUtils;
import utils.ZipExtractor;

public final class PackDownloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from its first argument.
     */
    public Object scope;
    public final WhatsappRalviRen pack;
    public final WhatsappOnlineRepositoryImpl this$0;

    public PackDownloadTask(WhatsappRalviRen whatsappRalviRen, WhatsappOnlineRepositoryImpl whatsappOnlineRepositoryImpl, Continuation continuation) {
        super(2, continuation);
        this.pack = whatsappRalviRen;
        this.this$0 = whatsappOnlineRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PackDownloadTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PackDownloadTask packDownloadTask = new PackDownloadTask(this.pack, this.this$0, continuation);
        packDownloadTask.scope = obj;
        return packDownloadTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        MainApp.Companion companion = MainApp.companion;
        File onlineDir = AppContext.getAppContext().getExternalFilesDir("whatsapp_online");
        // The canonical-path comparison rejects a pack code such as ../x that would resolve
        // outside whatsapp_online, before anything is deleted.
        if (onlineDir == null || !isInside(onlineDir, new File(onlineDir, this.pack.getCode()))) {
            return Unit.INSTANCE;
        }
        File externalFilesDir = AppContext.getAppContext().getExternalFilesDir("whatsapp_online/" + this.pack.getCode());
        if (externalFilesDir == null) {
            return Unit.INSTANCE;
        }
        File[] listFiles = externalFilesDir.listFiles();
        if (listFiles != null) {
            // Everything already in the pack folder is removed recursively, so a repeated download
            // starts from an empty folder.
            for (File file : listFiles) {
                Intrinsics.checkNotNull(file);
                FilesKt.deleteRecursively(file);
            }
        }
        String code = this.pack.getCode();
        // The zip is saved and extracted into a nested folder with the same code, so for code abc
        // the stickers end up in whatsapp_online/abc/abc.
        File file2 = new File(externalFilesDir, code);
        if (!isInside(externalFilesDir, file2)) {
            return Unit.INSTANCE;
        }
        file2.mkdirs();
        AppLogger appLogger = AppLogger.INSTANCE;
        String str3 = "start download " + this.pack.getName();
        appLogger.getClass();
        AppLogger.log(str3);
        IntRef progressRef = new IntRef();
        FileUtils fileUtils = FileUtils.instance;
        OkHttpClient downloadClient = this.this$0.downloadClient;
        String zipUrl = this.pack.getZipUrl();
        String zipName = this.pack.getCode() + ".zip";
        // progressRef is shared with the handler and is not read again in this method.
        DualArgHandler progressHandler = new DualArgHandler(5, progressRef);
        fileUtils.getClass();
        // downloadFile returns the File directly, so the download completes inside this call, on
        // whichever thread runs the coroutine.
        File downloadFile = FileUtils.downloadFile(downloadClient, zipUrl, file2, zipName, progressHandler);
        String absolutePath = downloadFile.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        String absolutePath2 = file2.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
        // Extraction has to finish before the zip is deleted and the folder is listed; otherwise
        // the listing would include the zip or miss stickers.
        new ZipExtractor(1, absolutePath, absolutePath2).extract();
        downloadFile.delete();
        MainApp.Companion companion2 = MainApp.companion;
        File[] listFiles2 = file2.listFiles();
        if (listFiles2 != null) {
            // Collects the absolute path of every extracted file, in the order the listing returns
            // them.
            ArrayList arrayList = new ArrayList(listFiles2.length);
            for (File file3 : listFiles2) {
                arrayList.add(file3.getAbsolutePath());
            }
            String code2 = this.pack.getCode();
            String name = this.pack.getName();
            boolean animated = this.pack.isAnimated();
            // Replaces whatever pack the shared manager held before, and is set before the
            // provider receives the same paths.
            this.this$0.addToWhatsappManager.pack = new AddToWhatsappPack(code2, name, animated, arrayList, 0);
            MainApp.Companion companion3 = MainApp.companion;
            StickerContentProvider.addStickerPackUris(AppContext.getAppContext(), this.pack.getCode(), arrayList);
            AppLogger appLogger2 = AppLogger.INSTANCE;
            appLogger2.getClass();
            str = "insert done";
        } else {
            // A null listing, such as a missing or unreadable folder, skips registration, but the
            // log still records onSuccess afterwards.
            str = "saveFolder.listFiles null or empty";
        }
        AppLogger.log(str);
        AppLogger.INSTANCE.getClass();
        AppLogger.log("onSuccess");
        return Unit.INSTANCE;
    }

    private static boolean isInside(File base, File child) {
        try {
            String basePath = base.getCanonicalPath() + File.separator;
            // The trailing separator keeps a sibling such as base-other from passing as inside
            // base. A child equal to base also fails the check, and a child whose canonical path
            // cannot be resolved counts as outside.
            return child.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }
}
