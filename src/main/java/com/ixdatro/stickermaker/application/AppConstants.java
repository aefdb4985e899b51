/*
 * Holds shared constants; the private constructor blocks instantiation.
 */
package com.ixdatro.stickermaker.application;

public final class AppConstants {
    public static final int NONE = 0;

    private AppConstants() {
    }
}
