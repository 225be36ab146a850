package com.google.search.contextualtasks;

/**
 * The case of SubtaskConfig's kind oneof. Numbers are the oneof's field numbers as the message info
 * lists them (2 open ended, 3 rating, 4 multiple choice, 6 sxs, 10 video, 19 binary; CardListVisitor
 * reads 3 as the rating case). The names of the cases no caller names follow the *_SUBTASK form of
 * the others.
 */
public enum SubtaskConfig$KindCase {
  OPEN_ENDED_SUBTASK(2),
  RATING_SUBTASK(3),
  MULTIPLE_CHOICE_SUBTASK(4),
  SXS_SUBTASK(6),
  VIDEO_SUBTASK(10),
  BINARY_SUBTASK(19),
  KIND_NOT_SET(0);

  private final int value;

  SubtaskConfig$KindCase(int value) {
    this.value = value;
  }

  public static SubtaskConfig$KindCase forNumber(int value) {
    switch (value) {
      case 0: return KIND_NOT_SET;
      case 2: return OPEN_ENDED_SUBTASK;
      case 3: return RATING_SUBTASK;
      case 4: return MULTIPLE_CHOICE_SUBTASK;
      case 6: return SXS_SUBTASK;
      case 10: return VIDEO_SUBTASK;
      case 19: return BINARY_SUBTASK;
      default: return null;
    }
  }

  public int getNumber() {
    return value;
  }
}
