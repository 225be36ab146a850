package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil;
import com.google.apps.dots.android.modules.inject.NSInject;

/** The drawer's help & feedback entry: launches help and feedback for the activity. */
public final class HelpFeedbackClickListener implements View.OnClickListener {
  private final Activity activity;

  public HelpFeedbackClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    NSInject.get(HelpFeedbackUtil.class).launchHelpFeedback(activity);
  }
}
