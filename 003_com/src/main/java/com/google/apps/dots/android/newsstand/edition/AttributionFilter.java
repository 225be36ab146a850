/*
 * Inserts an attribution header row at the front of a bound data list, built from the attribution
 * HTML of a client icon taken either from a section override or from the edition's app summary.
 * The edition summary request starts once in the constructor, and onPreFilter attaches a one-time
 * callback that invalidates the filter when the summary arrives, so transform runs again and can
 * find it. transform reads the summary without waiting and passes the input through unchanged
 * until it is there. Each link in the header is rewritten so that, when the header text is cut
 * off, a click opens a dialog with the full attribution instead of the link.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.support.v7.app.AlertDialog$Builder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$TabLayoutDetails;
import com.google.apps.dots.proto.DotsShared$TabLayoutDetails$Type;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class AttributionFilter extends InvalidatingFilter {
  /**
   * Set on the first onPreFilter so the success callback is registered only once, however many
   * refreshes run.
   */
  private boolean addedCallback;
  private final DotsShared$ClientIcon optSectionClientIconOverride;
  /**
   * Data key under which the header row stores its constant identifier value.
   */
  private final int primaryKey;
  private final ListenableFuture<EditionSummary> editionSummaryFuture;
  private final AsyncToken token;

  public AttributionFilter(int primaryKey, Edition edition, AsyncToken token,
      DotsShared$ClientIcon optSectionClientIconOverride) {
    super(Queues.BIND_IMMEDIATE, 0);
    this.primaryKey = primaryKey;
    this.optSectionClientIconOverride = optSectionClientIconOverride;
    // The summary request is started here with the same token that later runs the callback.
    this.editionSummaryFuture = edition.editionSummaryFuture(token);
    this.token = token;
  }

  @Override
  public void onPreFilter(RefreshTask refreshTask) {
    if (!addedCallback) {
      addedCallback = true;
      Futures.addCallback(
          editionSummaryFuture,
          new FutureCallback<EditionSummary>() {
            @Override
            public void onSuccess(EditionSummary result) {
              // Triggers another filter pass, in which transform can read the completed summary;
              // on failure nothing is invalidated and no header is added.
              invalidate();
            }

            @Override
            public void onFailure(Throwable t) {}
          },
          token);
    }
  }

  @Override
  public List<Data> transform(List<Data> input, RefreshTask refreshTask) {
    // Reads the summary only if it is already available; a null result means no header on this
    // pass.
    EditionSummary edSummary = AsyncUtil.nullingGetIfDone(editionSummaryFuture);
    if (edSummary != null && edSummary.appSummary != null) {
      // Bit 0x200000: the app summary has tab layout details.
      if (optSectionClientIconOverride != null
          && (edSummary.appSummary.bitField0_ & 0x200000) != 0) {
        DotsShared$TabLayoutDetails tabLayoutDetails = edSummary.appSummary.tabLayoutDetails_;
        // A missing tabLayoutDetails falls back to the default instance, so the type read never
        // hits a null.
        int tabLayoutType =
            DotsShared$TabLayoutDetails$Type.forNumber$ar$edu$cc7f35da_0(
                (tabLayoutDetails == null
                        ? DotsShared$TabLayoutDetails.DEFAULT_INSTANCE
                        : tabLayoutDetails)
                    .type_);
        // For type 2 with an override, only the override icon is used and the app summary's icon
        // is never consulted, even when the override has no attribution text and so yields no
        // header.
        if (tabLayoutType == 2) {
          Data attributionHeaderData = getAttributionDataForClientIcon(optSectionClientIconOverride);
          if (attributionHeaderData != null) {
            // Inserts into the caller's list in place, so the header becomes the first row.
            input.add(0, attributionHeaderData);
          }
          return input;
        }
      }
      // Bit 0x80: the app summary has a client icon.
      if ((edSummary.appSummary.bitField0_ & 0x80) != 0) {
        DotsShared$ClientIcon clientIcon = edSummary.appSummary.clientIcon_;
        Data attributionHeaderData = getAttributionDataForClientIcon(
            clientIcon == null ? DotsShared$ClientIcon.DEFAULT_INSTANCE : clientIcon);
        if (attributionHeaderData != null) {
          input.add(0, attributionHeaderData);
        }
      }
    }
    return input;
  }

  private Data getAttributionDataForClientIcon(DotsShared$ClientIcon clientIcon) {
    // Empty attribution text returns null, and callers then leave the list unchanged.
    if (!clientIcon.attributionHtml_.isEmpty()) {
      final Spanned sequence = Html.fromHtml(clientIcon.attributionHtml_);
      SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
      // Collects every link span over the whole text so each one can be replaced below.
      URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
      for (final URLSpan span : urls) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        // The replacement keeps the original start, end and flags, so it covers exactly the same
        // characters.
        strBuilder.setSpan(
            new ClickableSpan() { // replaces the link's click handling
              @Override
              public void onClick(View view) {
                // The title TextView's layout tells whether its text was truncated; a null layout
                // or zero lines counts as not cropped and falls through to opening the link.
                TextView header = (TextView) view.findViewById(R.id.linkified_shelf_title);
                // If the header is cropped show a dialog.
                if (header.getLayout() != null
                    && header.getLayout().getLineCount() > 0
                    && header
                            .getLayout()
                            .getEllipsisCount(header.getLayout().getLineCount() - 1)
                        > 0) {
                  View dialogLayout =
                      ((LayoutInflater) view.getContext()
                              .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                          .inflate(R.layout.attribution_dialog, null);
                  TextView attributionText = (TextView) dialogLayout.findViewById(
                      R.id.attribution_text);
                  // The dialog shows the original parsed text, whose URL spans are untouched, so
                  // links there open directly through LinkMovementMethod.
                  attributionText.setText(sequence);
                  attributionText.setMovementMethod(LinkMovementMethod.getInstance());
                  AlertDialog$Builder builder = new AlertDialog$Builder(view.getContext());
                  builder.setTitle(R.string.image_attribution);
                  builder.setView(dialogLayout);
                  builder.setCancelable(true);
                  // A null listener makes the OK button just dismiss the dialog.
                  builder.setNegativeButton(R.string.ok, null);
                  builder.create().show();
                } else {
                  span.onClick(view); // Just open the link.
                }
              }
            },
            start,
            end,
            flags);
        // Removing the original span after adding its replacement leaves one click handler per
        // link range.
        strBuilder.removeSpan(span);
      }

      Data data = new Data();
      // A constant value gives every header built by this filter the same primary key.
      data.putInternal(primaryKey, "ATTRIBUTION_PK_VALUE");
      data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.attribution_header);
      // The title is the rewritten span builder, so the replacement click handlers travel with it.
      data.put(ShelfHeader.DK_TITLE, strBuilder);
      return data;
    }
    return null;
  }
}
