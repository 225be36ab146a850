/*
 * Copies the payload of a SEND intent to the system clipboard, then closes the activity at once.
 * It prefers the text extra; a non-content stream URI is copied only when there is no text, and a
 * content URI is turned into text instead. The subject extra becomes the clip label. The result
 * stays cancelled unless something was copied.
 */
package com.google.apps.dots.android.modules.share;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;

public class SendTextToClipboardActivity extends FragmentActivity {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/share/SendTextToClipboardActivity");

    @Override // android.support.v4.app.FragmentActivity, android.app.Activity
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri stream;
        String text;
        String label;
        Intent intent = getIntent();
        // Cancelled is set first so that a non-SEND action or an empty payload still reports
        // failure when the activity finishes.
        setResult(RESULT_CANCELED);
        if ("android.intent.action.SEND".equals(intent.getAction())) {
            text = intent.getStringExtra("android.intent.extra.TEXT");
            stream = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
            // Content URIs are not put on the clipboard; fall back to their string form as text.
            if (stream != null && "content".equals(stream.getScheme())) {
                logger.atWarning().withInjectedLogSite("com/google/apps/dots/android/modules/share/SendTextToClipboardActivity", "handleIntent", 66, "SendTextToClipboardActivity.java").log("Content URI not allowed here: %s", stream);
                if (text == null) {
                    text = stream.toString();
                }
                // Clearing the stream ensures that the later URI branch can never copy a content
                // URI.
                stream = null;
            }
            label = intent.getStringExtra("android.intent.extra.SUBJECT");
            if (label == null) {
                logger.atWarning().withInjectedLogSite("com/google/apps/dots/android/modules/share/SendTextToClipboardActivity", "handleIntent", 75, "SendTextToClipboardActivity.java").log("No label for clipboard data [%s, %s]", text, stream);
                // An empty label keeps the null away from ClipData and from label.length() in the
                // log call below.
                label = "";
            }
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService("clipboard");
            // Text wins when both are present. For example, TEXT "hi" with a file URI copies only
            // "hi".
            if (text != null) {
                ClipData newPlainText = ClipData.newPlainText(label, text);
                // If no ClipData was built, the legacy setText is used instead. Only the label and
                // text lengths are logged, not their content.
                if (newPlainText == null) {
                    logger.atSevere().withInjectedLogSite("com/google/apps/dots/android/modules/share/SendTextToClipboardActivity", "setText", 39, "SendTextToClipboardActivity.java").log$ar$ds$9b837a4_0(label.length(), text.length());
                    clipboardManager.setText(text);
                } else {
                    ((android.content.ClipboardManager) clipboardManager).setPrimaryClip(newPlainText);
                }
            } else if (stream != null) {
                ((android.content.ClipboardManager) clipboardManager).setPrimaryClip(ClipData.newUri(getContentResolver(), label, stream));
            } else {
                // With neither text nor a stream, the result stays cancelled and no toast is
                // shown.
                finish();
                return;
            }
            // Toast is shown only on API 32 and below.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                Toast.makeText(this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
            }
            // OK is reached only after one of the copy branches has run.
            setResult(RESULT_OK);
        }
        finish();
    }
}
