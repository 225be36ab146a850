/*
 * Builds the overflow-menu actions for article cards, plus a few one-off card handlers.
 * addArticleActions is the main path. It turns the server's message actions into BaseAction
 * objects through makeArticleActions and convertMessageAction, then adds a feedback action and
 * sometimes a report-content action. It puts share and save at the front and stores the list and
 * an accessibility description in the card's Data. Each create* factory builds a MessageAction
 * proto with a title, and sometimes an icon case, and wraps it in a concrete action class. The
 * other static methods share, hide or save a single article for the account taken from
 * preferences.
 */
package com.google.apps.dots.android.newsstand.card.actions;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.newsstand.saved.SavedPostUtil;
import android.content.res.Resources;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.card.actions.AutoValue_BaseActionBuilder_ArticleDisplayInfo;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.card.actions.BaseActionBuilder$ArticleDisplayInfo;
import com.google.apps.dots.android.modules.card.actions.CardActionMenuView;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.feedback.ArticleFeedbackInfo;
import com.google.apps.dots.android.modules.feedback.InternalFeedbackUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.DenylistIdentifier;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.share.ShareIntentBuilder;
import com.google.apps.dots.android.modules.share.ShareParams;
import com.google.apps.dots.android.modules.share.ShareUtil;
import com.google.apps.dots.android.modules.style.icons.ClientDefinedIcon;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Builder;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.apps.dots.proto.DotsShared$SourceInfo$BackOfCardDebugInfo;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import googledata.experiments.mobile.newsstand_android.features.ReportBadContent;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields; its members are static helpers and a static nested class, so callers need no
 * setup or call order.
 */
public final class ArticleActionUtil {
  /**
   * Shares a card's article from its view: the video when there is a video summary, else the web
   * page, else the post (by the publisher's external url when usePublisherUrl, else its share
   * url), with the tree's share params and share intent.
   */
  /** Hides the article's card at once: the post joins the account's local denylist. */
  public static void blacklistPostLocally(ArticleIdentifier articleIdentifier) {
    DenylistActionUtilImpl.denylistLocallyIfNecessary(NSDepend.prefs().getAccount(), articleIdentifier);
  }

  /**
   * Video summary wins over web page summary, which wins over the post. postSummary is
   * dereferenced only in the last case, so it may be null when either summary is present.
   */
  public static void shareArticle(View view, boolean usePublisherUrl, Data data,
      DotsShared$PostSummary postSummary, DotsShared$StoryInfo optStoryInfo,
      DotsShared$WebPageSummary webPageSummary, DotsShared$VideoSummary videoSummary) {
    ShareParams shareParams = videoSummary != null
        ? ShareUtil.getShareParamsForVideo(videoSummary)
        : webPageSummary != null
            ? ShareUtil.getShareParamsForWebArticle(webPageSummary)
            : ShareUtil.getShareParamsForPost(postSummary,
                usePublisherUrl ? postSummary.externalPostUrl_ : null, null);
    new ShareIntentBuilder(WidgetUtil.getActivityFromView(view), shareParams).start();
  }

