package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The debug card's clear-cache button listener; it keeps the card's content text view, where its
 * output would go. No file gives a clear-cache facility or output for it: a click has no effect.
 */
public class DebugInfoClickListener implements View.OnClickListener {
  public final TextView contentTextView;

  public DebugInfoClickListener(TextView contentTextView) {
    this.contentTextView = contentTextView;
  }

  @Override
  public void onClick(View view) {}
}
