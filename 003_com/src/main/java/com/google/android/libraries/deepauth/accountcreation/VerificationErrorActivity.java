/*
 * Error screen for a phone number that could not be verified. It shows a server-supplied title,
 * subtitle and button text taken from the FLOW_CONFIG intent extra, keeping the layout's own title
 * and button text when none is given. Both the try again button and back finish the screen with
 * result code 4000, so the caller sees the same result either way.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.deepauth.util.StringUtils;

import java.util.Map;

/** Displays an error when the input phone number cannot be verified. */
public class VerificationErrorActivity extends AppCompatActivity
    implements View.OnClickListener {

  private Button mTryAgain;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.gdi_verification_error);
    mTryAgain = (Button) findViewById(R.id.try_again);
    mTryAgain.setOnClickListener(this);

    // onCreate requires a FlowConfiguration parcelled under the FLOW_CONFIG extra.
    Map<String, String> uiStrings =
        ((FlowConfiguration) getIntent().getParcelableExtra("FLOW_CONFIG"))
            .mUiStrings;

    // Sets the custom title if the server provides one.
    String title = uiStrings.get("verify_phone_number.title");
    TextView titleView = (TextView) findViewById(R.id.title);
    if (!TextUtils.isEmpty(title)) {
      titleView.setText(StringUtils.markdownToSpannable(title, this));
      titleView.setMovementMethod(new LinkMovementMethod());
    }

    // Sets the custom subtitle if the server provides one.
    String subtitle = uiStrings.get("verify_phone_number.subtitle");
    TextView subtitleView = (TextView) findViewById(R.id.subtitle);
    // Unlike the title, the subtitle is hidden entirely when the server gives no text, rather than
    // keeping the layout's text.
    if (!TextUtils.isEmpty(subtitle)) {
      subtitleView.setText(StringUtils.markdownToSpannable(subtitle, this));
      subtitleView.setMovementMethod(new LinkMovementMethod());
      subtitleView.setVisibility(View.VISIBLE);
    } else {
      subtitleView.setVisibility(View.GONE);
    }

    // Sets the custom button string if the server provides one.
    String buttonString = uiStrings.get("verify_phone_number.action_button_text");
    // This looks up the same try_again view already held in mTryAgain.
    Button tryAgainButton = (Button) findViewById(R.id.try_again);
    if (!TextUtils.isEmpty(buttonString)) {
      tryAgainButton.setText(buttonString);
    }
  }

  @Override
  public void onBackPressed() {
    setResult(4000);
    finish();
  }

  @Override
  public void onClick(View v) {
    // The id check limits the handler to the try again button, since the whole activity is
    // registered as the click listener.
    if (v.getId() == mTryAgain.getId()) {
      setResult(4000);
      finish();
    }
  }
}
