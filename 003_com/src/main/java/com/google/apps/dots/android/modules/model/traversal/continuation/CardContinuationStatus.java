package com.google.apps.dots.android.modules.model.traversal.continuation;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingFrameLayout;

import com.google.apps.dots.android.modules.util.logd.Logd;

import unnamed.PropertyBag;
import unnamed.PropertyKey;
import unnamed.RetryClickListener;

/** A card for the status of continuing loading, with exception handling. */
public class CardContinuationStatus extends NSBindingFrameLayout {

  // The card list's continuation rows: the loader of the next page, its load failure and the
  // spinner's tint (the same ids as the card view's keys, so both read the same row values).
  public static final Data$Key<ContinuationLoader> DK_CONTINUATION_LOADER =
      Data.key(R.id.CardContinuationStatus_continuationLoader);
  public static final Data$Key<Exception> DK_CONTINUATION_LOAD_EXCEPTION =
      Data.key(R.id.CardContinuationStatus_continuationLoadException);
  public static final Data$Key<Integer> DK_CONTINUATION_TINT_COLOR =
      Data.key(R.id.CardContinuationStatus_continuationTintColor);

  public static final PropertyKey EXCEPTION_KEY =
      new PropertyKey(R.id.FRAME_EXCEPTION);
  public static final PropertyKey CONTINUATION_KEY =
      new PropertyKey(R.id.FRAME_CONTINUATION);
  public static final int[] STATE_ATTRS =
      new int[] {
        CONTINUATION_KEY.id
      };

  private View progressView;
  private View errorView;
  private TextView errorText;

  public CardContinuationStatus(Context context) {
    this(context, null);
  }

  public CardContinuationStatus(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardContinuationStatus(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public final void updateBoundData(Data propertyBag) {
    super.updateBoundData(propertyBag);
    updateExceptionViews();
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    progressView = findViewById(R.id.progress_bottom);
    errorView = findViewById(R.id.retry_container);
    errorText = (TextView) findViewById(R.id.retry_text);
    errorText.setPaintFlags(errorText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    // Data may already have been bound before the views were found, so it is applied again here.
    updateExceptionViews();
  }

  /**
   * Does nothing until onFinishInflate has found the retry view. The retry view appears only when
   * the bound continuation loader carries an exception, and the progress view appears otherwise.
   */
  private final void updateExceptionViews() {
    // The retry view may be missing from the inflated layout.
    if (errorView != null) {
      boolean hasException;
      Data propertyBag = getData();
      ContinuationLoader exceptionInfo = null;
      if (propertyBag != null) {
        exceptionInfo = propertyBag.get(DK_CONTINUATION_LOADER, getContext());
      }

      if (exceptionInfo != null) {
        hasException = exceptionInfo.getLoadException() != null;
        // Each bind attaches a listener for its own continuation loader, so a recycled card retries
        // the loader it now shows.
        errorView.setOnClickListener(new RetryClickListener(exceptionInfo));
      } else {
        hasException = false;
      }

      progressView.setVisibility(hasException ? View.GONE : View.VISIBLE);
      // INVISIBLE rather than GONE keeps the retry view's layout space while the progress view is
      // showing.
      errorView.setVisibility(hasException ? View.VISIBLE : View.INVISIBLE);
      Logd.get(CardContinuationStatus.class).d("hasException: %b", Boolean.valueOf(hasException));
    }
  }
}
