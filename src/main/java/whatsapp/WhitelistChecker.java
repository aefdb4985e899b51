package whatsapp;

import android.content.Context;

import app.pack.PackInstallChecker;

/**
 * Whether WhatsApp lists a pack of this app as added (its sticker whitelist provider); the same
 * check as PackInstallChecker.
 */
public final class WhitelistChecker {
    /**
     * The method is static, so this stateless instance is not needed to call it.
     */
    public static final WhitelistChecker INSTANCE = new WhitelistChecker();

    private WhitelistChecker() {
    }

    public static boolean isPackAdded(Context context, String packId) {
        // Delegates unchanged, so the answer always matches PackInstallChecker.isInstalled for the
        // same id.
        return PackInstallChecker.isInstalled(context, packId);
    }
}