  /**
   * Writes its result into the card's Data instead of returning it. Traced with share, save and
   * report all on, the final order is save, share, the converted server actions as given, the
   * feedback action, then report content. Share is inserted at index 0 first, and save is inserted
   * at index 0 after it, pushing share to second.
   */
  public static void addArticleActions(
      Data data,
      Edition edition,
      CollectionInfo collectionInfo,
      ArticleIdentifier articleId,
      BaseActionBuilder$ArticleDisplayInfo articleDisplayInfo,
      ArticleFeedbackInfo articleFeedbackInfo,
      List messageActions,
      PlayNewsstand$SourceAnalytics sourceAnalytics,
      LibrarySnapshot librarySnapshot,
      boolean isShareEnabled,
      boolean isSaveEnabled,
      boolean isArticleSaved) {

    DotsShared$SourceInfo sourceInfo = collectionInfo.sourceInfo;
    // The default debug info is looked up but not used.
    if (sourceInfo != null
        && (sourceInfo.bitField0_ & 8) != 0
        && sourceInfo.backOfCardDebugInfo_ == null) {
      DotsShared$SourceInfo$BackOfCardDebugInfo backOfCardDebugInfo =
          DotsShared$SourceInfo$BackOfCardDebugInfo.DEFAULT_INSTANCE;
    }
    // The uuid is read only when presence bit 0x10 of sourceInfo is set and is 0 when there is no
    // sourceInfo. Only the dogfood feedback action below uses it.
    long uuid;
    if (sourceInfo == null || (sourceInfo.bitField0_ & 0x10) == 0) {
      uuid = 0;
    } else {
      uuid = sourceInfo.uuid_;
    }

    List actions;
    // Server actions are converted with useDenylistItemAction set to true. A denylist target
    // therefore becomes a DenylistItemAction even for a followed source, and librarySnapshot is
    // never asked about following here.
    if (edition.supportsServerDrivenArticleActions()) {
      DotsSharedGroup$PostGroupSummary postGroupSummary = collectionInfo.postGroupSummary;
      actions = makeArticleActions(articleId, messageActions, collectionInfo.analyticsScreenName,
          librarySnapshot, true, postGroupSummary, articleDisplayInfo);
    } else {
      actions = new ArrayList<>();
    }
    // Exactly one feedback action is appended. It is the internal dogfood one for collection
    // editions while internal feedback is enabled, otherwise the external one built from
    // articleFeedbackInfo.
    if (InternalFeedbackUtil.isFeedbackEnabled() && edition instanceof CollectionEdition) {
      // Requires the internal_feedback boolean resource to be true whenever this branch runs.
      Preconditions.checkArgument(NSDepend.getBooleanResource(R.bool.internal_feedback));
      DotsShared$MessageAction$Builder builder =
          DotsShared$MessageAction.DEFAULT_INSTANCE.createBuilder();
      builder.copyOnWrite();
      DotsShared$MessageAction builderInstance = builder.instance;
      builderInstance.bitField0_ |= 1;
      // The title is a fixed literal rather than a localized string resource.
      builderInstance.title_ = "Dogfood Feedback";
      DotsShared$MessageAction messageAction = builder.build();
      BaseAction action =
          new DogfoodFeedbackAction(
              messageAction,
              data,
              (CollectionEdition) edition,
              sourceAnalytics,
              uuid);
      action.iconDrawableResId = R.drawable.quantum_ic_feedback_vd_theme_24;
      actions.add(action);
    } else {
      actions.add(createExternalFeedbackAction(articleFeedbackInfo));
    }
    // Report content is offered only while the feature flag is on and
    // SignedOutUtil.isZwiebackAccount is false for the current global account.
    if (ReportBadContent.enableBadContentReports() &&
        !SignedOutUtil.isZwiebackAccount(NSInject.get(Preferences.class).global().getCurrentAccount())) {
      DotsShared$MessageAction$Builder builder =
          DotsShared$MessageAction.DEFAULT_INSTANCE.createBuilder();
      String title = NSDepend.getStringResource(R.string.report_content);
      builder.copyOnWrite();
      DotsShared$MessageAction builderInstance = builder.instance;
      // Throws NullPointerException before the title is stored if the string resource came back
      // null.
      title.getClass();
      builderInstance.bitField0_ |= 1;
      builderInstance.title_ = title;
      DotsShared$MessageAction messageAction = builder.build();
      BaseAction action = new ReportContentAction(
          messageAction,
          articleFeedbackInfo);
      action.iconDrawableResId = R.drawable.quantum_gm_ic_flag_vd_theme_24;
      actions.add(action);
    }

    if (isShareEnabled) {
      // The share listener is read from the card's Data when the item is clicked, not now, so a
      // listener stored after this call is still used. If none is stored, the click throws
      // NullPointerException. The suggestion value 3 is stored as icon value 2 by create$ar$edu.
      actions.add(0, create$ar$edu(NSDepend.getStringResource(R.string.share),
          R.drawable.quantum_gm_ic_share_vd_theme_24, 3,
          v -> ((View.OnClickListener) data.get(CardArticleItem.DK_SHARE_CLICKED_LISTENER)).onClick(v)));
    }

    if (isSaveEnabled) {
      ClientDefinedIcon bookmarkIcon = ClientDefinedIcon.BOOKMARK;
      // When isArticleSaved is true, StateTogglingAction returns the activated bookmark icon, the
      // app color tint and VE id 93378; otherwise it returns the inactive icon and 93376. The
      // title comes from the card's Data and must be non-null, because the factory calls getClass
      // on it.
      actions.add(0, createStateTogglingAction$ar$edu$ar$ds(
          (String) data.get(CardArticleItem.DK_ACTION_SAVE_TEXT),
          isArticleSaved, bookmarkIcon.activatedResId,
          bookmarkIcon.inactivatedResId,
          v -> ((View.OnClickListener) data.get(CardArticleItem.DK_SAVE_CLICKED_LISTENER)).onClick(v),
          Optional.of(93378),
          Optional.of(93376)));
    }

    if (!actions.isEmpty()) {
      data.put(CardActionMenuView.DK_ACTIONS, actions);
      Resources resources = NSInject.get(Resources.class);
      // articleDisplayInfo must be non-null and must be the AutoValue implementation; any other
      // implementation makes this cast throw ClassCastException.
      String articleTitle = ((AutoValue_BaseActionBuilder_ArticleDisplayInfo) articleDisplayInfo).title;
      // A null or empty title selects the generic description. A title such as "Rain" is formatted
      // into more_options_for_description instead.
      boolean isEmpty = articleTitle == null ? true : articleTitle.length() == 0;
      data.put(
          CardActionMenuView.DK_CONTENT_DESCRIPTION,
          !isEmpty
              ? resources.getString(R.string.more_options_for_description, articleTitle)
              : resources.getString(R.string.more_options_description));
    }
  }

