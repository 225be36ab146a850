package unnamed;

import android.view.View;
import com.google.apps.dots.android.newsstand.home.following.ManageLibraryGroupFragment;

/**
 * The manage-library screen's floating add button listener. No file gives what a tap opens: it
 * does nothing here.
 */
public class ManageDecoration implements View.OnClickListener {
  public final ManageLibraryGroupFragment fragment;

  public ManageDecoration(ManageLibraryGroupFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
  }
}
