package com.google.android.libraries.play.widget.fireball;

import java.util.List;

/**
 * Stand-in for the play fireball widget library's observer (the library is not in the tree; README
 * names it). A fireball view's observers hear the ids of the selected tags when the user changes the
 * selection.
 */
public interface FireballObserver {
  void onTagSelectionChanged(List<String> selectedTagIds);
}
