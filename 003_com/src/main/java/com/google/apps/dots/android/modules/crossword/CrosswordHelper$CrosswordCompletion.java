package com.google.apps.dots.android.modules.crossword;

/** Object to hold completion status of a crossword puzzle. */
abstract class CrosswordHelper$CrosswordCompletion {
    public abstract boolean isPuzzleCompleted();

    public abstract boolean isPuzzleFilled();

    /**
     * The first argument is filled and the second is completed, the reverse of the getter order
     * above.
     */
    static CrosswordHelper$CrosswordCompletion create(boolean puzzleFilled, boolean puzzleCompleted) {
        return new AutoValue_CrosswordHelper_CrosswordCompletion(puzzleFilled, puzzleCompleted);
    }
}
