/*
 * Presents a bottom sheet that lets the user pick sources to blacklist, filling its chips from a
 * pending mutation result. The constructor stores an undo action, that future, the host activity,
 * article display info and an analytics referrer. onCreateDialog starts the lifetime scope,
 * onViewCreated wires the Undo and Done buttons and registers a callback with a scope token, and
 * onDestroyView stops the scope. When the future succeeds, one checkable chip is built per node's
 * blacklist item; Done blacklists every checked chip's item, shows a snackbar and dismisses. An
 * instance made without arguments dismisses itself on view creation.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.protobuf.Internal$ProtobufList;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.card.actions.BaseActionBuilder$ArticleDisplayInfo;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.style.ChipStyleUtil;
import com.google.apps.dots.android.modules.widgets.NSBottomSheetDialog;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.blacklist.BlacklistActionUtil;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import java.util.ArrayList;
import java.util.List;

public final class GranularFeedbackDialogFragment extends BottomSheetDialogFragment {

  /**
   * One checkable chip per blacklist item once the future succeeds; each chip carries its item as
   * a tag under R.id.granular_feedback_dialog, which the Done handler reads back.
   */
  public ChipGroup chipGroup;
  /**
   * Run with no null check when Undo is clicked, so it must be non-null whenever Undo is visible.
   */
  public Runnable undoAction;
  private LinearLayout articleDetails;
  private GranularFeedbackDialogFragment$ArticleDisplayInfo articleDisplayInfo;

  /**
   * Started in onCreateDialog and stopped in onDestroyView; the future's callback is registered
   * with a token from this scope.
   */
  private final AsyncScope lifetimeScope = NSAsyncScope.user();
  /**
   * Null only in instances from the no-arg constructor, which onViewCreated uses as its signal to
   * dismiss.
   */
  private ListenableFuture<MutationResponse> sourceBlacklistFuture;
  /**
   * Fades to alpha 0 while the chip group fades to 1, on both success and failure.
   */
  public View loadingView;
  public NSActivity activity;
  public Trackable$ContextualAnalyticsEvent referrer;
  /** Whether the sheet shows its Undo button (the card action hides it once the card is gone). */
  private boolean undoVisible = true;

  public GranularFeedbackDialogFragment() {
    // No-arg constructor for fragment re-creation; such an instance has no state, so it dismisses
    // itself once its view is created
    setRetainInstance(true);
  }

  public GranularFeedbackDialogFragment(
      Runnable undoAction,
      ListenableFuture<MutationResponse> sourceBlacklistFuture,
      NSActivity activity,
      GranularFeedbackDialogFragment$ArticleDisplayInfo articleDisplayInfo,
      Trackable$ContextualAnalyticsEvent referrer) {
    // A retained instance keeps these fields across activity re-creation instead of being rebuilt
    // through the no-arg constructor.
    setRetainInstance(true);
    this.undoAction = undoAction;
    this.sourceBlacklistFuture = sourceBlacklistFuture;
    this.activity = activity;
    this.articleDisplayInfo = articleDisplayInfo;
    this.referrer = referrer;
  }

  /** The card action's form: its article display info, and whether Undo shows. */
  public GranularFeedbackDialogFragment(
      Runnable undoAction,
      ListenableFuture<MutationResponse> sourceBlacklistFuture,
      NSActivity activity,
      BaseActionBuilder$ArticleDisplayInfo articleDisplayInfo,
      Trackable$ContextualAnalyticsEvent referrer,
      boolean undoVisible) {
    // Copies the three strings into this class's own display-info type; a null argument stays
    // null.
    this(undoAction, sourceBlacklistFuture, activity, articleDisplayInfo == null ? null
        : new GranularFeedbackDialogFragment$ArticleDisplayInfo(articleDisplayInfo.getSourceName(),
            articleDisplayInfo.getTitle(), articleDisplayInfo.getPrimaryImageAttachmentId()),
        referrer);
    // Assigned after delegation so it overrides the field's default of true.
    this.undoVisible = undoVisible;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment attaches the returned view itself.
    return inflater.inflate(R.layout.granular_feedback_dialog, container, false);
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    // Starting the scope here, before the view exists, means the token taken in onViewCreated
    // comes from a running scope.
    lifetimeScope.start$ar$ds$1b592bc9_0();
    return new NSBottomSheetDialog(getContext());
  }

  @Override
  public final void onViewCreated(final View view, Bundle savedInstanceState) {
    if (sourceBlacklistFuture == null) {
      // Built by the no-arg constructor, so the constructor fields are missing.
      dismiss();
      return;
    }
    chipGroup = view.findViewById(R.id.customize_chip_group);
    loadingView = view.findViewById(R.id.granular_loading);
    articleDetails = view.findViewById(R.id.granular_article_details);
    View undoButton = view.findViewById(R.id.undo_button);
    View doneButton = view.findViewById(R.id.done_button);
    // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
    undoButton.setVisibility(undoVisible ? View.VISIBLE : View.GONE);

    undoButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        undoAction.run();
        dismiss();
      }
    });

    doneButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        // Each checked chip is blacklisted with its own call, and chips whose tag is not a
        // blacklist item are skipped. For example, three checked chips tagged with items lead to
        // three blacklistItem calls.
        for (int i = 0; i < chipGroup.getChildCount(); i++) {
          Chip chip = (Chip) chipGroup.getChildAt(i);
          if (chip.isChecked()) {
            Object tag = chip.getTag(R.id.granular_feedback_dialog);
            final DotsShared$SourceBlacklistItem sourceBlacklistItem = tag instanceof DotsShared$SourceBlacklistItem
                ? (DotsShared$SourceBlacklistItem) tag
                : null;
            if (sourceBlacklistItem != null) {
              BlacklistActionUtil util = NSDepend.blacklistActionUtil();
              PlayNewsstand$ContentId contentId;
              // Bit 0x20 marks the item as having analytics node data
              if ((sourceBlacklistItem.bitField0_ & 0x20) != 0) {
                DotsAnalytics$AnalyticsNodeData analyticsNodeData = sourceBlacklistItem.analyticsNodeData_;
                if (analyticsNodeData == null) {
                  analyticsNodeData = DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE;
                }
                // In this branch contentId is never null: missing node data or content id fall
                // back to default instances. Only a clear bit leaves it null, which clears the
                // element's id below.
                contentId = analyticsNodeData.contentId_;
                if (contentId == null) {
                  contentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
                }
              } else {
                contentId = null;
              }
              A2Path path = NSDepend.a2Elements().menuActionItem$ar$ds(DotsConstants$ActionType.BLACKLIST_ADD_ACTION);
              // Set or clear the content id on the path's target element
              PlayNewsstand$Element$Builder builder = path.target();
              // A builder whose message is already built copies it first, so the mutation below
              // does not change that built message.
              if (builder.isBuilt) {
                builder.copyOnWriteInternal();
                builder.isBuilt = false;
              }
              PlayNewsstand$Element element = builder.instance;
              if (contentId == null) {
                element.contentId_ = null;
                element.bitField0_ &= ~4;
              } else {
                element.contentId_ = contentId;
                // Bit 4 is set and cleared together with contentId_ so the element's presence flag
                // matches the field.
                element.bitField0_ |= 4;
              }
              util.blacklistItem(sourceBlacklistItem,
                  view,
                  null,
                  path,
                  "Blacklist Editor",
                  referrer);
            }
          }
        }
        // Runs even when no chip was checked, so Done always shows the snackbar and closes the
        // sheet.
        String string = getContext().getString(R.string.article_action_downvote_toast);
        NSDepend.snackbarUtil().showSnackbar(activity, string, null);
        dismiss();
      }
    });


    // Filled only when the inflated layout contains the article details view.
    if (articleDetails != null) {
      CacheableAttachmentView primaryImage = articleDetails.findViewById(R.id.primary_image);
      primaryImage.setAttachmentId(articleDisplayInfo.primaryImageAttachmentId);

      TextView source = articleDetails.findViewById(R.id.article_source);
      source.setText(articleDisplayInfo.sourceName);
      TextView title = articleDetails.findViewById(R.id.article_title);
      title.setText(articleDisplayInfo.title);
    }

    AsyncToken token = lifetimeScope.token();
    Async.addCallback(sourceBlacklistFuture, new UncheckedCallback() {
      @Override
      public void onSuccess(Object o) {
        MutationResponse mutationResponse = (MutationResponse) o;

        // Sized to the node count. A node without a blacklist item adds the default instance, so
        // two nodes, one lacking an item, still give two chips in node order.
        List<DotsShared$SourceBlacklistItem> sourceBlacklistItemsList = new ArrayList<>(mutationResponse.simulatedRoot.rootNode_.size());
        for (DotsSyncV3$Node node : mutationResponse.simulatedRoot.rootNode_) {
          DotsShared$SourceBlacklistItem itemWrapper = node.sourceBlacklistItem_ == null
              ? DotsShared$SourceBlacklistItem.DEFAULT_INSTANCE
              : node.sourceBlacklistItem_;
          sourceBlacklistItemsList.add(itemWrapper);
        }

        // Clears existing children so the group holds only the chips built here.
        chipGroup.removeAllViews();
        Context context = getContext();
        // A detached fragment has no context; then no chips are added, but the fades below still
        // run.
        if (context != null) {
          for (DotsShared$SourceBlacklistItem item : sourceBlacklistItemsList) {
            String sourceName = item.title_;
            Chip chip = ChipStyleUtil.checkableChip(context);
            chip.setText(sourceName);
            // Same tag key the Done handler reads to recover the item.
            chip.setTag(R.id.granular_feedback_dialog, item);
            chipGroup.addView(chip);
          }
        }
        chipGroup.animate().alpha(1);
        loadingView.animate().alpha(0);
      }

      @Override
      public void onFailure(Throwable t) {
        // Failure is logged and no chips appear, but the loading view still fades out.
        t.printStackTrace();
        chipGroup.animate().alpha(1);
        loadingView.animate().alpha(0);
      }
    }, token);
  }

  @Override
  public final void onDestroyView()  {
    super.onDestroyView();
    // Ends the scope started in onCreateDialog.
    lifetimeScope.stop$ar$ds();
  }

  @Override
  public final int getTheme() {
    return R.style.BottomSheetDialogTheme;
  }
}
