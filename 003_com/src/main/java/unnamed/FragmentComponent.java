package unnamed;

import com.google.apps.dots.android.modules.model.Edition;

/** A fragment's part of the app: makes the presenter of an edition. */
public interface FragmentComponent {
  EditionPresenter createPresenter(Edition edition);
}
