package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.common.base.Supplier;

/**
 * The ready card's progress content, made on first use: inflates the progress layout into its
 * container and binds its indicator and subtitle.
 */
public final class ReadyCardViewBinding$Factory$$ExternalSyntheticLambda3 implements Supplier {
  public final LinearLayout layout;

  public ReadyCardViewBinding$Factory$$ExternalSyntheticLambda3(LinearLayout layout) {
    this.layout = layout;
  }

  @Override
  public final Object get() {
    // Inflated into the container, so the root returned is the container itself.
    View inflatedView =
        LayoutInflater.from(layout.getContext()).inflate(R.layout.og_bento_progress_content, layout);
    LinearProgressIndicator progressIndicator =
        (LinearProgressIndicator) inflatedView.findViewById(R.id.og_bento_card_progress_indicator);
    TextView progressSubtitle = (TextView) inflatedView.findViewById(R.id.og_bento_card_progress_subtitle);
    return new ProgressContentViewBinding(progressIndicator, new TextViewBinding(progressSubtitle));
  }
}
