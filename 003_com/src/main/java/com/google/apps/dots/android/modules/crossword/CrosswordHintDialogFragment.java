/*
 * Shows a crossword clue's hints one at a time in an expanded bottom sheet. onViewCreated turns
 * the parcelled CrosswordHint list into bindable Data rows, plus a request bubble before every
 * hint after the first, and wraps them in a CrosswordHintList. requestNextHint and showHint then
 * move rows from its unseen lists into its visible list, which the RecyclerView shows. The shared
 * pendingHints list holds at most one queued hint, so overlapping requests are ignored. The
 * visible-row count is saved across recreation, replayed on restore and reported when the view is
 * destroyed.
 */
package com.google.apps.dots.android.modules.crossword;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior$BottomSheetCallback;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.widgets.card.media.CardArticleItemMediaView;
import com.google.apps.dots.android.newsstand.card.CardKnowledgeItem;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.PostUtil;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.DialogUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.NSBottomSheetDialog;
import com.google.apps.dots.android.modules.widgets.cardarticleitemheader.CardArticleItemHeader;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$KnowledgeCard;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Platform;

import java.util.ArrayList;
import java.util.List;

/**
 * The sheet dismisses itself when collapsed, hidden or when the enter-answer button is tapped, and
 * it fades the bottom bar while being dragged.
 */
public final class CrosswordHintDialogFragment extends BottomSheetDialogFragment {

  public View bottomBar;
  public CrosswordHintList hintDataList;
  private RecyclerViewAdapter hintAdapter;
  public RecyclerView hintRecyclerView;
  public ViewGroup nextHintButton;
  public LinearSmoothScroller smoothScroller;
  public Runnable scrollToEndRunnable;
  /**
   * Hints read from the saved state, or else from the arguments; they are written back unchanged
   * in onSaveInstanceState.
   */
  ArrayList<CrosswordHint> newCrosswordHints;
  private String clue = "";
  private String displayNum = "";
  /**
   * Number of visible rows, bubbles included, to rebuild in onViewCreated.
   */
  private int numHintMessagesAlreadySeenBeforeFragmentCreated = 0;
  /**
   * Non-empty while a hint is queued between requestNextHint and showHint; requestNextHint does
   * nothing while it is non-empty.
   */
  public final List<Data> pendingHints = new ArrayList<>();

  /**
   * Counts request bubbles as well as hints, so three hints shown with two bubbles gives 5.
   */
  private int getNumHintMessagesSeen() {
    return hintDataList.visibleHintsAndRequestsList.size();
  }

  /**
   * Queues the next unseen hint, optionally shows its request bubble first, then shows the hint
   * after delay milliseconds. A tap during the 500 ms wait finds pendingHints non-empty and is
   * ignored. Callers pass the next-hint button as bottomBar, so it is hidden once
   * allHintsRequested() is true.
   */
  public static void requestNextHint(CrosswordHintList hintDataList, int delay,
      Runnable runAfterHint, View bottomBar, boolean showLoader, List<Data> pendingHints) {
    if (!hintDataList.allHintsRequested() && pendingHints.isEmpty()) {
      List<Data> visibleHintsAndRequests = hintDataList.visibleHintsAndRequestsList;
      List<Data> unseenHintRequests = hintDataList.unseenHintRequestsList;
      List<Data> unseenHints = hintDataList.unseenHintsList;

      // Marks a hint as queued before anything is shown so that overlapping calls are rejected;
      // showHint removes the marker.
      pendingHints.add(0, unseenHints.get(0));
      if (showLoader) {
        // The bubble becomes visible and runAfterHint runs at once, so the list can scroll to the
        // bubble before the hint arrives.
        visibleHintsAndRequests.add(unseenHintRequests.remove(0));
        if (runAfterHint != null) {
          runAfterHint.run();
        }
      }
      // With delay 0 the hint is shown in the same call and pendingHints is empty again on return;
      // the restore loop depends on this.
      if (delay > 0) {
        new DelayedRunnable(AsyncUtil.mainThreadHandler(), () -> showHint(visibleHintsAndRequests,
            unseenHints, hintDataList, runAfterHint, pendingHints))
                .postDelayed$ar$ds(delay, 0);
      } else {
        showHint(visibleHintsAndRequests, unseenHints, hintDataList, runAfterHint, pendingHints);
      }
    }
    if (hintDataList.allHintsRequested()) {
      bottomBar.setVisibility(View.GONE);
    }
  }

