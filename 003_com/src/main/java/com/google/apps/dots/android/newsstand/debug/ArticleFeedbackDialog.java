/*
 * Shows a dialog whose layout holds a container of preset feedback buttons; tapping one starts a
 * feedback e-mail and then closes the dialog. The caller's suffix travels through the fragment
 * arguments: show stores it, and onCreateDialog reads it into a field before the buttons are
 * wired. makeEmailBody then combines that field with the tapped button's label to build the e-mail
 * body.
 */
package com.google.apps.dots.android.newsstand.debug;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.newsstand.navigation.EmailIntentBuilder;
import com.google.apps.dots.android.modules.util.AndroidUtil;

/**
 * A dialog offering a set of preset article feedback options, each of which starts a feedback
 * e-mail.
 */
public class ArticleFeedbackDialog extends NSDialogFragment {

  private static final String TAG = "ArticleFeedbackDialog";
  private static final String ARGUMENT_EMAIL_SUFFIX = "ArticleFeedbackDialog_emailSuffix";

  private String emailSuffix;

  /**
   * Keeping the suffix in the arguments bundle rather than a field lets it survive the fragment
   * being recreated, because onCreateDialog rereads it on every creation.
   */
  public static void show(FragmentActivity activity, String emailSuffix) {
    ArticleFeedbackDialog dialog = new ArticleFeedbackDialog();
    Bundle args = new Bundle();
    args.putString(ARGUMENT_EMAIL_SUFFIX, emailSuffix);
    dialog.setArguments(args);

    AndroidUtil.showSupportDialogCarefully(activity, dialog, TAG);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    handleExtras(getArguments());
    LayoutInflater inflater = getActivity().getLayoutInflater();
    View dialogView = inflater.inflate(R.layout.article_feedback_dialog, null);
    configureButtons(dialogView);

    return new AlertDialog.Builder(getActivity())
        .setView(dialogView)
        .setTitle(getString(R.string.debug_feedback_title))
        .create();
  }

  private void handleExtras(Bundle args) {
    emailSuffix = args.getString(ARGUMENT_EMAIL_SUFFIX);
  }

  /**
   * Every child of the container is cast to Button, so the layout must hold nothing else. The last
   * child is flagged so that its own label is left out of the body.
   */
  private void configureButtons(View dialogView) {
    ViewGroup buttonContainer = (ViewGroup) dialogView.findViewById(R.id.button_container);
    int numButtons = buttonContainer.getChildCount();
    for (int i = 0; i < numButtons; i++) {
      Button button = (Button) buttonContainer.getChildAt(i);
      configureButton(button, i == numButtons - 1);
    }
  }

  private void configureButton(final Button button, final boolean isLast) {
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Resources resources = view.getResources();
        String emailBody = makeEmailBody(button, isLast);
        new EmailIntentBuilder(view.getContext(),
            resources.getString(R.string.debug_feedback_email_to))
            .setSubject(resources.getString(R.string.article_feedback_email_title))
            .setBody(emailBody)
            .start();
        dismiss();
      }
    });

  }

  /**
   * For a non-last button labelled "Wrong image" and suffix "S", the body is "Wrong
   * image\n\nS\n\nAdditional Feedback: ". For the last button it starts at "S". A null suffix is
   * skipped, leaving only the label and the trailing prompt.
   */
  String makeEmailBody(Button button, boolean isLast) {
    String message = button.getText().toString();
    StringBuilder emailBody = new StringBuilder();
    if (!isLast) {
      emailBody.append(message).append("\n\n");
    }
    if (emailSuffix != null) {
      emailBody.append(emailSuffix);
    }
    emailBody.append("\n\nAdditional Feedback: ");
    return emailBody.toString();
  }
}