  /**
   * Maps one server MessageAction to a client action by its target's details case, testing 6, 15,
   * 5, 2, 10 and 14 in that order, and returns null when none match. A missing target is read as
   * the default instance. Cases 6 and 15 also need a denylist identifier; case 6 without one fails
   * every later test and yields null.
   */
  public static BaseAction convertMessageAction(
      DenylistIdentifier denylistIdentifier,
      DotsShared$MessageAction action,
      String analyticsScreen,
      LibrarySnapshot librarySnapshot,
      DotsSharedGroup$PostGroupSummary postGroupSummary,
      BaseActionBuilder$ArticleDisplayInfo articleDisplayInfo,
      boolean useDenylistItemAction) {
    DotsShared$MessageAction$Target target = action.target_;
    if (target == null) {
      target = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
    }
    if (target.detailsCase_ == 6 && denylistIdentifier != null) {

      // With useDenylistItemAction false, a denylist target whose source app id is already
      // followed in the library snapshot is dropped by returning null, and librarySnapshot must
      // then be non-null. With it true, the following check is skipped. This path builds the
      // action with animateUndo set to true.
      if (!useDenylistItemAction) {
        target = action.target_;
        if (target == null) {
          target = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
        }
        if (librarySnapshot.isFollowing(
            (target.detailsCase_ == 6
                    ? (DotsShared$SourceBlacklistItem) target.details_
                    : DotsShared$SourceBlacklistItem.DEFAULT_INSTANCE)
                .appId_)) {
          return null;
        }
      }
      return new DenylistItemAction(
          denylistIdentifier,
          action,
          analyticsScreen,
          articleDisplayInfo,
          postGroupSummary,
          true);
    }
    target = action.target_;
    if (target == null) {
      target = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
    }
    if (target.detailsCase_ == 15 && denylistIdentifier != null) {
      return new GranularFeedbackAction(
          denylistIdentifier, action, analyticsScreen, articleDisplayInfo);
    }
    target = action.target_;
    if (target == null) {
      target = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
    }
    if (target.detailsCase_ == 5) {
      return new NavigateAction(action, analyticsScreen);
    }
    target = action.target_;
    if (target == null) {
      target = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
    }
    if (target.detailsCase_ == 2) {
      return new ShareAction(action, analyticsScreen);
    }
    target = action.target_;
    if (target == null) {
      target = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
    }
    if (target.detailsCase_ == 10) {
      return new ToggleFollowAction(action, librarySnapshot, analyticsScreen);
    }
    target = action.target_;
    if (target == null) {
      target = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
    }
    if (target.detailsCase_ == 14) {
      return new CollapseAction(action, analyticsScreen);
    }
    return null;
  }

