/*
 * Holds the ContextModule passed in at construction as a public final field.
 */
package com.google.apps.dots.android.modules.gdi.impl;

public final class DaggerGdiAppComponent {
  public final ContextModule contextModule;

  public DaggerGdiAppComponent(ContextModule contextModuleParam) {
    contextModule = contextModuleParam;
  }
}
