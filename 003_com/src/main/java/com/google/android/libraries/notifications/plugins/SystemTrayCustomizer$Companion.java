/*
 * Holds one shared constant, a list of the integers 1 and 2, built when the class loads.
 */
package com.google.android.libraries.notifications.plugins;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SystemTrayCustomizer$Companion {
  public static final List priorityList = CollectionsKt.listOf(new Integer[]{1, 2});
}
