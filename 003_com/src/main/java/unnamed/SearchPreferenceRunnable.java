package unnamed;

import com.google.apps.dots.android.newsstand.preference.LabSettingsFragment;
import com.google.apps.dots.android.newsstand.preference.SearchPreference;

/** The labs screen's search action: moves the focus to the search row's text, once it is bound. */
public final class SearchPreferenceRunnable implements Runnable {
  private final LabSettingsFragment fragment;
  private final SearchPreference searchPreference;

  public SearchPreferenceRunnable(LabSettingsFragment fragment, SearchPreference searchPreference) {
    this.fragment = fragment;
    this.searchPreference = searchPreference;
  }

  @Override
  public void run() {
    if (searchPreference != null && searchPreference.searchEditText != null) {
      searchPreference.searchEditText.requestFocus();
    }
  }
}
