/*
 * Parcelable wrapper around the crossword puzzle proto that makes up the fragment's state.
 * Equality, hashing and toString depend only on the puzzle. writeToParcel writes just that proto,
 * and CREATOR reads it back with the puzzle type's parser, so the write and read sides must keep
 * the same format.
 */
package com.google.apps.dots.android.modules.crossword;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.util.ParcelUtil;
import com.google.apps.dots.proto.DotsCrosswords$CrosswordPuzzle;
import com.google.common.base.Objects;
import com.google.protobuf.Parser;

import java.util.Arrays;
import java.util.Locale;

/**
 * Represents the state of the {@link CrosswordFragment}.
 */
public class CrosswordFragmentState implements android.os.Parcelable {
  final DotsCrosswords$CrosswordPuzzle puzzle;

  public CrosswordFragmentState(DotsCrosswords$CrosswordPuzzle puzzle) {
    this.puzzle = puzzle;
  }

  @Override
  public final boolean equals(Object obj) {
    // Identity short-circuits to true; otherwise only another CrosswordFragmentState with an equal
    // puzzle matches, and two null puzzles count as equal.
    if (this != obj) {
      if (obj instanceof CrosswordFragmentState) {
        CrosswordFragmentState other = (CrosswordFragmentState) obj;
        return Objects.equal(puzzle, other.puzzle);
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode on a one-element array gives 31 plus the puzzle's hash, or 31 when the
    // puzzle is null, which stays consistent with equals.
    return Arrays.hashCode(new Object[] {puzzle});
  }

  @Override
  public final String toString() {
    return String.format(Locale.ENGLISH, "{CrosswordFragmentState: %s}",
        puzzle);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, final int flags) {
    // The flags argument is ignored; the parcel carries only the serialized puzzle.
    ParcelUtil.writeProtoToParcel(puzzle, dest);
  }

  public static final Parcelable.Creator<CrosswordFragmentState> CREATOR =
      new Parcelable.Creator<CrosswordFragmentState>() {
        @Override
        public CrosswordFragmentState createFromParcel(final Parcel in) {
          // The parser obtained from the puzzle's default instance must read exactly what
          // writeToParcel wrote, or the restored state will not match the saved one.
          final DotsCrosswords$CrosswordPuzzle p =
              (DotsCrosswords$CrosswordPuzzle) ParcelUtil.readProtoFromParcel(
                  in, (Parser) DotsCrosswords$CrosswordPuzzle.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
          return new CrosswordFragmentState(p);
        }

        @Override
        public CrosswordFragmentState[] newArray(final int i) {
          return new CrosswordFragmentState[i];
        }
      };
}
