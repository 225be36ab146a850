package unnamed;

import android.content.Intent;
import com.google.apps.dots.android.newsstand.home.HomeActivity;

/** Receives the activity results the home activity's result handler delivers. */
public final class ResultListener {
  public final HomeActivityController controller;
  public final HomeActivity activity;

  public ResultListener(HomeActivityController controller, HomeActivity activity) {
    this.controller = controller;
    this.activity = activity;
  }

  /** No file gives what the home screen does with a result: nothing is done with it here. */
  public final void onResult(int requestCode, int resultCode, Intent data) {
  }
}
