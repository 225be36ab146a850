package unnamed;

import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.widgets.onscreen.OnCardSeenListener;

/**
 * Told when a tooltip has been on screen long enough. What follows is shown by no file: nothing is
 * done here.
 */
public class OnTooltipSeenListener extends OnCardSeenListener {
  @Override
  public void onCardSeen(View view, Data data) {
  }
}
