package unnamed;

import com.google.android.libraries.bind.data.DataList$DataListListener;
import com.google.apps.dots.android.newsstand.edition.HeaderEditionFragment;

/**
 * Listens to the header edition fragment's page list while it is added to it; keeps the fragment.
 * No file shows what the fragment does when the list is registered or unregistered.
 */
public final class PreloadListener implements DataList$DataListListener {
  public final HeaderEditionFragment fragment;

  public PreloadListener(HeaderEditionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDataListRegisteredForInvalidation() {}

  @Override
  public void onDataListUnregisteredForInvalidation() {}
}
