/*
 * Text watcher for the message input: after each edit it resizes the message bar only when the
 * line count changed, and it copies the text to the read-only preview so both stay in step.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.libraries.social.sendkit.utils.VisualElementEventUtil;

final class SendKitMaximizingView$5 implements TextWatcher {
    final SendKitMaximizingView maximizingView;

    SendKitMaximizingView$5(SendKitMaximizingView maximizingView) {
      this.maximizingView = maximizingView;
    }

    @Override
    public void afterTextChanged(Editable editable) {
      int lineCount = maximizingView.messageBarInput.getLineCount();
      if (lineCount != maximizingView.messageBarLineCount) {
        maximizingView.messageBarLineCount = lineCount;
        maximizingView.updateMessageBarHeight();
      }
      maximizingView.messageBarInputText.setText(maximizingView.messageBarInput.getText());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      // True only for pure insertions, with nothing replaced and something added; deletions and
      // replacements record nothing.
      if (before == 0 && count > 0) {
        VisualElementEventUtil.record(maximizingView.messageBarInput, 16);
      }
    }
  }
