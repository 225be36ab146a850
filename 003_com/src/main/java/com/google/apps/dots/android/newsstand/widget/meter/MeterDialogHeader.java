package com.google.apps.dots.android.newsstand.widget.meter;

import android.content.Context;
import android.view.View;
import com.google.apps.dots.proto.DotsShared$MeteredPolicy;
import com.google.apps.dots.proto.DotsShared$PostSummary;

/**
 * Abstracts the layout for the header of the MeterDialog. This includes
 * a section on the top of the MeterDialog that has different layouts and
 * content depending on the MeterState.
 */
public abstract class MeterDialogHeader {
  /** Encloses the different header layouts. */
  public final View header;

  /** Contains the status text (i.e. "0 Reads Left today"). */
  public View statusText;

  public enum HeaderType {

    /**
     * The header when the card is down and interactable and text is showing in the header.
     */
    TEXT_DOWN,

    /**
     * The header when the card is up and showing just the header but has a different
     * presentation.
     */
    TEXT_UP,

    /**
     * The header when the card is up and animating. Animates between TEXT_DOWN and
     * TEXT_UP.
     */
    ANIMATION;
  }

  public MeterDialogHeader(View header) {
    this.header = header;
  }

  public View getView() {
    return header;
  }

  public abstract void setupHeaderContent(DotsShared$MeteredPolicy meteredPolicy, Context context,
      DotsShared$PostSummary postSummary);

}
