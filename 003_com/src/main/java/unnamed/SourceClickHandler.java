package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;

/** A tap on a source card: tells the listener (if any) which source was tapped. */
public class SourceClickHandler implements SafeOnClickListener$OnClickSafelyListener {
  private final SourceListener listener;
  private final EditionSummary source;

  public SourceClickHandler(SourceListener listener, EditionSummary source) {
    this.listener = listener;
    this.source = source;
  }

  /** The fragment whose source button this handles (the article drawer's); null for source cards. */
  public NSFragment fragment;

  /**
   * The article drawer's source button, made with the drawer fragment (kept). No file shows what
   * its tap opens: with no listener and no source it does nothing.
   */
  public SourceClickHandler(NSFragment fragment) {
    this(null, null);
    this.fragment = fragment;
  }

  @Override
  public void onClickSafely(View view, Activity activity) {
    if (listener != null) {
      listener.onSourceClicked(view, source);
    }
  }
}
