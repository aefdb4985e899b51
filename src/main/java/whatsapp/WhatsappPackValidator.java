package whatsapp;

import android.content.Context;

import app.pack.PackInstallChecker;

/**
 * Whether WhatsApp lists the pack with this id as added (its sticker whitelist provider); the pack
 * detail screen keeps the pack's added state in step with it.
 */
public final class WhatsappPackValidator {
    private WhatsappPackValidator() {
    }

    public static boolean isValid(Context context, String packId) {
        // Valid here means only that WhatsApp lists the pack as added; the answer matches
        // PackInstallChecker.
        return PackInstallChecker.isInstalled(context, packId);
    }
}
