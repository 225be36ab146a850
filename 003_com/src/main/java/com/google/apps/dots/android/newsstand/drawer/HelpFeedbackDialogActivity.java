package com.google.apps.dots.android.newsstand.drawer;

import android.os.Bundle;

import android.support.v7.app.AppCompatActivity;

import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil;

import unnamed.DialogBuilder;
import unnamed.HelpDialogNegativeListener;
import unnamed.HelpDialogPositiveListener;
import com.google.apps.dots.android.modules.inject.NSInject;

/**
 * An activity that shows a help dialog selected by the "type" intent extra.
 */
public class HelpFeedbackDialogActivity extends AppCompatActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing extra defaults to 0, which shows the first dialog. Types other than 0 and 1 show
    // no dialog at all.
    int type = getIntent().getIntExtra("type", 0);

    if (type == 0) {
      showHelpDialog(getResources().getString(2131952917),
          getResources().getString(2131952918));
    } else if (type == 1) {
      showHelpDialog(getResources().getString(2131951749),
          NSInject.get(HelpFeedbackUtil.class).getBuildInfoMessage());
    }
  }

  /**
   * Both listeners are set on the builder before create() is called, and each receives this
   * activity.
   */
  private final void showHelpDialog(String title, String message) {
    DialogBuilder builder = new DialogBuilder(this);
    builder.setTitle(title);
    builder.setMessage(message);
    HelpDialogPositiveListener positiveListener = new HelpDialogPositiveListener(this);
    builder.setOnCancelListener(positiveListener);
    builder.setOnDismissListener(new HelpDialogNegativeListener(this));
    builder.create().show();
  }
}
