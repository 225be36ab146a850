/*
 * Application-level component contract that combines UI kit entry points, instance retrieval,
 * application injection and an entry point for building activity components.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.widgets.xuikit.XUiKitBridge;

import dagger.cloak.android.internal.managers.ActivityComponentManager$ActivityComponentBuilderEntryPoint;

public abstract class Sting_ApplicationComponent implements XUiKitBridge.XUiKitEntryPoints, DependenciesImpl$InstanceRetriever, NSApplication_Injector, ActivityComponentManager$ActivityComponentBuilderEntryPoint {
}
