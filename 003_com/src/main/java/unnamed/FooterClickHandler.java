package unnamed;

import android.view.View;

/** Told when a list footer is tapped, before the footer's own action runs. */
public interface FooterClickHandler {
  void onFooterClicked(View view);
}
