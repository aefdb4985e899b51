/*
 * Empty marker entry point installed in the singleton component for MainApp. MainAppBase casts the
 * component to it during start-up.
 */
package com.ixdatro.stickermaker.application;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(
    value = {SingletonComponent.class}
)
@OriginatingElement(
    topLevelClass = MainApp.class
)
public interface SingletonEntryPoint {
}
