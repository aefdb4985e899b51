package apps;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

/**
 * Tells whether an app is installed, for example WhatsApp ("com.whatsapp"), and whether that app
 * already has one of this app's sticker packs.
 */
public final class PackageChecker {
    /** Authority of this app's StickerContentProvider, as registered in the manifest. */
    private static final String STICKER_AUTHORITY = "com.ixdatro.stickermaker.stickercontentprovider";

    private PackageChecker() {
    }

    public static boolean isInstalled(PackageManager packageManager, String packageName) {
        try {
            // Flags 0 ask for no extra package details; only whether the lookup throws matters.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Asks the WhatsApp app (whatsappPackage) through its whitelist provider whether the pack with
     * this identifier has been added; false when it says no or cannot be asked.
     */
    public static boolean isStickerPackInstalled(Context context, String identifier, String whatsappPackage) {
        // With "com.whatsapp" this asks the authority
        // "com.whatsapp.provider.sticker_whitelist_check".
        Uri uri = new Uri.Builder().scheme("content")
                .authority(whatsappPackage + ".provider.sticker_whitelist_check")
                .appendPath("is_whitelisted")
                .appendQueryParameter("authority", STICKER_AUTHORITY)
                .appendQueryParameter("identifier", identifier)
                .build();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            // A null cursor, no row or a result other than 1 gives false; a missing "result"
            // column throws and is caught below.
            return cursor != null && cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1;
        } catch (RuntimeException e) {
            // Covers a failing query too, such as a SecurityException from the other app's
            // provider.
            return false;
        }
    }
}
