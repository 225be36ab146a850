package com.google.android.libraries.play.widget.fireball.data;

import java.util.List;

/**
 * Stand-in for the play fireball widget library's dimension (the library is not in the tree; README
 * names it): one group of a data tree, its id and its top-level tags. Made through {@link #builder()}.
 */
public final class Dimension {
  private final String id;
  private final List<Tag> children;

  Dimension(String id, List<Tag> children) {
    this.id = id;
    this.children = children;
  }

  public static Dimension$Builder builder() {
    return new Dimension$Builder();
  }

  public String id() {
    return id;
  }

  public List<Tag> children() {
    return children;
  }
}
