/*
 * Declares the application-wide Hilt component. Its bindings last as long as the app process, and
 * the activity-retained and service components are built from it.
 */
package com.ixdatro.stickermaker.application;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import com.ixdatro.stickermaker.whatsapp.WhatsAppEntryPoint;

/**
 * Each entry-point interface lets code outside constructor injection fetch bindings from this
 * component.
 */
public abstract class AppSingletonComponent implements SingletonEntryPoint, WhatsAppEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {}
