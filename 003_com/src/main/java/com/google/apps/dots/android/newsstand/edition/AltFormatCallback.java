package com.google.apps.dots.android.newsstand.edition;

import android.support.v4.app.FragmentActivity;

import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.reading.PageLocation;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.proto.DotsShared$Item$Value$AltFormat;
import com.google.apps.dots.proto.DotsShared$Item$Value$AltFormat$PostFormat;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.common.collect.Lists;
import com.google.protobuf.Internal$ProtobufList;

import java.util.List;

/**
 * UncheckedCallback that filters a post's alt formats and stores the result on the
 * {@link AltFormatMenuHelper}.
 */
public final class AltFormatCallback extends UncheckedCallback<Void> {
  final PageLocation pageLocation;
  final DotsShared$PostSummary postSummary;
  final AltFormatMenuHelper altFormatMenuHelper;

  public AltFormatCallback(AltFormatMenuHelper helper, PageLocation pageLocation,
      DotsShared$PostSummary postSummary) {
    this.pageLocation = pageLocation;
    this.postSummary = postSummary;
    this.altFormatMenuHelper = helper;
  }

  @Override
  public void onSuccess(Void result) {
    // A null page location leaves pageNumber null, which turns off the per-page check below.
    Integer pageNumber = pageLocation != null ? pageLocation.pageNumber : null;
    FragmentActivity activity = altFormatMenuHelper.fragment.getActivity();
    boolean inLiteMode = altFormatMenuHelper.readingEdition.getInLiteMode();
      List<DotsShared$Item$Value$AltFormat> filteredFormats = Lists.newArrayList();
      // Filter out irrelevant formats.
      for (DotsShared$Item$Value$AltFormat altFormat
          : (Internal$ProtobufList<DotsShared$Item$Value$AltFormat>) postSummary.altFormat_) {
        int postFormat =
            DotsShared$Item$Value$AltFormat$PostFormat.forNumber$ar$edu$58785ef0_0(
                altFormat.format_);
        // Lite mode drops formats 0 and 1. Full mode drops format 2. Every other format passes
        // this step.
        if (inLiteMode) {
          if (postFormat == 0 || postFormat == 1) {
            continue;
          }
        } else if (postFormat == 2) {
          continue;
        }
        // Formats 0 and 1 are kept only when the orientation is 1, the page is known, and the
        // format's index equals that page. In the other orientation, or with no page, they always
        // pass.
        if (postFormat == 0 || postFormat == 1) {
          // In this orientation these formats are only offered on the page they belong to.
          if (AndroidUtil.getOrientation$ar$edu(activity) == 1
              && pageNumber != null && !pageNumber.equals(altFormat.index_)) {
            continue;
          }
        }
        // Filter out any alt formats for posts that are not in the reading list.
        if (altFormatMenuHelper.allPostsList.findPositionForId(altFormat.objectId_) == -1) {
          continue;
        }
        // Skip formats whose object id has already been added.
        boolean alreadyExists = false;
        // A linear scan keeps the first format seen for each object id, in the original order. Its
        // cost grows with the square of the format count.
        for (DotsShared$Item$Value$AltFormat filteredFormat : filteredFormats) {
          if (altFormat.objectId_.equals(filteredFormat.objectId_)) {
            alreadyExists = true;
            break;
          }
        }
        if (!alreadyExists) {
          filteredFormats.add(altFormat);
        }
      }
      // The whole list is replaced. An empty result still clears formats stored by an earlier
      // call.
      altFormatMenuHelper.altFormats = filteredFormats;
    
  }
}
