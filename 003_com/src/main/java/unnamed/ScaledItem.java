package unnamed;

import android.view.View;

/** An item of a paging list that is scaled by its distance from the list's centre. */
public interface ScaledItem {
  View getView();

  void setScale(float scale);
}
