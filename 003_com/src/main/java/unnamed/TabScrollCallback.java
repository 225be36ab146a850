package unnamed;

import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.newsstand.edition.PlainEditionFragment;
import com.google.common.base.Supplier;

/**
 * Supplies the pause time recorder injected into the plain edition fragment it is given (the
 * refresh mixin reads it when the fragment resumes).
 */
public final class TabScrollCallback implements Supplier<PauseTimeRecorder> {
  private final PlainEditionFragment fragment;

  public TabScrollCallback(PlainEditionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public PauseTimeRecorder get() {
    return fragment.pauseTimeRecorder;
  }
}
