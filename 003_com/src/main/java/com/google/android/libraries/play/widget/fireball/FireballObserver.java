package com.google.android.libraries.play.widget.fireball;

import java.util.List;

/**
 * The play fireball widget library's observer. A fireball view's observers hear the ids of the selected tags when the user changes the
 * selection.
 */
public interface FireballObserver {
  void onTagSelectionChanged(List<String> selectedTagIds);
}
