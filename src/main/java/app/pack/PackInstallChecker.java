package app.pack;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

/**
 * Asks WhatsApp (and WhatsApp Business) through their sticker whitelist provider whether a pack of
 * this app has been added. A pack counts as installed only when every installed WhatsApp app has it;
 * with no WhatsApp installed it is not installed.
 */
public final class PackInstallChecker {
    public static final PackInstallChecker instance = new PackInstallChecker();

    private static final String AUTHORITY = "com.ixdatro.stickermaker.stickercontentprovider";
    private static final String CONSUMER_PACKAGE = "com.whatsapp";
    private static final String BUSINESS_PACKAGE = "com.whatsapp.w4b";

    private PackInstallChecker() {
    }

    /**
     * True only when each enabled WhatsApp app reports the pack. For example, consumer app has it
     * and business app absent gives true; both installed but business lacks it gives false.
     */
    public static boolean isInstalled(Context context, String identifier) {
        PackageManager packageManager = context.getPackageManager();
        boolean consumerInstalled = isPackageInstalled(CONSUMER_PACKAGE, packageManager);
        boolean businessInstalled = isPackageInstalled(BUSINESS_PACKAGE, packageManager);
        if (!consumerInstalled && !businessInstalled) {
            return false;
        }
        // An absent app does not count against the pack: its flag is true without any query.
        boolean inConsumer = !consumerInstalled || isAddedIn(context, identifier, CONSUMER_PACKAGE);
        boolean inBusiness = !businessInstalled || isAddedIn(context, identifier, BUSINESS_PACKAGE);
        return inConsumer && inBusiness;
    }

    private static boolean isAddedIn(Context context, String identifier, String whatsappPackage) {
        Uri uri = new Uri.Builder().scheme("content")
                .authority(whatsappPackage + ".provider.sticker_whitelist_check")
                .appendPath("is_whitelisted")
                .appendQueryParameter("authority", AUTHORITY)
                .appendQueryParameter("identifier", identifier)
                .build();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Any result other than 1 counts as not added. A missing result column throws into
                // the catch below.
                return cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1;
            }
        } catch (RuntimeException e) {
            // an older WhatsApp without the provider: the pack cannot be known as added
        }
        // Reached on a null or empty cursor as well as after an error.
        return false;
    }

    private static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            // A disabled WhatsApp counts as not installed.
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
