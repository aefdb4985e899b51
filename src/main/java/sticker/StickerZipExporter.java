/*
 * Coroutine body that writes a pack into a .wastickers zip file inside the pack's folder from
 * FileUtils and returns that File. The zip starts with one empty entry named after the pack and
 * its animated flag, followed by one entry for each sticker file that exists. create and invoke
 * copy the captured context and pack into a fresh instance and run it straight away.
 */
package sticker;

import android.content.Context;

import app.image.FileUtils;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.io.ByteStreamsKt;

public final class StickerZipExporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PackWithStickers $pack;
    public final Context $this_exportStickerToZip;

    public StickerZipExporter(Context $this_exportStickerToZip, PackWithStickers pack, Continuation continuation) {
        super(2, continuation);
        this.$this_exportStickerToZip = $this_exportStickerToZip;
        this.$pack = pack;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure($result);
            Context context = this.$this_exportStickerToZip;
            PackWithStickers pack = this.$pack;
            File folder = FileUtils.getWhatsappFolder(context, pack.getPack().getPackId());
            // The output name is the pack name plus .wastickers, so an existing file of that name
            // in the folder is overwritten by the FileOutputStream below.
            String fileName = pack.getPack().getName().concat(".wastickers");
            File zipFile = new File(folder, fileName);
            FileOutputStream fileOut = new FileOutputStream(zipFile);
            ZipOutputStream out = new ZipOutputStream(fileOut);

            try {
                // First entry: pack name followed by the animated flag
                int isAnimated = pack.getPack().isAnimated() ? 1 : 0;
                // For a pack named Cats that is animated, the marker entry is Cats_1, otherwise
                // Cats_0. The entry is closed straight away and holds no data.
                String trayName = pack.getPack().getName() + "_" + isAnimated;
                ZipEntry zipEntry = new ZipEntry(trayName);
                out.putNextEntry(zipEntry);
                out.closeEntry();

                for (Object element : pack.getStickers()) {
                    WhatsappSticker sticker = (WhatsappSticker) element;
                    File stickerFile = new File(sticker.getPath());
                    // Stickers whose file is missing are skipped without error. Entries take the
                    // file's own name, so two sticker files with the same name in different
                    // folders would make ZipOutputStream throw on the duplicate entry.
                    if (stickerFile.exists()) {
                        out.putNextEntry(new ZipEntry(stickerFile.getName()));
                        FileInputStream ins = new FileInputStream(stickerFile);

                        try {
                            // Each sticker file is read fully into memory before it is written. On
                            // failure the input is closed with the error attached, and the error
                            // is rethrown.
                            out.write(ByteStreamsKt.readBytes(ins));
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } catch (Throwable rethrown) {
                                kotlin.io.CloseableKt.closeFinally(ins, e);
                                throw rethrown;
                            }
                        }

                        kotlin.io.CloseableKt.closeFinally(ins, null);
                        out.closeEntry();
                    }
                }
            } catch (Throwable e) {
                // Any failure closes the zip stream and propagates, leaving a partly written file
                // on disk.
                out.close();
                throw e;
            }

            out.close();
            return zipFile;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, since invokeSuspend declares none
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new StickerZipExporter(this.$this_exportStickerToZip, this.$pack, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StickerZipExporter) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
