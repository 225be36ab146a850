package com.google.android.libraries.play.widget.fireball.data;

import java.util.List;

/**
 * Stand-in for the play fireball widget library's tag of a data tree (the library is not in the
 * tree; README names it): its id, the name it shows, and its child tags.
 */
public final class Tag {
  private final String id;
  private final String displayName;
  private final List<Tag> children;

  public Tag(String id, String displayName, List<Tag> children) {
    this.id = id;
    this.displayName = displayName;
    this.children = children;
  }

  public String id() {
    return id;
  }

  public String displayName() {
    return displayName;
  }

  public List<Tag> children() {
    return children;
  }
}
