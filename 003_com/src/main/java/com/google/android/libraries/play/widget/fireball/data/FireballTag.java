package com.google.android.libraries.play.widget.fireball.data;

/** A tag that a fireball tag bar shows: its id, and whether it is selected. */
public interface FireballTag {
  String id();

  boolean isSelected();
}
