/*
 * Declares the setters of a tag's int properties. build hands off to autoBuild, which in the value
 * form's builder throws IllegalStateException if any property is missing.
 */
package com.google.android.libraries.play.widget.fireball.model;

/** Builds a {@link TagBrowseTag}. */
public abstract class TagBrowseTag$Builder {
  public abstract void drawableRes$ar$ds$2bd96bca_0(int drawableRes);

  public abstract void drawableColorRes$ar$ds$cf90c9ef_0(int drawableColorRes);

  public abstract void depth$ar$ds(int depth);

  public abstract void flags$ar$ds(int flags);

  public abstract TagBrowseTag autoBuild();

  public final TagBrowseTag build() {
    return autoBuild();
  }
}
