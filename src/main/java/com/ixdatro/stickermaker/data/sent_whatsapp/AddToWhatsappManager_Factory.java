/*
 * Dagger factory whose get() builds a new PackAddToWhatsappHolder on every call; the factory keeps
 * no instance itself, so the singleton scope in its metadata must be enforced by whatever wraps
 * it.
 */
package com.ixdatro.stickermaker.data.sent_whatsapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.pack.model.PackAddToWhatsappHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AddToWhatsappManager_Factory implements Factory {
  @Override
  public final Object get() {
    return new PackAddToWhatsappHolder();
  }
}