  /**
   * Stores actionSuggestion minus one as the icon value with icon case 4, so the share call's 3 is
   * stored as 2. The drawable is set separately, on the action's iconDrawableResId field. title
   * must be non-null or getClass throws NullPointerException.
   */
  public static BaseAction create$ar$edu(String title, int iconDrawableRes, int actionSuggestion,
      View.OnClickListener clickListener) {
    DotsShared$MessageAction$Builder messageActionBuilder =
        DotsShared$MessageAction.DEFAULT_INSTANCE.createBuilder();
    messageActionBuilder.copyOnWrite();
    DotsShared$MessageAction titleInstance = messageActionBuilder.instance;
    title.getClass();
    titleInstance.bitField0_ |= 1;
    titleInstance.title_ = title;
    messageActionBuilder.copyOnWrite();
    DotsShared$MessageAction iconInstance = messageActionBuilder.instance;
    iconInstance.icon_ = actionSuggestion - 1;
    iconInstance.iconCase_ = 4;
    DotsShared$MessageAction messageAction = messageActionBuilder.build();
    BaseAction action = new ListenerAction(messageAction, clickListener);
    action.iconDrawableResId = iconDrawableRes;
    return action;
  }

  /**
   * Builds the same title-only MessageAction as the other factories, with no icon case. The
   * predicate Provider is handed to ConditionalAction unchanged.
   */
  public static BaseAction createConditionalAction(String title, int iconDrawableRes,
      View.OnClickListener clickListener, Provider predicate) {
    DotsShared$MessageAction$Builder builder =
        DotsShared$MessageAction.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    DotsShared$MessageAction builderInstance = builder.instance;
    title.getClass();
    builderInstance.bitField0_ |= 1;
    builderInstance.title_ = title;
    DotsShared$MessageAction action = builder.build();
    BaseAction baseAction = new ConditionalAction(action, clickListener, predicate);
    baseAction.iconDrawableResId = iconDrawableRes;
    return baseAction;
  }

  /**
   * Titled from send_feedback_button, with the same icon resource as the dogfood feedback action,
   * so either feedback variant carries that icon.
   */
  public static BaseAction createExternalFeedbackAction(ArticleFeedbackInfo articleFeedbackInfo) {
    DotsShared$MessageAction$Builder builder =
        DotsShared$MessageAction.DEFAULT_INSTANCE.createBuilder();
    String title = NSDepend.getStringResource(R.string.send_feedback_button);
    builder.copyOnWrite();
    DotsShared$MessageAction builderInstance = builder.instance;
    title.getClass();
    builderInstance.bitField0_ |= 1;
    builderInstance.title_ = title;
    DotsShared$MessageAction messageAction = builder.build();
    BaseAction action =
        new ExternalFeedbackAction(
            messageAction,
            articleFeedbackInfo);
    action.iconDrawableResId = R.drawable.quantum_ic_feedback_vd_theme_24;
    return action;
  }

  /**
   * The proto icon value is fixed at 3 with icon case 4 in either state. The drawn icon instead
   * comes from StateTogglingAction, which picks activatedIconRes or inactivatedIconRes by
   * isEnabled. No iconDrawableResId is set here.
   */
  public static BaseAction createStateTogglingAction$ar$edu$ar$ds(String title, boolean isEnabled,
      int activatedIconRes, int inactivatedIconRes, View.OnClickListener clickListener,
      Optional enabledVeId, Optional disabledVeId) {
    DotsShared$MessageAction$Builder builder =
        DotsShared$MessageAction.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    DotsShared$MessageAction titleInstance = builder.instance;
    title.getClass();
    titleInstance.bitField0_ |= 1;
    titleInstance.title_ = title;
    builder.copyOnWrite();
    DotsShared$MessageAction iconInstance = builder.instance;
    iconInstance.icon_ = 3;
    iconInstance.iconCase_ = 4;
    DotsShared$MessageAction messageAction = builder.build();
    return new StateTogglingAction(
        messageAction,
        clickListener,
        isEnabled,
        activatedIconRes,
        inactivatedIconRes,
        enabledVeId,
        disabledVeId);
  }

