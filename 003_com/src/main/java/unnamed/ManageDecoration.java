package unnamed;

import com.google.apps.dots.android.newsstand.home.following.ManageLibraryGroupFragment;

/**
 * The manage-library screen's floating add button listener: the following library's add button
 * (same icon and description), which opens search on its favourites zero state.
 */
public class ManageDecoration extends AddButtonListener {
  public final ManageLibraryGroupFragment fragment;

  public ManageDecoration(ManageLibraryGroupFragment fragment) {
    super(fragment);
    this.fragment = fragment;
  }
}
