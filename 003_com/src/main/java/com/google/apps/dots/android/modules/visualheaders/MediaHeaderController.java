/*
 * Builds the binding data and view for image section headers, and answers the section header
 * framework's questions about how those headers behave. getData turns an edition summary and a
 * SectionHeader proto into keyed values that MediaHeaderView reads: primary image fields, a capped
 * height-to-width ratio, the title, full-coverage or topic fields, and header button data.
 * inflateView creates a MediaHeaderView tied to its container. The toolbar and touch callbacks
 * cast the view back to MediaHeaderView, so they expect views made by inflateView. The controller
 * keeps no state of its own.
 */
package com.google.apps.dots.android.modules.visualheaders;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import com.google.android.libraries.bind.data.BindingViewGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderContainer;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderController;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderUtil;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.proto.DotsShared$SectionHeader$HeaderButton;
import com.google.apps.dots.proto.DotsShared$SectionHeader$Type;

import j$.time.Instant;

/**
 * SectionHeaderController for image section headers shown above the content drawer.
 */
public final class MediaHeaderController implements SectionHeaderController {
  public boolean alwaysShowCollapsedInfo() {
    return false;
  }

  public boolean supportsFollowButton() {
    return false;
  }

  public void destroy(BindingViewGroup view, DataList dataList, String dataKey) {
    // Nothing to do.
  }

  public Data getData(EditionSummary editionSummary,
      DotsShared$SectionHeader sectionHeader) {
    Data data = new Data();
    // forNumber returns null for an unknown number, which falls back to ROTATING_IMAGE, the same
    // default supportsSectionHeader applies.
    DotsShared$SectionHeader$Type sectionHeaderType =
        DotsShared$SectionHeader$Type.forNumber(sectionHeader.type_);
    data.put(MediaHeaderView.DK_SECTION_HEADER_TYPE,
        sectionHeaderType == null ? DotsShared$SectionHeader$Type.ROTATING_IMAGE : sectionHeaderType);

    // Content case 10 is the image.
    if (sectionHeader.headerContentCase_ != 10) {
      // Any header without image content fails here, so callers should pass only headers that
      // supportsSectionHeader accepted, since it checks the same content case.
      throw new IllegalStateException(
        "The sectionHeader passed to MediaHeaderController did not have an image.");
    }

    // Read before the image data is added because it decides, after addPrimaryImageData, whether
    // the attribution keys are moved.
    boolean showAttribution = editionSummary.isStory360();

    // Fill in data common to all widgets that include media views.
    CardArticleItemMediaView.addPrimaryImageData(NSInject.get(Context.class), data,
      sectionHeader.headerContentCase_ == 10
        ? (DotsShared$Item$Value$Image) sectionHeader.headerContent_
        : DotsShared$Item$Value$Image.DEFAULT_INSTANCE);
    // The ratio is read back after the image data is filled in; a ratio of 1.5 (taller than wide)
    // is capped to 1, while 0.5 is kept as is.
    data.put(CardArticleItemMediaView.DK_IMAGE_ENABLE_COLOR_EXTRACTION, true);
    Float ratio = data.get(CardArticleItemMediaView.DK_MEDIA_HEIGHT_TO_WIDTH_RATIO);
    // An image without a width puts no ratio, and is shown square too.
    if (ratio == null || ratio > 1f) {
      // Make sure the height of the header is never greater than the width.
      data.put(CardArticleItemMediaView.DK_MEDIA_HEIGHT_TO_WIDTH_RATIO, 1f);
    }

    // Move attribution data over. This must be after addPrimaryImageData().
    if (showAttribution) {
      // For Story 360 editions the attribution and its content description are copied to the
      // header's own keys, and the card keys are removed so the values are stored only under the
      // header's keys.
      String imageAttribution = data.getAsString(CardArticleItemMediaView.DK_IMAGE_ATTRIBUTION);
      String imageAttributionContentDesc = data.getAsString(CardArticleItemMediaView.DK_IMAGE_ATTRIBUTION_CONTENT_DESC);
      data.put(MediaHeaderView.DK_FC_IMAGE_ATTRIBUTION, imageAttribution);
      data.put(MediaHeaderView.DK_FC_IMAGE_ATTRIBUTION_CONTENT_DESC, imageAttributionContentDesc);
      data.remove(CardArticleItemMediaView.DK_IMAGE_ATTRIBUTION);
      data.remove(CardArticleItemMediaView.DK_IMAGE_ATTRIBUTION_CONTENT_DESC);
    }

    // The header's edition title takes precedence, then the edition's title hint; if both are
    // empty, no title key is put at all.
    String title = sectionHeader.editionTitle_;
    if (!title.isEmpty()) {
      data.put(MediaHeaderView.DK_TITLE, title);
    } else if (editionSummary.edition != null) {
      String userTitle = editionSummary.edition.getTitleHint();
      if (!TextUtils.isEmpty(userTitle)) {
        data.put(MediaHeaderView.DK_TITLE, userTitle);
      }
    }

    // Exactly one of the full-coverage and topic flags is set, depending on whether the edition is
    // Story 360.
    if (editionSummary.isStory360()) {
      data.put(MediaHeaderView.DK_IS_FULL_COVERAGE, true);

      long lastUpdateTimestamp = sectionHeader.lastUpdateTimestampMs_;
      // A timestamp of zero or less means no last-update text is put.
      if (lastUpdateTimestamp > 0) {
        String lastUpdateTime =
            SectionHeaderUtil.getLastUpdateTimeString(Instant.ofEpochMilli(lastUpdateTimestamp));
        data.put(MediaHeaderView.DK_FC_LAST_UPDATE, lastUpdateTime);
      }
    } else {
      data.put(MediaHeaderView.DK_IS_TOPIC, true);

      DotsShared$ApplicationSummary appSummary = editionSummary.appSummary;
      // Bit 0x80 marks a set client icon.
      if (appSummary != null && (appSummary.bitField0_ & 0x80) != 0) {
        DotsShared$ClientIcon clientIcon = appSummary.clientIcon_;
        // A null icon is replaced by the default instance, so the key is never set to null once
        // the bit is present.
        data.put(MediaHeaderView.DK_CLIENT_ICON,
            clientIcon == null ? DotsShared$ClientIcon.DEFAULT_INSTANCE : clientIcon);
      }
    }

    // Fill in the HeaderButton (style and content) with data common to all views that support the
    // button.
    DotsShared$SectionHeader$HeaderButton headerButton =
        SectionHeaderUtil.getHeaderButton(sectionHeader, editionSummary.isStory360());
    // When no button applies, no button keys are put and the view gets none.
    if (headerButton != null) {
      SectionHeaderUtil.fillInHeaderButtonData(data, headerButton);
    }

    return data;
  }

