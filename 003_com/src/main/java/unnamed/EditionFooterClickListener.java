package unnamed;

import android.view.View;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionPreloadState;

/**
 * A tap on an edition's list footer. It keeps what the footer was bound with (the edition, the
 * read-more label, whether it was loading, the preload state, the next edition and the footer's
 * bag); the tree shows no navigation for it, so the tap does nothing here.
 */
public class EditionFooterClickListener implements View.OnClickListener {
  public final Edition edition;
  public final String readMoreLabel;
  public final boolean isLoading;
  public final EditionPreloadState preloadState;
  public final Edition nextEdition;
  public final PropertyBag propertyBag;

  public EditionFooterClickListener(Edition edition, String readMoreLabel, boolean isLoading,
      EditionPreloadState preloadState, Edition nextEdition, PropertyBag propertyBag) {
    this.edition = edition;
    this.readMoreLabel = readMoreLabel;
    this.isLoading = isLoading;
    this.preloadState = preloadState;
    this.nextEdition = nextEdition;
    this.propertyBag = propertyBag;
  }

  @Override
  public void onClick(View view) {
  }
}
