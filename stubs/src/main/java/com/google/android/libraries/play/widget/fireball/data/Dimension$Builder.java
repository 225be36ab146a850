package com.google.android.libraries.play.widget.fireball.data;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the builder of the play fireball widget library's {@link Dimension} (the library is
 * not in the tree; README names it). The Java callers use the shrinker's {@code $ar$ds} forms of the
 * setters, the Kotlin callers the chaining ones. Unset children build as an empty list.
 */
public final class Dimension$Builder {
  private String id;
  private List<Tag> children = Collections.emptyList();

  public Dimension$Builder id(String id) {
    this.id = id;
    return this;
  }

  public void id$ar$ds(String id) {
    id(id);
  }

  public Dimension$Builder children(List<Tag> children) {
    this.children = children;
    return this;
  }

  public void children$ar$ds(List<Tag> children) {
    children(children);
  }

  public Dimension build() {
    return new Dimension(id, children);
  }
}
