/*
 * Supplies the activity's own view model store when invoked, so the screen's view models are kept
 * in that activity's store.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;

/** A revamp compose screen's view model store: its activity's. */
public final class ViewModelStoreProducer implements Function0<ViewModelStore> {
  private final ComponentActivity activity;

  public ViewModelStoreProducer(ComponentActivity activity) {
    this.activity = activity;
  }

  @Override
  public ViewModelStore invoke() {
    return activity.getViewModelStore();
  }
}
