package unnamed;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.newsstand.card.actions.GranularFeedbackAction;

/**
 * Run when the granular feedback dialog of an action is done. The feedback itself is sent by the
 * dialog, so nothing is left to do here; it keeps the action and its host.
 */
public class GranularFeedbackListener implements Runnable {
  public final GranularFeedbackAction action;
  public final NSActivity host;

  public GranularFeedbackListener(GranularFeedbackAction action, NSActivity host) {
    this.action = action;
    this.host = host;
  }

  @Override
  public void run() {
  }
}
