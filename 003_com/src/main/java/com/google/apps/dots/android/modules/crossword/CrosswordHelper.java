/*
 * Static helpers that drive a crossword grid built as a LinearLayout of row LinearLayouts, each
 * holding CrosswordCellView cells. A clue is walked from (startY_, startX_) as (row, column).
 * Direction 2 steps the column and direction 3 steps the row. Revealing a clue reveals its cells
 * into caller-owned revealed lists, checks whether crossing words are now fully revealed, and
 * rebuilds each cell's text watcher and key listener so typing and deleting skip revealed cells.
 * Completion, coloring and feedback helpers reuse the same grid walk.
 */
package com.google.apps.dots.android.modules.crossword;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.feedback.FeedbackBridge;
import com.google.apps.dots.android.modules.feedback.InternalFeedbackUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsCrosswords$CrosswordDirection;
import com.google.apps.dots.proto.DotsCrosswords$CrosswordItem;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CrosswordHelper {
  /**
   * For the given crosswordItem, this will determine if all cells in the clue are filled in with
   * letters. In this case this will trigger revelation of the clue in the ui.
   */
  static void checkIfClueRevealedByLetters(
      LinearLayout puzzleView,
      DotsCrosswords$CrosswordItem crosswordItem,
      List<DotsCrosswords$CrosswordItem> revealedClueList,
      List<CrosswordCellView> revealedCellList) {

    // A clue already in revealedClueList is skipped, so this method never adds the same clue
    // twice.
    if (!revealedClueList.contains(crosswordItem)) {
      // The names swap here: x is the row (child of puzzleView) and y is the column (child of that
      // row), matching getCell's (row, column) order.
      int x = crosswordItem.startY_;
      int y = crosswordItem.startX_;
      // Get all cells in the current word grid. If any of them is not revealed, do nothing.
      // Otherwise, mark the clue as revealed.
      for (int i = 0; i < crosswordItem.word_.length(); i++) {
        CrosswordCellView cell = getCell(puzzleView, x, y);
        // Cells enter revealedCellList only through revealCell, so letters the user typed do not
        // count toward revealing a clue.
        if (!revealedCellList.contains(cell)) {
          return;
        }

        // Increment to the next clue cell based on direction.
        int direction = DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(crosswordItem.direction_);
        // A direction of 0 is treated as 1, which falls to the default case and never moves.
        // Direction 2 becomes case 1 and steps the column. Direction 3 becomes case 2 and steps
        // the row. For example, a direction-3 clue at row 1, column 4 with length 3 visits (1,4),
        // (2,4), (3,4).
        direction = (direction != 0) ? direction : 1;
        switch (direction - 1) {
          case 1:
            ++y;
            break;
          case 2:
            ++x;
            break;
          default:
            break;
        }
      }
      // Reached only when every cell of the word is in revealedCellList.
      revealedClueList.add(crosswordItem);
    }
  }

  /**
   * Reveal all the clues in the puzzle and disable any future cell modification.
   */
  static void fillAndLockPuzzle$ar$class_merging(
      Context context,
      LinearLayout puzzleView,
      List<DotsCrosswords$CrosswordItem> acrossList,
      int downStartIndex,
      CrosswordSelectCellRunnable selectCellRunnable,
      List<DotsCrosswords$CrosswordItem> revealedClueList,
      List<CrosswordCellView> revealedCellList) {

    // acrossList is the same list that updateAllCellTextListenersForDirection splits at
    // downStartIndex, so this loop reveals clues of both directions. revealClue skips clues
    // already revealed, including those completed as a side effect of crossing cells.
    for (DotsCrosswords$CrosswordItem crosswordItem : acrossList) {
      CrosswordHelper.revealClue$ar$class_merging(
          context,
          puzzleView,
          crosswordItem,
          acrossList,
          downStartIndex,
          selectCellRunnable,
          revealedClueList,
          revealedCellList);
    }
  }

  static CrosswordCellView getCell(LinearLayout puzzleView, int x, int y) {
    // The row index must lie within puzzleView's children, and the column within that row's
    // children (checked below). Out-of-range values fail the argument check instead of returning a
    // cell.
    Preconditions.checkArgument(
        x >= 0 && y >= 0 && x < puzzleView.getChildCount(),
        "Row and column must be in proper range. Row: %s column: %s",
        x,
        y);
    LinearLayout row = (LinearLayout) puzzleView.getChildAt(x);
    Preconditions.checkArgument(
        y < row.getChildCount(), "Column must be in proper range. Column: %s", y);
    return (CrosswordCellView) row.getChildAt(y);
  }

  /**
   * Create a cell key listener. When a user presses delete on this cell, selectCellRunnable will
   * be run on the previous cell and the previous cells associated clue.
   */
  static CrosswordHelper$CrosswordCellOnKeyListener getCellKeyListener$ar$class_merging(
      DotsCrosswords$CrosswordItem previousCellClue,
      CrosswordCellView previousCell,
      CrosswordSelectCellRunnable selectCellRunnable) {
    // The returned listener reacts only to delete on an empty input, and then selects previousCell
    // with previousCellClue.
    return new CrosswordHelper$CrosswordCellOnKeyListener(selectCellRunnable, previousCell, previousCellClue);
  }

  /**
   * direction is compared after normalizing 0 to 1, so passing 2 keeps direction-2 clues and 3
   * keeps direction-3 clues, in their original order.
   */
  static ImmutableList<DotsCrosswords$CrosswordItem> getDirectionClues$ar$edu(
      List<DotsCrosswords$CrosswordItem> clueList, int direction) {
    List<DotsCrosswords$CrosswordItem> filteredClues = new ArrayList<>();
    for (DotsCrosswords$CrosswordItem clue : clueList) {
      int crosswordItemDirection = DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(clue.direction_);
      crosswordItemDirection =
          (crosswordItemDirection != 0) ? crosswordItemDirection : 1;
      if (crosswordItemDirection == direction) {
        filteredClues.add(clue);
      }
    }
    // Returns an immutable copy, so later changes to clueList do not affect the result.
    return ImmutableList.copyOf(filteredClues);
  }

  /**
   * For a given list of clues, find the one farthest down that has not already been revealed.
   * Returns null if no such clue exists.
   */
  static DotsCrosswords$CrosswordItem getLastUnrevealedClueInClueList(
      List<DotsCrosswords$CrosswordItem> clueList, List<DotsCrosswords$CrosswordItem> revealedClueList) {
    for (int i = 0; i < clueList.size(); i++) {
      // Reads from the end. For size 3, i = 0, 1, 2 reads indices 2, 1, 0 and returns the first
      // clue not in revealedClueList.
      DotsCrosswords$CrosswordItem clue = clueList.get(clueList.size() - 1 - i);
      if (!revealedClueList.contains(clue)) {
        return clue;
      }
    }
    return null;
  }

  static CrosswordHelper$CrosswordCompletion getPuzzleCompletionStatus(
      LinearLayout puzzleView, List<DotsCrosswords$CrosswordItem> crosswordItems) {

    // Starts true and is ANDed for each cell, so one wrong letter gives filled but not completed.
    boolean cellMatch = true;

    for (DotsCrosswords$CrosswordItem crosswordItem : crosswordItems) {
      int x = crosswordItem.startY_;
      int y = crosswordItem.startX_;
      for (int i = 0; i < crosswordItem.word_.length(); i++) {
        CrosswordCellView cell = getCell(puzzleView, x, y);
        // The first empty cell ends the scan with (false, false). Completion is never reported for
        // a partly filled grid.
        if (Platform.stringIsNullOrEmpty(cell.getText())) {
          return CrosswordHelper$CrosswordCompletion.create(false, false);
        }

        // Compares the cell text with the expected character at position i of the word. A cell
        // shared by two clues is checked once for each clue.
        cellMatch &= (cell.getText().equals(Character.toString(crosswordItem.word_.charAt(i))));
        int direction = DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(crosswordItem.direction_);
        direction = (direction != 0) ? direction : 1;
        switch (direction - 1) {
          case 1:
            ++y;
            break;
          case 2:
            ++x;
            break;
          default:
            break;
        }
      }
    }

    // create takes (filled, completed). Reaching here means every visited cell had text.
    return CrosswordHelper$CrosswordCompletion.create(true, cellMatch);
  }

  /**
   * Updates the cell text and makes the cell uneditable. Also checks whether the clues through this
   * cell are now revealed.
   */
  static void revealCell$ar$class_merging$ar$ds(
      Context context,
      LinearLayout puzzleView,
      CrosswordCellView currentCell,
      DotsCrosswords$CrosswordItem clue,
      List<DotsCrosswords$CrosswordItem> acrossList,
      int downStartIndex,
      CrosswordSelectCellRunnable selectCellRunnable,
      List<DotsCrosswords$CrosswordItem> revealedClueList,
      List<CrosswordCellView> revealedCellList) {
    // A cell crossing two clues can be reached from either clue. The second visit returns here
    // without recoloring or rebuilding listeners.
    if (revealedCellList.contains(currentCell)) {
      return;
    }

    revealedCellList.add(currentCell);

    int clueDirection = DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(clue.direction_);
    clueDirection = (clueDirection != 0) ? clueDirection : 1;

    // The position of this cell within clue's word. It is taken from whichever of the cell's clue
    // entries has the same normalized direction as clue.
    int letterIndex = -1;

    CrosswordClueSet clueSet = currentCell.clueSet;
    AutoValue_CrosswordClueSet_ClueData clue1 = (AutoValue_CrosswordClueSet_ClueData) clueSet.clue1;
    // If the cell's direction-3 entry holds letterIndexInWord 2, a direction-3 clue shows
    // word_.charAt(2) in this cell.
    if (clueDirection == clue1.direction$ar$edu) {
      letterIndex = clue1.letterIndexInWord;
    } else if (clueSet.clue2 != null) {
      AutoValue_CrosswordClueSet_ClueData clue2 = (AutoValue_CrosswordClueSet_ClueData) clueSet.clue2;
      if (clueDirection == clue2.direction$ar$edu) {
        letterIndex = clue2.letterIndexInWord;
      }
    }

    String s = Character.toString(clue.word_.charAt(letterIndex));
    currentCell.setText(s);
    // Revealed cells get the tertiary text color and InputType.TYPE_NULL, so they look different
    // and the keyboard no longer edits them.
    currentCell.crosswordInput.setTextColor(ContextCompat.getColor(context, R.color.text_color_tertiary));
    currentCell.crosswordInput.setInputType(InputType.TYPE_NULL);

    // Called from revealClue, the clue is already in revealedClueList, so this returns at once. It
    // only does work when a single cell is revealed on its own.
    checkIfClueRevealedByLetters(puzzleView, clue, revealedClueList, revealedCellList);

    // If this cell is not an intersection, do not check intersecting clue.
    if (currentCell.clueSet.clue1 == null || currentCell.clueSet.clue2 == null) {
      // Do nothing
    } else {
      // 2 is across, 3 is down.
      int intersectingDirection =
          DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(clue.direction_) == 2
              ? 3
              : 2;

      // Only cells carrying both clue entries get here. index is the crossing clue's position in
      // acrossList, read from the entry for the other direction. Any raw direction other than 2
      // picks 2 as the crossing direction.
      int index = -1;
      AutoValue_CrosswordClueSet_ClueData intersectingClue1 =
          (AutoValue_CrosswordClueSet_ClueData) currentCell.clueSet.clue1;
      if (intersectingDirection == intersectingClue1.direction$ar$edu) {
        index = intersectingClue1.index;
      } else if (currentCell.clueSet.clue2 != null) {
        AutoValue_CrosswordClueSet_ClueData intersectingClue2 =
            (AutoValue_CrosswordClueSet_ClueData) currentCell.clueSet.clue2;
        if (intersectingDirection == intersectingClue2.direction$ar$edu) {
          index = intersectingClue2.index;
        }
      }

      // Revealing one letter can complete the crossing word, for example the last missing cell of
      // a direction-2 word while a direction-3 clue is revealed.
      checkIfClueRevealedByLetters(puzzleView, acrossList.get(index), revealedClueList, revealedCellList);
    }

    int currentDirection = DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(clue.direction_);
    currentDirection = (currentDirection != 0) ? currentDirection : 1;
    // Rebuilds the watchers for this clue's direction so typing now skips the newly revealed cell.
    CrosswordHelper.updateAllCellTextListenersForDirection$ar$class_merging$ar$edu(
        puzzleView,
        currentDirection,
        acrossList,
        downStartIndex,
        selectCellRunnable,
        revealedClueList,
        revealedCellList);
  }

  /**
   * Given a word, reveal and disable each cell for the specified dimension.
   */
  static void revealClue$ar$class_merging(
      Context context,
      LinearLayout puzzleView,
      DotsCrosswords$CrosswordItem clueItem,
      List<DotsCrosswords$CrosswordItem> acrossList,
      int downStartIndex,
      CrosswordSelectCellRunnable selectCellRunnable,
      List<DotsCrosswords$CrosswordItem> revealedClueList,
      List<CrosswordCellView> revealedCellList) {

    // The clue is marked before its cells are revealed. The nested per-cell checks and watcher
    // rebuilds then already treat it as revealed.
    if (revealedClueList.contains(clueItem)) {
      return;
    }
    revealedClueList.add(clueItem);

    // Walks the word with the same row/column stepping as checkIfClueRevealedByLetters.
    int x = clueItem.startY_;
    int y = clueItem.startX_;

    for (int i = 0; i < clueItem.word_.length(); i++) {
      CrosswordCellView currentCell = getCell(puzzleView, x, y);
      // Each newly revealed cell also rebuilds every watcher for this direction, so a word of n
      // letters can trigger up to n rebuilds plus the one below.
      revealCell$ar$class_merging$ar$ds(
          context,
          puzzleView,
          currentCell,
          clueItem,
          acrossList,
          downStartIndex,
          selectCellRunnable,
          revealedClueList,
          revealedCellList);

      int direction = DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(clueItem.direction_);
      direction = (direction != 0) ? direction : 1;
      switch (direction - 1) {
        case 1:
          ++y;
          break;
        case 2:
          ++x;
          break;
        default:
          break;
      }
    }
    int direction = DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(clueItem.direction_);
    direction = (direction != 0) ? direction : 1;
    // This final rebuild runs even when every cell was already revealed and revealCell returned
    // early without rebuilding anything.
    CrosswordHelper.updateAllCellTextListenersForDirection$ar$class_merging$ar$edu(
        puzzleView,
        direction,
        acrossList,
        downStartIndex,
        selectCellRunnable,
        revealedClueList,
        revealedCellList);
  }

  /** Sets the cell color for the set of words specifed by a list of clues. */
  static void setWordsCellColor(
      Context context, LinearLayout puzzleView, List<DotsCrosswords$CrosswordItem> crosswordItems, int color) {
    for (DotsCrosswords$CrosswordItem crosswordItem : crosswordItems) {
      int x = crosswordItem.startY_;
      int y = crosswordItem.startX_;
      for (int i = 0; i < crosswordItem.word_.length(); i++) {
        // Children are read directly here rather than through getCell, so its range checks are not
        // applied.
        CrosswordCellView cell =
            (CrosswordCellView) ((LinearLayout) puzzleView.getChildAt(x)).getChildAt(y);
        // color is a resource id, resolved through the context for every cell.
        cell.setBackgroundColor(ContextCompat.getColor(context, color));
        int direction = DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(crosswordItem.direction_);
        direction = (direction != 0) ? direction : 1;
        switch (direction - 1) {
          case 1:
            ++y;
            break;
          case 2:
            ++x;
            break;
          default:
            break;
        }
      }
    }
  }

  /**
   * For the specified direction (either across or down) update all of the typing listeners.
   * When the user fills in letter of the current cell, the next cell in this direction should be
   * selected assuming it has not been revealed already. If not, the next unrevealed should be
   * selected.
   */
  static void updateAllCellTextListenersForDirection$ar$class_merging$ar$edu(
      LinearLayout puzzleView,
      int direction,
      List<DotsCrosswords$CrosswordItem> crosswordItemList,
      int downStartIndex,
      CrosswordSelectCellRunnable selectCellRunnable,
      List<DotsCrosswords$CrosswordItem> revealedClueList,
      List<CrosswordCellView> revealedCellList) {
    // 2 is across, 3 is down.
    Preconditions.checkArgument(direction == 2 || direction == 3);
    // crosswordItemList holds direction-2 clues in [0, downStartIndex) and direction-3 clues from
    // downStartIndex to the end. Both subList values are views over that single list.
    int acrossStartIndex = 0;
    List<DotsCrosswords$CrosswordItem> sameDirectionList =
        crosswordItemList.subList(acrossStartIndex, downStartIndex);
    List<DotsCrosswords$CrosswordItem> differentDirectionList =
        crosswordItemList.subList(downStartIndex, crosswordItemList.size());
    // For direction 3 the roles swap: down clues are the ones wired, and across clues become the
    // list that is searched next.
    if (direction == 3) {
      sameDirectionList = differentDirectionList;
      differentDirectionList = crosswordItemList.subList(acrossStartIndex, downStartIndex);
    }

    for (int i = 0; i < sameDirectionList.size(); i++) {
      DotsCrosswords$CrosswordItem crosswordItem = sameDirectionList.get(i);
      // Clues already revealed keep their existing listeners and are not rewired.
      if (revealedClueList.contains(crosswordItem)) {
        continue;
      }
      DotsCrosswords$CrosswordItem nextCrosswordItem = crosswordItem;
      // Find the next unrevealed clue after this one: the rest of this direction's list, then the
      // other direction's list, then wrapping to the start. Falls back to the clue itself.
      for (int i2 = acrossStartIndex + 1; i2 < crosswordItemList.size(); i2++) {
        // The candidate index i + i2 runs past this list into the other list, then wraps to the
        // start of this list. With 3 across and 2 down clues and i = 1, i2 = 1..4 yields across 2,
        // down 0, down 1, across 0.
        int nextIndex = (i + i2);
        DotsCrosswords$CrosswordItem candidateItem;
        if (nextIndex < sameDirectionList.size()) {
          candidateItem = sameDirectionList.get(nextIndex);
        } else if (nextIndex - sameDirectionList.size() < differentDirectionList.size()) {
          candidateItem = differentDirectionList.get(nextIndex - sameDirectionList.size());
        } else {
          candidateItem =
              sameDirectionList.get(nextIndex - sameDirectionList.size() - differentDirectionList.size());
        }

        if (revealedClueList.contains(candidateItem)) {
          continue;
        }
        // The first unrevealed candidate wins. If every candidate is revealed, nextCrosswordItem
        // stays the clue itself.
        nextCrosswordItem = candidateItem;
        break;
      }
      // For each cell in the word
      for (int i2 = 0; i2 < crosswordItem.word_.length(); i2++) {
        // Cells are stepped directly from the start by i2: the row for direction 3 and the column
        // for direction 2.
        int x = (direction == 3) ? (crosswordItem.startY_ + i2) : crosswordItem.startY_;
        int y = (direction == 2) ? (crosswordItem.startX_ + i2) : crosswordItem.startX_;

        CrosswordCellView currentCell = getCell(puzzleView, x, y);
        // Revealed cells get no new watcher, because their input already has TYPE_NULL.
        if (revealedCellList.contains(currentCell)) {
          continue;
        }

        // For each following cell in the current word and the following crossword entry that fit on
        // the line.
        CrosswordCellView nextCell = currentCell;
        // These defaults point at the current cell and clue, so when nothing unrevealed follows,
        // typing keeps the selection in place.
        DotsCrosswords$CrosswordItem nextCellClue = crosswordItem;
        // We find the next cell of the current crossword item if possible, and if not, we search
        // the following crossword item nextCrosswordItem until an unrevealed cell is found.
        for (int i3 = 1; i3 < crosswordItem.word_.length() + nextCrosswordItem.word_.length() - i2; i3++) {
          // cellIndex covers the rest of this word and then the whole next word. For a word of
          // length 4 with i2 = 2 and a next word of length 3, cellIndex 3 is this word's last cell
          // and 4..6 map to cells 0..2 of nextCrosswordItem.
          int cellIndex = (i2 + i3);
          int nextCellX;
          int nextCellY;
          if (cellIndex < crosswordItem.word_.length()) {
            nextCellClue = crosswordItem;
            // The offset i3 is added to the current cell's (x, y), which already includes i2.
            nextCellX = (direction == 3) ? (x + i3) : x;
            nextCellY = (direction == 2) ? (y + i3) : y;
          } else {
            nextCellClue = nextCrosswordItem;
            // Turns the combined index into a position inside nextCrosswordItem, which is walked
            // from its own start along its own direction.
            cellIndex -= crosswordItem.word_.length();
            int nextDirection = DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(nextCrosswordItem.direction_);
            nextCellX = (nextDirection != 0 && nextDirection == 3) ? (nextCrosswordItem.startY_ + cellIndex) : nextCrosswordItem.startY_;
            nextDirection = DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(nextCrosswordItem.direction_);
            nextCellY = (nextDirection != 0 && nextDirection == 2) ? (nextCrosswordItem.startX_ + cellIndex) : nextCrosswordItem.startX_;
          }
          CrosswordCellView candidateCell = getCell(puzzleView, nextCellX, nextCellY);
          if (!revealedCellList.contains(candidateCell)) {
            nextCell = candidateCell;
            break;
          }
        }

        int nextDirection = DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(nextCellClue.direction_);
        nextDirection = (nextDirection != 0) ? nextDirection : 1;
        // Only when the following cell continues in the same direction is its delete pointed back
        // at this cell. A jump into the other direction leaves that cell's key listener as set
        // elsewhere.
        if (nextDirection == direction) {
          // If the next cell continues in this direction, deleting from it goes back to this cell.
          nextCell.setInputOnKeyListener(getCellKeyListener$ar$class_merging(crosswordItem, currentCell, selectCellRunnable));
        }

        // Remove the text listener. We will need to update it.
        currentCell.crosswordInput.removeTextChangedListener(currentCell.textWatcher);
        // Each watcher captures its next cell when built, so this rebuild keeps typing order
        // current after reveals.
        CrosswordHelper$CrosswordCellTextWatcher newTextWatcher = new CrosswordHelper$CrosswordCellTextWatcher(
                puzzleView,
                selectCellRunnable,
                currentCell,
                nextCell,
                nextCellClue,
                crosswordItemList);
        // The watcher is stored on the cell so the next rebuild can remove exactly this instance
        // before adding its replacement.
        currentCell.textWatcher = newTextWatcher;
        currentCell.crosswordInput.addTextChangedListener(currentCell.textWatcher);
      }
      /* Deleting from the first unrevealed cell of the first unrevealed clue in this direction
       * goes back to the last unrevealed cell of the last unrevealed clue, checking the other
       * direction's list first.
       */
      DotsCrosswords$CrosswordItem firstClueInLastUnrevealedWord = null;
      // This search runs inside the per-clue loop. The current clue is itself unrevealed, so a
      // clue is always found at or before it.
      for (DotsCrosswords$CrosswordItem clue : sameDirectionList) {
        if (!revealedClueList.contains(clue)) {
          firstClueInLastUnrevealedWord = clue;
          break;
        }
      }
      if (firstClueInLastUnrevealedWord == null) {
        return;
      }
      // Starts at the word's first cell and steps forward to the first cell not yet revealed. If
      // every cell is revealed, the start cell is kept.
      int x = firstClueInLastUnrevealedWord.startY_;
      int y = firstClueInLastUnrevealedWord.startX_;
      CrosswordCellView firstCellInLastUnrevealedWord =
          getCell(puzzleView, x, y);

      // Find the first unrevealed cell in this word.
      for (int i2 = 0; i2 < firstClueInLastUnrevealedWord.word_.length(); i2++) {
        CrosswordCellView cell = getCell(puzzleView, x, y);
        if (!revealedCellList.contains(cell)) {
          firstCellInLastUnrevealedWord = cell;
          break;
        }

        int lastUnrevealedWordDirection = DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(firstClueInLastUnrevealedWord.direction_);
        lastUnrevealedWordDirection = (lastUnrevealedWordDirection != 0) ? lastUnrevealedWordDirection : 1;
        switch (lastUnrevealedWordDirection - 1) {
          case 1:
            ++y;
            break;
          case 2:
            ++x;
            break;
          default:
            break;
        }
      }

      // Find the last unrevealed cell of the last unrevealed clue, walking backwards from its end.
      DotsCrosswords$CrosswordItem lastClueInLastUnrevealedWord = getLastUnrevealedClueInClueList(differentDirectionList, revealedClueList);
      if (lastClueInLastUnrevealedWord == null) {
        lastClueInLastUnrevealedWord = getLastUnrevealedClueInClueList(sameDirectionList, revealedClueList);
      }

      int x2 = -1;
      int y2 = -1;
      // The end cell is start plus length minus 1 along the clue's axis. For example, a
      // direction-2 clue at column 2 with length 5 ends at column 6, while its row stays startY_.
      int lastClueDirection = DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(lastClueInLastUnrevealedWord.direction_);
      if (lastClueDirection != 0 && lastClueDirection == 3) {
        x2 = lastClueInLastUnrevealedWord.startY_ + lastClueInLastUnrevealedWord.word_.length() - 1;
      } else {
        x2 = lastClueInLastUnrevealedWord.startY_;
      }
      int lastClueXDirection = DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(lastClueInLastUnrevealedWord.direction_);
      if (lastClueXDirection != 0 && lastClueXDirection == 2) {
        y2 = lastClueInLastUnrevealedWord.startX_ + lastClueInLastUnrevealedWord.word_.length() - 1;
      } else {
        y2 = lastClueInLastUnrevealedWord.startX_;
      }
      CrosswordCellView lastCellInLastUnrevealedWord = getCell(puzzleView, x2, y2);
      // Walks backward from the end with the reversed direction mapping until it reaches an
      // unrevealed cell. If every cell is revealed, the end cell is kept.
      for (int i2 = 0; i2 < lastClueInLastUnrevealedWord.word_.length(); i2++) {
        CrosswordCellView cell = getCell(puzzleView, x2, y2);
        if (!revealedCellList.contains(cell)) {
          lastCellInLastUnrevealedWord = cell;
          break;
        }
        int lastClueInLastUnrevealedWordDirection = DotsCrosswords$CrosswordDirection.forNumber$ar$edu$2c27aac_0(lastClueInLastUnrevealedWord.direction_);
        lastClueInLastUnrevealedWordDirection = (lastClueInLastUnrevealedWordDirection != 0) ? lastClueInLastUnrevealedWordDirection : 1;
        switch (lastClueInLastUnrevealedWordDirection - 1) {
          case 1:
            --y2;
            break;
          case 2:
            --x2;
            break;
          default:
            break;
        }
      }
      // Delete on the first open cell of this direction now selects the last open cell of the
      // chosen word together with its clue.
      firstCellInLastUnrevealedWord.setInputOnKeyListener(
          getCellKeyListener$ar$class_merging(
              lastClueInLastUnrevealedWord,
              lastCellInLastUnrevealedWord,
              selectCellRunnable));
    }
  }

  static void updateCellColors(
      Context context,
      LinearLayout puzzleView,
      List<DotsCrosswords$CrosswordItem> crosswordItems,
      DotsCrosswords$CrosswordItem clueItem,
      CrosswordCellView cellBeingListenedTo) {
    // Without a context or a selected cell, colors are left unchanged.
    if (context == null || cellBeingListenedTo == null) {
      return;
    }

    // Set everything back to white.
    CrosswordHelper.setWordsCellColor(context, puzzleView, crosswordItems, R.color.white);
    // The order matters: every word is set to white, then the selected clue is highlighted, then
    // the selected cell is recolored. Each step overwrites the color set before it.
    CrosswordHelper.setWordsCellColor(context, puzzleView, Collections.singletonList(clueItem), R.color.crossword_highlight);

    cellBeingListenedTo.setBackgroundColor(ContextCompat.getColor(context, R.color.crossword_selected_cell));
  }

  /**
   * Put together a feedback button and intent.
   */
  static void updateCrosswordsInternalFeedbackButton(
      final Activity activity, View view, final String clue) {
    // When feedback is disabled, the view's visibility and click handling are left as they are.
    if (InternalFeedbackUtil.isFeedbackEnabled()) {
      view.setVisibility(View.VISIBLE);
      view.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Each click builds fresh feedback data that includes the clue text, then shows it
              // as a dialog from the activity.
              Data contextData = new Data();
              NSInject.get(FeedbackBridge.class)
                  .fillInCrosswordData(contextData, activity.getBaseContext(), clue);
              NSInject.get(FeedbackBridge.class).showAsDialog$ar$ds(activity, contextData);
            }
          });
    }
  }
}
