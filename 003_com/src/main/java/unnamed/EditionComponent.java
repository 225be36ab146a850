package unnamed;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.common.util.concurrent.ListenableFuture;

/** The account-scoped edition services (looked up through NSInject for an account). */
public interface EditionComponent {
  /** The reading edition's node (it is also its data list). */
  Object getReadingEdition();

  /** The edition's summary for the request's account. */
  ListenableFuture getEditionSummaryForAccount(Edition edition, EditionRequest request);
}
