/*
 * Dagger factory whose scope metadata marks its binding as a singleton, with an empty qualifier
 * list, so no qualifier applies.
 */
package com.ixdatro.stickermaker.data.preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class UserPreference_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
