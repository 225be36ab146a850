/*
 * Declares build(); FilterDialogFragment builds its blank padding rows from a fresh builder.
 */
package com.google.apps.dots.android.modules.widgets.filterdialog;

public abstract class FilterItemBuilder {
  public abstract FilterItem build();

}