  public boolean handleError(BindingViewGroup view) {
    // Not able to handle any errors.
    return false;
  }

  public boolean hideAppbarShadow() {
    return true;
  }

  public BindingViewGroup inflateView(LayoutInflater layoutInflater,
      SectionHeaderContainer sectionHeaderContainer) {
    // The cast assumes the root of LAYOUT is a MediaHeaderView; linking the container lets the
    // view call back into the host.
    MediaHeaderView view = (MediaHeaderView) layoutInflater.inflate(MediaHeaderView.LAYOUT, null);
    view.setSectionHeaderContainer(sectionHeaderContainer);
    return view;
  }

  public boolean isFullbleed() {
    return true;
  }

  public long maxAgeMs() {
    // No age limit is set here, and shouldRefresh returns true whatever age it is given.
    return Long.MAX_VALUE;
  }

  public void onTabSelected(BindingViewGroup view) {
    // Nothing to do.
  }

  /**
   * The cast fails for any view not created by inflateView.
   */
  public void onToolbarStateChanged(boolean showingControls, BindingViewGroup view) {
    ((MediaHeaderView) view).onToolbarStateChanged(showingControls);
  }

  public boolean preventTouchInterception(BindingViewGroup view, MotionEvent motionEvent) {
    return ((MediaHeaderView) view).preventTouchInterception(motionEvent);
  }

  public boolean shouldRefresh(long currentAgeMs) {
    return true;
  }

  public boolean shouldRefreshOnResume() {
    return false;
  }

  public boolean shouldRefreshPeriodically() {
    return false;
  }

  public boolean supportsSectionHeader(int currentTabPosition, EditionSummary editionSummary,
      DotsShared$SectionHeader sectionHeader) {
    // Accepted only on tab position 1, with a non-null header whose type resolves to IMAGE and
    // whose content is the image; unknown types default to ROTATING_IMAGE and so are rejected.
    if (sectionHeader != null && currentTabPosition == 1) {
      DotsShared$SectionHeader$Type headerType =
          DotsShared$SectionHeader$Type.forNumber(sectionHeader.type_);
      if ((headerType == null ? DotsShared$SectionHeader$Type.ROTATING_IMAGE : headerType)
              == DotsShared$SectionHeader$Type.IMAGE
          && sectionHeader.headerContentCase_ == 10) {
        return true;
      }
    }

    return false;
  }

  public boolean supportsSectionHeaderType(int currentTabPosition,
      DotsShared$SectionHeader$Type type) {
    // Unlike supportsSectionHeader, the tab position is ignored here and only the type is checked.
    if (type == DotsShared$SectionHeader$Type.IMAGE) {
      return true;
    }
    return false;
  }
}
