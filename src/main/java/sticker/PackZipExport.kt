package sticker

import android.content.Context
import com.ixdatro.stickermaker.data.model.PackWithStickers
import java.io.File

/**
 * Writes this pack's .wastickers archive (StickerZipExporter, which never suspends) and returns
 * the file.
 */
fun PackWithStickers.zipStickers(context: Context): File? =
    StickerZipExporter(context, this, null).invokeSuspend(Unit) as File?
