package unnamed;

import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;
import com.google.apps.dots.android.newsstand.edition.PlainEditionFragment;
import com.google.apps.dots.android.newsstand.widget.CollectionDisplayConfig;
import java.util.function.Supplier;

/**
 * Supplies the display configuration of the plain edition fragment's current state, or null while
 * it has no state.
 */
public final class ProcessorFactory implements Supplier<CollectionDisplayConfig> {
  private final PlainEditionFragment fragment;

  public ProcessorFactory(PlainEditionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public CollectionDisplayConfig get() {
    PlainEditionFragmentState state = fragment.state();
    return state == null ? null : state.displayConfig;
  }
}
