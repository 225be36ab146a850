package unnamed;

import com.google.apps.dots.android.modules.model.Edition;

/** The "Entry Point" value of an edition's help and feedback information. */
public final class EntryPoints {
  private EntryPoints() {}

  /** No file gives the value: none (the bundle then holds null under the key). */
  public static String fromEdition(Edition edition, Object source) {
    return null;
  }
}
