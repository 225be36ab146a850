package unnamed;

import com.google.apps.dots.android.modules.model.Edition;

/**
 * Maps the data a delegate edition loads into the data of the edition it is bound to. No file
 * gives another mapping: the data passes through unchanged.
 */
public final class EditionDataMapper {
  public final Edition edition;

  public EditionDataMapper(Edition edition) {
    this.edition = edition;
  }

  public Object apply(Object data) {
    return data;
  }
}