  /**
   * Moves the first unseen hint into the visible list, refreshes the adapter through
   * invalidateData and runs the callback, such as the scroll to the end. It must be the only place
   * that clears pendingHints.
   */
  public static void showHint(List<Data> visibleHintsAndRequests, List<Data> unseenHints,
      DataList hintDataList, Runnable runAfterHint, List<Data> pendingHints) {
    visibleHintsAndRequests.add(unseenHints.remove(0));
    hintDataList.invalidateData();
    if (runAfterHint != null) {
      runAfterHint.run();
    }
    pendingHints.remove(0);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstance) {
    // Fails fast when the fragment is not attached, because the dialog needs a context.
    Preconditions.checkArgument(getContext() != null);
    return new NSBottomSheetDialog(getContext(), R.style.BottomSheetDialogTheme);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.crossword_hint_dialog_fragment, container, /* attachToRoot= */ false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Reports how many rows, bubbles included, were visible when the view went away.
    EventSender.sendEvent(new CrosswordHintDialogDismissTreeEvent(getNumHintMessagesSeen()),
        getLifecycleActivity());
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("CROSSWORD_CLUE", clue);
    outState.putString("DISPLAY_NUM", displayNum);
    outState.putParcelableArrayList("HINTS_LIST", newCrosswordHints);
    // Saves the visible-row count so onViewCreated can replay that many rows after recreation.
    outState.putInt("NUM_HINTS_SEEN", getNumHintMessagesSeen());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Saved state takes priority over the arguments, so a recreated sheet keeps the count it had
    // rather than the one it opened with.
    if (savedInstanceState != null) {
      clue = savedInstanceState.getString("CROSSWORD_CLUE");
      displayNum = savedInstanceState.getString("DISPLAY_NUM");
      newCrosswordHints = savedInstanceState.getParcelableArrayList("HINTS_LIST");
      numHintMessagesAlreadySeenBeforeFragmentCreated =
          savedInstanceState.getInt("NUM_HINTS_SEEN");
    } else if (getArguments() != null) {
      clue = getArguments().getString("CROSSWORD_CLUE");
      displayNum = getArguments().getString("DISPLAY_NUM");
      newCrosswordHints = getArguments().getParcelableArrayList("HINTS_LIST");
      numHintMessagesAlreadySeenBeforeFragmentCreated = getArguments().getInt("NUM_HINTS_SEEN");
    }

    bottomBar = view.findViewById(R.id.bottom_bar);

    // SNAP_TO_START makes the scroll target's top line up with the list's top, so a new hint is
    // shown from its start.
    smoothScroller = new LinearSmoothScroller(getContext()) {
      @Override
      protected int getVerticalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
      }
    };

    ViewGroup bottomSheetContainer = (ViewGroup) view.findViewById(R.id.bottom_sheet_container);
    BottomSheetBehavior behavior = new BottomSheetBehavior();
    // setSkipCollapsed is true, so a downward drag skips the collapsed state; either collapsed or
    // hidden closes the sheet.
    behavior.setBottomSheetCallback(new BottomSheetBehavior$BottomSheetCallback() {
      @Override
      public void onStateChanged(View bottomSheet, int newState) {
        switch (newState) {
          case BottomSheetBehavior.STATE_COLLAPSED:
          case BottomSheetBehavior.STATE_HIDDEN:
            dismiss();
            break;
          default:
            break;
        }
      }

      @Override
      public void onSlide(View bottomSheet, float slideOffset) {
        // Fades the bottom bar in step with the sheet's slide offset.
        DialogUtil.fadeViewLinearlyWithSlideOffset(bottomBar, slideOffset, 0.3f, 0.2f);
      }
    });
    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    behavior.setSkipCollapsed(true);
    ((CoordinatorLayout.LayoutParams) bottomSheetContainer.getLayoutParams()).setBehavior(behavior);
    bottomSheetContainer.requestLayout();

    TextView clueTitleTextView = (TextView) view.findViewById(R.id.hint_dialog_clue_title);
    // In RTL locales the number follows the clue; in LTR a number 12A and a clue "Capital" give
    // "12A. Capital".
    clueTitleTextView.setText(NSInject.get(AndroidUtil.class).isLocaleRtl()
        ? String.format("%s .%s", clue, displayNum) : String.format("%s. %s", displayNum, clue));

    View feedbackButton = view.findViewById(R.id.crossword_feedback);
    CrosswordHelper.updateCrosswordsInternalFeedbackButton(
        getLifecycleActivity(), feedbackButton, clue);

    ViewGroup enterAnswerButton = (ViewGroup) view.findViewById(R.id.enter_answer_button);
    enterAnswerButton.setOnClickListener(view1 -> dismiss());

