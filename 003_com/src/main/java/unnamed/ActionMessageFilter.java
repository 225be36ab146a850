package unnamed;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.common.base.Predicate;

/** An action message's elements: its icon and its label. */
public class ActionMessageFilter implements Predicate<View> {
  @Override
  public boolean apply(View view) {
    int id = view.getId();
    return id == R.id.reading_actionmessage_icon || id == R.id.reading_actionmessage_label;
  }
}
