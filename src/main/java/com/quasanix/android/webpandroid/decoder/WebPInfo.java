package com.quasanix.android.webpandroid.decoder;

/**
 * The image information of a WebP file, handed to WebPDecodeListener.onInfoDecoded before its
 * frames.
 */
public class WebPInfo {
}
