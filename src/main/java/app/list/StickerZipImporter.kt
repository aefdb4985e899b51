/*
 * Imports a sticker pack from a ZIP archive read through the ContentResolver. The archive's first
 * entry supplies only the pack name and animated flag, and its bytes are never copied. Each later
 * entry is streamed into a per-pack external files folder. The collected paths are then saved to
 * the sticker repository, the pack is updated, the paths are registered with
 * StickerContentProvider, and the pack id is posted to loadingLiveData. setPackAnimated must run
 * before any file is written, because the id it returns names the folder and keys the saved
 * stickers.
 */
package app.list

import android.content.ContentResolver
import android.net.Uri
import com.ixdatro.stickermaker.application.MainApp
import com.ixdatro.stickermaker.base.AddStickerPackViewModel
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker
import com.ixdatro.stickermaker.whatsapp.StickerContentProvider
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipInputStream
import java.util.ArrayList

class StickerZipImporter(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val viewModel: AddStickerPackViewModel
) {

    // 从 ZIP 文件导入贴纸包
    suspend fun importStickers(){
        // Any failure, including a bad archive or a write error, is printed and posted to
        // errorLiveData, which shows it; the pack row may then exist without stickers.
        try {
            // 1. 创建 ZipInputStream，并使用 .use 确保资源一定会被关闭
            resolver.openInputStream(uri)?.use { inputStream  ->
                ZipInputStream(inputStream).use { zipInputStream  ->

                    val buffer = ByteArray(1024)
                    // Holds one sticker per written file, in archive order, and is passed to both
                    // saveStickersToPack and addStickerPackUris.
                    val list: MutableList<WhatsappSticker> = ArrayList<WhatsappSticker>()

                    // 2. 读取第一个入口，其名称用作贴纸包名
                    val firstEntry = zipInputStream.nextEntry
                    // An archive with no entries writes nothing to the repository and posts to
                    // neither LiveData.
                    if (firstEntry != null) {
                        val fileName = firstEntry.name ?: return

                        // 3. 使用正则表达式解析文件名和动画标记
                        // ^(.+)_(\d+)$ 匹配: 任意字符, 下划线, 数字, 结尾
                        val matchResult = Regex("^(.+)_(\\d+)$").find(fileName)

                        // For example, "cats_1" gives "cats", and "a_b_2" gives "a_b" because the
                        // first group is greedy; a name without a trailing underscore and digits,
                        // such as "cats", is used whole.
                        val zipFileName =
                            if (matchResult != null) matchResult.groupValues[1] else fileName // 提取包名
                        // Only a suffix of exactly "1" marks the pack animated, so "cats_1" is
                        // animated while "cats_01" and "cats_2" are not.
                        val isAnimated =
                            if (matchResult != null) matchResult.groupValues[2] == "1" else false // 提取动画标记 (1为动画)

                        // 4. 准备数据库操作
                        val repository = viewModel.whatsappPackOfflineRepository
                        val packId = repository.setPackAnimated(
                            zipFileName,
                            isAnimated
                        )

                        // 获取应用上下文
                        MainApp.getAppContext()
                            .getExternalFilesDir("whatsapp/" + packId)?.let { destDir ->
                            val destPath = destDir.canonicalPath + File.separator
                            // 6. 遍历其余所有文件
                            var entry = zipInputStream.nextEntry
                            while (entry != null) {
                                // 获取条目文件名 (例如 "sticker_01.webp")
                                val insideFileName =
                                    entry.name ?: System.currentTimeMillis()
                                        .toString()

                                // Entry names may contain subfolders or "..", so the file is
                                // resolved against destDir before the canonical path check below.
                                val newFile = File(destDir, insideFileName)

                                // 跳过会写到目标目录之外的条目
                                if (!newFile.canonicalPath.startsWith(destPath)) {
                                    // The entry must be advanced before continue; otherwise the
                                    // loop would see the same entry again forever.
                                    entry = zipInputStream.nextEntry
                                    continue
                                }

                                // 写入文件
                                FileOutputStream(newFile).use { fos ->
                                    var byteCount: Int
                                    // 使用同一个 zipInputStream 读取，保证继续读取 Zip 内容
                                    while (((zipInputStream.read(buffer)).also {
                                            byteCount = it
                                        }) > 0) {
                                        // read returns -1 at the end of the current entry rather
                                        // than the whole archive, so this loop copies just one
                                        // entry, and only the first byteCount bytes of the buffer
                                        // are written.
                                        fos.write(buffer, 0, byteCount)
                                    }
                                }

                                // 添加到列表
                                list.add(WhatsappSticker(newFile.absolutePath, 5))

                                entry = zipInputStream.nextEntry
                            }

                            // 7. 保存到数据库
                            viewModel.whatsappStickerRepository.saveStickersToPack(packId, list)
                            repository.updatePack(packId)

                            // 8. 收尾操作
                            StickerContentProvider.addStickerPackUris(
                                MainApp.getAppContext(),
                                packId,
                                list.map { it.path }
                            )

                            // This post is reached only when getExternalFilesDir returned a
                            // folder; if it returned null, the pack keeps no stickers and nothing
                            // is posted.
                            viewModel.loadingLiveData.postValue(packId)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.errorLiveData.postValue(e)
        }
    }

}
