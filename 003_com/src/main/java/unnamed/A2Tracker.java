package unnamed;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;

/** Analytics paths. */
public final class A2Tracker {
  private A2Tracker() {}

  /** A new path of an unknown element. */
  public static A2Path createPath() {
    return A2Elements.create(DotsConstants$ElementType.UNKNOWN_ELEMENT_TYPE);
  }

  /** A new search-suggest part for the given path builder (its query is written by the caller). */
  public static SearchSuggestBuilder newSuggestBuilder(PathBuilder pathBuilder) {
    return new SearchSuggestBuilder();
  }
}
