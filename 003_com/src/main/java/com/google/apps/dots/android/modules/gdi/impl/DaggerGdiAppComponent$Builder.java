/*
 * Holds a ContextModule that callers set before building the component.
 */
package com.google.apps.dots.android.modules.gdi.impl;

public final class DaggerGdiAppComponent$Builder {
  public ContextModule contextModule;

}
