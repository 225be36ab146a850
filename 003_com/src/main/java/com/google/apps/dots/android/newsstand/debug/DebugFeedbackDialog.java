/*
 * Shows a dialog of feedback buttons. Clicking one opens an email composer with fixed recipient
 * and subject strings, and a body built from that button's text and a stored suffix, then
 * dismisses the dialog. The suffix travels in the arguments bundle. onCreateDialog copies it into
 * a field before wiring the buttons, and each click handler reads that field only when it fires.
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

public class DebugFeedbackDialog extends NSDialogFragment {
  private String emailSuffix;

  public static void show(FragmentActivity activity, String emailSuffix) {
    // Store the email suffix in the arguments bundle so that it's saved across a configuration
    // change.
    DebugFeedbackDialog dialog = new DebugFeedbackDialog();
    Bundle bundle = new Bundle();
    bundle.putString("DebugFeedbackDialog_emailSuffix", emailSuffix);
    dialog.setArguments(bundle);
    // Set the tag to prevent multiple instantiations.
    AndroidUtil.showSupportDialogCarefully(activity, dialog, "DebugFeedbackDialog");
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Needs the arguments bundle that show sets. A dialog created any other way has null arguments
    // here, and handleExtras would fail on them.
    handleExtras(getArguments());
    // Get the layout inflater
    LayoutInflater inflater = getActivity().getLayoutInflater();
    // Pass null as the parent view because it's going in the dialog layout
    View dialogView = inflater.inflate(R.layout.debug_feedback_dialog, null);
    configureButtons(dialogView);

    AlertDialog.Builder b =
        new AlertDialog.Builder(getActivity())
            .setView(dialogView)
            .setTitle(getString(R.string.debug_feedback_title));
    return b.create();
  }

  private void handleExtras(Bundle extras) {
    emailSuffix = extras.getString("DebugFeedbackDialog_emailSuffix");
  }

  /**
   * Wires children 0 through count-2 and casts each to Button, so those children must be Buttons.
   * For example, with 4 children, buttonCount is 3: children 0, 1 and 2 get listeners, child 2 is
   * flagged isLast, and child 3 is left alone.
   */
  private void configureButtons(View dialogView) {
    ViewGroup buttonContainer = (ViewGroup) dialogView.findViewById(R.id.button_container);
    // The container's last child is not configured here.
    int buttonCount = buttonContainer.getChildCount() - 1;
    for (int i = 0; i < buttonCount; i++) {
      Button button = (Button) buttonContainer.getChildAt(i);
      boolean isLast = i == buttonCount - 1;
      configureButton(button, isLast);
    }
  }

  /**
   * The listener captures the button and its isLast flag, so the body is built from the button's
   * current text at click time.
   */
  private void configureButton(final Button button, final boolean isLast) {
    button.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        Resources resources = v.getResources();
        String body = makeEmailBody(button, isLast);
        new EmailIntentBuilder(v.getContext(),
                resources.getString(R.string.debug_feedback_email_to))
                .setSubject(resources.getString(R.string.debug_feedback_email_title))
                .setBody(body).start();
        DebugFeedbackDialog.this.dismiss();
      }
    });
  }

  /**
   * With suffix S, a non-last button labelled X gives "X\nS", and the last button gives just "S".
   * With a null suffix, the last button yields an empty body.
   */
  String makeEmailBody(Button button, boolean isLast) {
    String first = button.getText().toString();

    StringBuilder bodyBuilder = new StringBuilder();
    if (!isLast) {
      bodyBuilder.append(first).append("\n");
    }
    if (emailSuffix != null) {
      bodyBuilder.append(emailSuffix);
    }
    return bodyBuilder.toString();
  }
}
