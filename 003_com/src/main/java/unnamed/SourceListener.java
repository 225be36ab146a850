package unnamed;

import android.view.View;

import com.google.apps.dots.android.modules.model.EditionSummary;

/** Told when a source card is tapped. */
public interface SourceListener {
  void onSourceClicked(View view, EditionSummary source);
}
