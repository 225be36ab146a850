package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * The preview icon's click listener in PreviewGaramondFragment ("the preview icon acts as the back
 * control for this screen"): a click goes back, as the system back does, in the fragment's activity.
 */
public final class PreviewBackClickListener implements View.OnClickListener {
  private final Fragment fragment;

  public PreviewBackClickListener(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    FragmentActivity activity = fragment.getActivity();
    if (activity != null) {
      activity.onBackPressed();
    }
  }
}
