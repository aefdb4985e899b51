/*
 * Hilt entry point installed in the singleton component, generated from StickerContentProvider and
 * extending its nested entry point interface; it declares nothing of its own.
 */
package com.ixdatro.stickermaker.whatsapp;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = StickerContentProvider.class)
@InstallIn(SingletonComponent.class)
@EntryPoint
public interface WhatsAppEntryPoint extends StickerContentProvider.StickerContentProviderEntryPoint {
}
