/*
 * Handles selection of a grid cell for CrosswordFragment, reading and changing its current clue,
 * direction and last selected cell. The two-argument run is the entry point, and the no-argument
 * run does nothing.
 */
package com.google.apps.dots.android.modules.crossword;

import com.google.apps.dots.proto.DotsCrosswords$CrosswordDirection;
import com.google.apps.dots.proto.DotsCrosswords$CrosswordItem;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

/**
 * Runnable for when a crossword cell is touched. Updates toggle and scrolls the clue recycler view
 * to the correct item.
 */
final class CrosswordSelectCellRunnable implements Runnable{
  private final CrosswordFragment crosswordFragment;

  @Override
  public final void run() {}

  CrosswordSelectCellRunnable(CrosswordFragment crosswordFragment) {
    this.crosswordFragment = crosswordFragment;
  }

  /**
   * With crosswordItem null, the clue is picked by the cell from whether it was already selected,
   * plus the current index and direction.
   */
  public final void run(CrosswordCellView cellView, DotsCrosswords$CrosswordItem crosswordItem) {
    DotsCrosswords$CrosswordItem prevClue = crosswordFragment.getCurrentCrosswordItem();
    DotsCrosswords$CrosswordItem clue = crosswordItem;

    if (clue == null) {
      int clueIndex =
          cellView.getBestClueIndex$ar$edu(
              cellView.equals(crosswordFragment.lastSelectedView), crosswordFragment.currentClueIndex,
              crosswordFragment.currentDirection);
      clue = crosswordFragment.clueList.get(clueIndex);
    }
    // Set before either branch so the else branch refocuses this cell.
    crosswordFragment.lastSelectedView = cellView;
    // A new clue moves the index, which scrolls, focuses and recolors; the labels are toggled
    // again only when the direction changed. The same clue only refocuses and recolors.
    if (!Objects.equal(clue, prevClue)) {
      crosswordFragment.updateClueIndex(
          crosswordFragment.clueList.indexOf(clue), crosswordFragment.lastSelectedView);
      int prevDirection =
          DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(prevClue.direction_);
      int prevDirection2 = prevDirection != 0 ? prevDirection : 1;
      int clueDirection =
          DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(clue.direction_);
      int clueElementDir = clueDirection != 0 ? clueDirection : 1;
      if (clueElementDir != prevDirection2) {
        crosswordFragment.updateClueToggle(clueElementDir, false);
      }
    } else {
      crosswordFragment.lastSelectedView.requestFocus();
      CrosswordHelper.updateCellColors(
          crosswordFragment.getContext(),
          crosswordFragment.crosswordContainer,
          ImmutableList.of(prevClue),
          clue,
          crosswordFragment.lastSelectedView);
    }
    // Hide the keyboard when the selected cell can't be edited.
    if (!cellView.isEditable()) {
      crosswordFragment.closeKeyboard();
    }
  }
}
