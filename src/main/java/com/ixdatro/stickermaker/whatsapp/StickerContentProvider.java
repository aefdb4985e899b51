/*
 * Serves one sticker pack to another app through a content provider: query returns the pack
 * metadata and the sticker list, getType maps URIs to MIME types, and openFile opens image files
 * from disk. onCreate reads the pack holder from the Hilt singleton graph into the static
 * stickerPack and starts a background load. addStickerPackUris must run for a pack before its
 * image URIs match, because it registers the tray and sticker file names with the shared
 * uriMatcher. Reads of pack data go through stickerPack.pack, and inserts, updates and deletes are
 * refused.
 */
package com.ixdatro.stickermaker.whatsapp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.ixdatro.stickermaker.application.SingletonComponentImpl;

import app.startup.StartupTask;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import app.image.FileUtils;

import java.io.File;
import java.util.List;
import java.util.Objects;

import app.pack.model.AddToWhatsappPack;
import app.pack.model.PackAddToWhatsappHolder;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public class StickerContentProvider extends ContentProvider {
    /**
     * Match codes returned by uriMatcher; query, getType and openFile branch on them, so each
     * value must stay distinct.
     */
    private static final int METADATA_CODE = 1;
    private static final int METADATA_CODE_FOR_SINGLE_PACK = 2;
    private static final int STICKERS_ASSET_CODE = 4;
    private static final int STICKERS_ASSET_TRAY_CODE = 5;
    private static final int STICKERS_CODE = 3;
    /**
     * Set in onCreate; query and openFile read its pack field, so they depend on onCreate having
     * run.
     */
    public static PackAddToWhatsappHolder stickerPack;
    /**
     * Shared across instances and extended by addStickerPackUris; the -1 passed here is the code
     * matched for the root URI.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(-1);

    static {
        // Builds the metadata URI; the result is not stored.
        new Uri.Builder().scheme("content").authority("com.ixdatro.stickermaker.stickercontentprovider").appendPath("metadata").build();
    }

    /**
     * Registers this pack's tray image and the name FileUtils.getFileNameFromPath gives for each
     * file path under stickers_asset/<packId>/, so that openFile and getType recognise those URIs.
     * It is synchronized on the class together with the other static methods.
     */
    public synchronized static void addStickerPackUris(Context context, String packId, List<String> filePaths) {
        Log.d("sticker_debug", "_onStickerPackCreate_89: packId = " + packId);
        // Throws IllegalStateException unless the package name is a prefix of the fixed authority,
        // so a mismatched build fails here before any URI is added.
        if (!"com.ixdatro.stickermaker.stickercontentprovider".startsWith(context.getPackageName())) {
            throw new IllegalStateException("your authority (com.ixdatro.stickermaker.stickercontentprovider) for the content provider should start with your package name: " + context.getPackageName());
        }
        Log.d("sticker_debug", "_onStickerPackCreate_89: packId = " + packId + ". size = " + filePaths.size());
        // Traycode
        uriMatcher.addURI("com.ixdatro.stickermaker.stickercontentprovider", "stickers_asset/" + packId + "/" + "tray_image.png", STICKERS_ASSET_TRAY_CODE);

        // An empty filePaths list registers only the tray image.
        for (String path : filePaths) {
            // stickers
            FileUtils.instance.getClass();
            uriMatcher.addURI("com.ixdatro.stickermaker.stickercontentprovider", "stickers_asset/" + packId + "/" + FileUtils.getFileNameFromPath(path), STICKERS_ASSET_CODE);
        }
    }

    /**
     * Updates nothing itself; it restarts the same background load that onCreate starts.
     */
    public synchronized static void updateStickerPack(Context context) {
        Log.d("sticker_debug", "_onStickerPackUpdate_97: ");
        startStickerLoad(context);
    }

    /**
     * Each call starts a new thread, so a call made before an earlier load finishes runs a second
     * load alongside it.
     */
    public synchronized static void startStickerLoad(Context context) {
        StartupTask startupTask = new StartupTask(context, 3);
        new Thread(startupTask).start();
    }

    @Override
    // android.content.ContentProvider
    public final boolean onCreate() {
        Log.d("sticker_debug", "StickerContentProvider _onCreate_154: =================================  ");
        final Context context = getContext();
        // The entry point is taken from the application context; the cast on the next line reads
        // packAddToWhatsappHolderProvider straight from the singleton component implementation.
        StickerContentProviderEntryPoint stickerContentProviderEntryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), StickerContentProviderEntryPoint.class);
        stickerPack = (PackAddToWhatsappHolder) ((SingletonComponentImpl) stickerContentProviderEntryPoint).packAddToWhatsappHolderProvider.get();
        // The load runs on its own thread, so onCreate returns true at once without waiting for
        // it.
        startStickerLoad(getContext());
        return true;
    }

    @Override
    // android.content.ContentProvider
    public final ParcelFileDescriptor openFile(Uri uri, String mode) {
        // Only the two asset codes are served; every other URI, including unmatched ones, returns
        // null.
        int code = uriMatcher.match(uri);
        if (code == STICKERS_ASSET_CODE || code == STICKERS_ASSET_TRAY_CODE) {
            // The requested file name is the URI's last segment, for example b.webp for
            // .../stickers_asset/p1/b.webp.
            String fileName = uri.getPathSegments().get(uri.getPathSegments().size() - 1);
            try {
                // If the pack has no file paths, first throws, and the catch below turns that into
                // a null result.
                String path = (String) CollectionsKt.first(stickerPack.pack.filePaths);
                // Files are looked up in the directory of the pack's first path: for /x/p1/a.webp
                // the last slash is at index 5, which cuts the path to /x/p1 and gives
                // /x/p1/b.webp. A path with no slash is used whole as the directory.
                int indexOfChar = StringsKt.lastIndexOf(path, "/", StringsKt.getLastIndex(path), false);
                if (indexOfChar != -1) {
                    path = path.substring(0, indexOfChar);
                }
                File file = new File(path, fileName);
                Log.d("sticker_debug", "_openFile_203: " + file.getAbsolutePath());
                return ParcelFileDescriptor.open(file.exists() ? file : null, 268435456);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    @Override
    // android.content.ContentProvider
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor;
        int code = uriMatcher.match(uri);
        // This code returns null and skips the notification URI set at the end.
        if (code == METADATA_CODE) {
            Log.d("sticker_debug", "Cursor_query_148: code == METADATA_CODE");
            return null;
        } else if (code == METADATA_CODE_FOR_SINGLE_PACK) {
            Log.d("sticker_debug", "Cursor_query_148: code == METADATA_CODE_FOR_SINGLE_PACK");
            // The column order must match the order of the add calls on the row below; a null pack
            // leaves the cursor empty.
            cursor = new MatrixCursor(new String[]{"sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher", "sticker_pack_icon", "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email", "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website", "sticker_pack_license_agreement_website", "image_data_version", "whatsapp_will_not_cache_stickers", "animated_sticker_pack"});
            AddToWhatsappPack addToWhatsappPack = stickerPack.pack;
            // The publisher is the package name and the icon is tray_image.png, the same name
            // addStickerPackUris registers; the no-cache flag is 0 and the animated flag is 1 or
            // 0.
            if (addToWhatsappPack != null) {
                ((MatrixCursor) cursor).newRow().add(addToWhatsappPack.packId).add(addToWhatsappPack.packName).add("com.ixdatro.stickermaker").add("tray_image.png").add("https://play.google.com/store/apps/details?id=com.ixdatro.stickermaker").add("").add("").add("").add("").add("").add(Integer.valueOf(addToWhatsappPack.imageDataVersion)).add(Integer.valueOf(0)).add(Integer.valueOf(addToWhatsappPack.animated ? 1 : 0));
            }
        } else if (code == STICKERS_CODE) {
            Log.d("sticker_debug", "Cursor_query_148: code == STICKERS_CODE");
            // The identifier is only logged; rows always come from the current pack, whatever
            // identifier is requested.
            String lastPathSegment = uri.getLastPathSegment();
            Log.d("sticker_debug", "_getStickersForAStickerPack_264: identifier = " + lastPathSegment);
            cursor = new MatrixCursor(new String[]{"sticker_file_name", "sticker_emoji"});
            AddToWhatsappPack addToWhatsappPack = stickerPack.pack;
            if (addToWhatsappPack != null) {
                // Adds one row per file path with the file name in the first column; a null pack
                // leaves the cursor empty.
                for (String name : (List<String>) addToWhatsappPack.filePaths) {
                    FileUtils.instance.getClass();
                    ((MatrixCursor) cursor).addRow(new Object[]{FileUtils.getFileNameFromPath(name), name});
                }
            }
        } else {
            // Unmatched URIs throw here, whereas openFile returns null for them.
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        Context context = getContext();
        Objects.requireNonNull(context);
        // Ties the cursor to this URI so that observers are told when a change to it is reported.
        cursor.setNotificationUri(context.getContentResolver(), uri);
        return cursor;
    }

    @Override
    // android.content.ContentProvider
    public final String getType(Uri uri) {
        int code = uriMatcher.match(uri);
        if (code == METADATA_CODE) {
            return "vnd.android.cursor.dir/vnd.com.ixdatro.stickermaker.stickercontentprovider.metadata";
        }
        if (code == METADATA_CODE_FOR_SINGLE_PACK) {
            return "vnd.android.cursor.item/vnd.com.ixdatro.stickermaker.stickercontentprovider.metadata";
        }
        if (code == STICKERS_CODE) {
            return "vnd.android.cursor.dir/vnd.com.ixdatro.stickermaker.stickercontentprovider.stickers";
        }
        // Sticker files are typed as WebP and the tray as PNG, matching the codes that
        // addStickerPackUris assigns to each.
        if (code == STICKERS_ASSET_CODE) {
            return "image/webp";
        }
        if (code == STICKERS_ASSET_TRAY_CODE) {
            return "image/png";
        }
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }

    @Override
    // android.content.ContentProvider
    public final Uri insert(Uri uri, ContentValues values) {
        // The provider is read-only: insert, update and delete each throw.
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    // android.content.ContentProvider
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    // android.content.ContentProvider
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    /**
     * Declares no methods; onCreate casts the accessor result to SingletonComponentImpl to reach
     * the holder provider.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface StickerContentProviderEntryPoint {
    }
}
