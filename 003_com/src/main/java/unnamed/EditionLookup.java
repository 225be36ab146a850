package unnamed;

import com.google.apps.dots.android.modules.model.Edition;

/** The edition a suggestion's screen state opens. */
public final class EditionLookup {
  private EditionLookup() {}

  /** A screen state holds only its screen number (ScreenState), no edition: none is found. */
  public static Edition getEditionFor(ScreenState state) {
    return null;
  }
}