    nextHintButton = (ViewGroup) view.findViewById(R.id.another_hint_button);
    // The lambda reads hintDataList and scrollToEndRunnable when tapped, so it is fine that both
    // are assigned further down.
    nextHintButton.setOnClickListener(
        view2 -> requestNextHint(hintDataList, 500, scrollToEndRunnable, nextHintButton, true, pendingHints));
    // With no hints at all there is nothing to request, so the button is removed.
    if (newCrosswordHints.isEmpty()) {
      nextHintButton.setVisibility(View.GONE);
    }

    hintRecyclerView = (RecyclerView) view.findViewById(R.id.hint_container);
    LinearLayoutManager layoutManager =
        new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    hintRecyclerView.setLayoutManager(layoutManager);

    scrollToEndRunnable =
        new Runnable() {
          @Override
          public void run() {
            // Targets the last adapter position, which is the newest bubble or hint.
            smoothScroller.setTargetPosition(hintRecyclerView.getAdapter().getItemCount() - 1);
            hintRecyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
          }
        };

    hintAdapter = new RecyclerViewAdapter();

    // Every hint after the first is preceded by a "request" bubble.
    List<Data> hints = new ArrayList<>();
    List<Data> hintRequests = new ArrayList<>();
    // Each hint yields one Data row; hint n for n ≥ 1 also yields a bubble keyed
    // "crossword_hint_request_n". So four hints make four rows and three bubbles, and requesting
    // them one by one alternates bubble and hint. The index comes from indexOf, so it is the
    // position of the first entry equal to the hint.
    for (CrosswordHint hint : newCrosswordHints) {
      int index = newCrosswordHints.indexOf(hint);
      if (index > 0) {
        Data requestData = new Data();
        requestData.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY,
            "crossword_hint_request_" + index);
        requestData.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.crossword_hint_request));
        hintRequests.add(requestData);
      }

      Data data = new Data();
      data.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, "crossword_hint_" + index);
      data.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.crossword_hint));
      // Text and image are set independently of each other and of the article, web page or
      // knowledge card content below.
      if (hint.text != null) {
        data.put(CrosswordHintItem.DK_CROSSWORD_HINT_TEXT, hint.text);
      }

      DotsShared$Item$Value$Image image = hint.image;
      if (image != null) {
        data.put(CrosswordHintItem.DK_IMAGE_ID, CrosswordHintItem.getAttachmentIdFromImage(image));
        data.put(CrosswordHintItem.DK_IS_IMAGE_HINT, Boolean.valueOf(true));
        // The same attribution text is used for the visible caption and for its content
        // description.
        if (!image.attribution_.isEmpty()) {
          data.put(CrosswordHintItem.DK_IMAGE_ATTRIBUTION_TEXT, image.attribution_);
          data.put(CrosswordHintItem.DK_IMAGE_ATTRIBUTION_CONTENT_DESCRIPTION, image.attribution_);
        }
      }

      // A post summary takes priority over a web page summary, which takes priority over a
      // knowledge card; at most one of them fills the row.
      DotsShared$PostSummary postSummary = hint.postSummary;
      if (postSummary != null) {
        String postId = postSummary.postId_;
        // An article link is added only for a non-empty post id, but image and source data are
        // added either way.
        if (!Platform.stringIsNullOrEmpty(postId)) {
          CrosswordHintItem.fillInArticleLinkText(data, ArticleIdentifier.forPostId(postId), null);
        }
        CardArticleItemMediaView.addPrimaryImageData(NSInject.get(Context.class), data, postSummary, null);

        DotsShared$Item$Value$Image logoForDarkBg;
        // Each logo is read only when its bit in bitField0_ is set, with a null field replaced by
        // the default instance; otherwise the logo stays null.
        if ((postSummary.bitField0_ & 0x400000) != 0) {
          logoForDarkBg = postSummary.logoForDarkBg_;
          if (logoForDarkBg == null) {
            logoForDarkBg = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
          }
        } else {
          logoForDarkBg = null;
        }
        DotsShared$Item$Value$Image logoForLightBg;
        if ((postSummary.bitField0_ & 0x200000) != 0) {
          logoForLightBg = postSummary.logoForLightBg_;
          if (logoForLightBg == null) {
            logoForLightBg = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
          }
        } else {
          logoForLightBg = null;
        }
        DotsShared$Item$Value$Image wideLogo =
            CardArticleItemHeader.getWideLogo(logoForDarkBg, logoForLightBg);
        String sourceNameString = PostUtil.getSourceNameString(postSummary);
        // A wide logo is used when getWideLogo returns one; otherwise the header falls back to the
        // source icon and name.
        if (wideLogo != null) {
          CardArticleItemHeader.addWideLogoData(data, wideLogo, null, sourceNameString);
        } else {
          CardArticleItemHeader.addSourceData(
              data, postSummary.sourceIconId_, 1.0f, sourceNameString, null);
        }
      } else {
        DotsShared$WebPageSummary webPageSummary = hint.webPageSummary;
        if (webPageSummary != null) {
          CrosswordHintItem.fillInArticleLinkText(
              data, ArticleIdentifier.forWebPageSummary(webPageSummary), webPageSummary);
          CardArticleItemMediaView.addPrimaryImageData(
              NSInject.get(Context.class), data, webPageSummary, null);
          // The publisher icon feeds EditionIcon data here and the source header further down when
          // no wide logo is used.
          if ((webPageSummary.bitField0_ & 0x400) != 0) {
            DotsShared$Item$Value$Image publisherIcon = webPageSummary.publisherIcon_;
            if (publisherIcon == null) {
              publisherIcon = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
            }
            EditionIcon.forRectIcon(1.0f, CrosswordHintItem.getAttachmentIdFromImage(publisherIcon))
                .fillInData(data, NSInject.get(Context.class).getResources());
          }

          String publisher = webPageSummary.publisher_;
          // A wide logo for a web page is used only in day mode and only when the light-background
          // logo is present; a night-mode row gets the publisher icon instead.
          boolean useWideLogo = !NSInject.get(DaynightUtil.class).isNightUiMode()
              && (webPageSummary.bitField0_ & 0x2000000) != 0;
          DotsShared$Item$Value$Image logoForLightBg;
          if ((webPageSummary.bitField0_ & 0x2000000) != 0) {
            logoForLightBg = webPageSummary.logoForLightBg_;
            if (logoForLightBg == null) {
              logoForLightBg = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
            }
          } else {
            logoForLightBg = null;
          }
          if (useWideLogo && logoForLightBg != null) {
            CardArticleItemHeader.addWideLogoData(data, logoForLightBg, null, publisher);
          } else if ((webPageSummary.bitField0_ & 0x400) != 0) {
            DotsShared$Item$Value$Image publisherIcon = webPageSummary.publisherIcon_;
            if (publisherIcon == null) {
              publisherIcon = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
            }
            CardArticleItemHeader.addSourceData(data,
                CrosswordHintItem.getAttachmentIdFromImage(publisherIcon), 1.0f, publisher, null);
          }
        } else {
          DotsShared$KnowledgeCard knowledgeCard = hint.knowledgeCard;
          if (knowledgeCard != null) {
            CardKnowledgeItem.fillInData$ar$ds(data, knowledgeCard);
          }
        }
      }
      hints.add(data);
    }

    // hints and hintRequests go in as the unseen lists; nothing is visible until requestNextHint
    // runs.
    hintDataList = new CrosswordHintList(
        BaseCardListVisitor.DEFAULT_PRIMARY_KEY, hints, hintRequests) {};
    hintAdapter.setDataList$ar$ds(hintDataList);
    hintRecyclerView.setAdapter(hintAdapter);

    // Runs on every layout pass so the list's bottom margin keeps matching the bar's height and
    // the last rows stay above it.
    bottomBar
        .getViewTreeObserver()
        .addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
              @Override
              public void onGlobalLayout() {
                LinearLayout.LayoutParams layoutParams =
                    (LinearLayout.LayoutParams) hintRecyclerView.getLayoutParams();
                layoutParams.bottomMargin = bottomBar.getMeasuredHeight();
                hintRecyclerView.setLayoutParams(layoutParams);
              }
            });

    // The first hint is shown without a bubble and without scrolling, matching the first hint
    // having no request row.
    requestNextHint(hintDataList, 0, null, nextHintButton, false, pendingHints);
    // Restore the hints that were already visible before the fragment was recreated.
    if (numHintMessagesAlreadySeenBeforeFragmentCreated > 1) {
      while (hintDataList.visibleHintsAndRequestsList.size()
          < numHintMessagesAlreadySeenBeforeFragmentCreated) {
        requestNextHint(hintDataList, 0, null, nextHintButton, true, pendingHints);
      }
    }
  }

  @Override
  public int getTheme() {
    // Matches the style that onCreateDialog passes to NSBottomSheetDialog.
    return R.style.BottomSheetDialogTheme;
  }
}