  /**
   * Keeps the input order and drops entries that convertMessageAction maps to null. An empty list,
   * or one with only unmatched targets, gives an empty list rather than null.
   */
  public static List makeArticleActions(
      DenylistIdentifier denylistIdentifier,
      List messageActions,
      String analyticsScreen,
      LibrarySnapshot librarySnapshot,
      boolean useDenylistItemAction,
      DotsSharedGroup$PostGroupSummary postGroupSummary,
      BaseActionBuilder$ArticleDisplayInfo articleDisplayInfo) {
    List actions = new ArrayList<>();
    // The list is cast unchecked to MessageAction protos, so an element of any other type throws
    // ClassCastException when the loop reaches it.
    for (DotsShared$MessageAction messageAction : (List<DotsShared$MessageAction>) messageActions) {
      BaseAction action =
          convertMessageAction(
              denylistIdentifier,
              messageAction,
              analyticsScreen,
              librarySnapshot,
              postGroupSummary,
              articleDisplayInfo,
              useDenylistItemAction);
      if (action != null) {
        actions.add(action);
      }
    }
    return actions;
  }

  /**
   * The form the newsstand article card calls: its display info is the granular feedback sheet's
   * (source name, title, image id, as given to the action builder's display info) and it has no
   * post group.
   */
  public static List makeArticleActions(
      DenylistIdentifier denylistIdentifier,
      List messageActions,
      String analyticsScreen,
      LibrarySnapshot librarySnapshot,
      boolean useDenylistItemAction,
      com.google.apps.dots.android.newsstand.card.GranularFeedbackDialogFragment$ArticleDisplayInfo
          displayInfo) {
    return makeArticleActions(denylistIdentifier, messageActions, analyticsScreen,
        librarySnapshot, useDenylistItemAction, null,
        BaseActionBuilder$ArticleDisplayInfo.create(displayInfo.sourceName, displayInfo.title,
            displayInfo.primaryImageAttachmentId));
  }

  /**
   * Unsaves the post when it is read later, else saves it, for the account in prefs (as the
   * card's post bookmark toggle does; the path names the coming action).
   */
  public static void toggleReadLater(View view,
      com.google.apps.dots.proto.DotsShared$PostSummary postSummary, boolean isReadLater) {
    // The view both locates the hosting activity and is passed on to SavedPostUtil with it.
    android.app.Activity activity = WidgetUtil.getActivityFromView(view);
    Preferences prefs = NSDepend.prefs();
    A2Path extendedPath = SavedPostUtil.getBookmarkMenuExtendedPath(!isReadLater);
    if (isReadLater) {
      SavedPostUtil.unsave(activity, view, prefs.getAccount(), postSummary, extendedPath);
    } else {
      SavedPostUtil.save(activity, view, prefs.getAccount(), postSummary, extendedPath);
    }
  }

  /**
   * Unsaves the web page when it is read later, else saves it, for the account in prefs (as the
   * card's web page bookmark toggle does).
   */
  public static void toggleReadLater(View view, Edition edition,
      com.google.apps.dots.proto.DotsShared$WebPageSummary webPageSummary, boolean isReadLater) {
    android.app.Activity activity = WidgetUtil.getActivityFromView(view);
    Preferences prefs = NSDepend.prefs();
    A2Path extendedPath = SavedPostUtil.getBookmarkMenuExtendedPath(!isReadLater);
    if (isReadLater) {
      SavedPostUtil.unsave(activity, view, prefs.getAccount(), edition, webPageSummary,
          extendedPath);
    } else {
      SavedPostUtil.save(activity, view, prefs.getAccount(), edition, webPageSummary,
          extendedPath);
    }
  }

  /**
   * The "Dogfood Feedback" action the newsstand article card adds for collection editions: the
   * internal feedback dialog for the card's article (DogfoodFeedbackAction); the string is the
   * base action's second argument (which DogfoodFeedbackAction leaves null), no source uuid.
   */
  public static class DogfoodGranularFeedbackAction extends DogfoodFeedbackAction {
    public DogfoodGranularFeedbackAction(DotsShared$MessageAction messageAction, String unused,
        com.google.android.libraries.bind.data.Data cardData, CollectionEdition edition,
        com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics
            sourceAnalytics) {
      super(messageAction, cardData, edition, sourceAnalytics, 0L);
    }
  }
}
