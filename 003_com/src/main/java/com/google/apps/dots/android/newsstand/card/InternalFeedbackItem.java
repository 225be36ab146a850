/*
 * Builds an internal feedback form for a feed item or article, bound through a Data record. The
 * static fill methods put item details, lazy debug and session-key providers, a share URL and a
 * screen description into that Data. When bound, updateBoundData fills grouped, collapsible
 * sections with one button per feedback type. Tapping a button swaps the groups for a
 * consent-and-text form, and sending builds a DotsInternalFeedback proto and submits it to the
 * store. onFinishInflate must run before updateBoundData, because it looks up every container that
 * binding fills; showAsDialog wraps the view in a dialog and stores that dialog's dismiss action
 * in the Data.
 */
package com.google.apps.dots.android.newsstand.card;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AlertDialog$Builder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.util.Provider;
import com.google.android.libraries.bind.util.Util;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.amp.AmpUrlProvider;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.apps.dots.android.modules.card.actions.CardActionButtons;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.newsstand.debug.CollectionDebugUtil;
import com.google.apps.dots.android.modules.feedback.dogfood.DogfoodFeedbackHelper;
import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.share.ShareUtil;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;
import com.google.apps.dots.android.modules.widgets.cardarticleitemheader.CardArticleItemHeader;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.drawer.HelpFeedbackUtilImpl;
import com.google.apps.dots.proto.DotsConstants$GenomeDataSourceId;
import com.google.apps.dots.proto.DotsInternalFeedback$InternalFeedback;
import com.google.apps.dots.proto.DotsInternalFeedback$InternalFeedback$Builder;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Platform;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$FCSAnalytics;

import java.util.Locale;

public class InternalFeedbackItem extends NSBindingLinearLayout {

  /**
   * The item id is also the only equality field that fillInCommonData sets, so the adapter treats
   * two feedback items with the same original id as the same item.
   */
  public static final Data$Key<String> DK_ORIGINAL_ITEM_ID =
      Data.key(R.id.InternalFeedbackItem_originalItemId);
  /**
   * Holds the multi-line text block that fillInDataForArticle builds; onSendFeedback appends it
   * under the user's own text in itemDetails.
   */
  public static final Data$Key<String> DK_ORIGINAL_ITEM_FEEDBACK_INFO =
      Data.key(R.id.InternalFeedbackItem_originalItemFeedbackInfo);
  /**
   * Evaluated only when feedback is sent. onSendFeedback calls get() on it without a null check,
   * and fillInCommonData always puts it.
   */
  public static final Data$Key<Provider<String>> DK_COLLECTION_DEBUG_INFO =
      Data.key(R.id.InternalFeedbackItem_collectionDebugInfo);
  /**
   * Put only when a collection edition is known; without it the proto is sent with no session key.
   */
  public static final Data$Key<Provider<String>> DK_SESSION_KEY_PROVIDER =
      Data.key(R.id.InternalFeedbackItem_sessionKeyProvider);
  /**
   * Optional; onSendFeedback copies it into the proto only when it is non-null.
   */
  public static final Data$Key<String> DK_SHARE_URL = Data.key(R.id.InternalFeedbackItem_shareUrl);
  /**
   * Optional, like the share URL; fillInCommonData sets it only when the edition summary has an
   * app summary.
   */
  public static final Data$Key<String> DK_SCREEN_DESCRIPTION =
      Data.key(R.id.InternalFeedbackItem_screenDescription);
  /**
   * showAsDialog puts this after the dialog is shown, and onSendFeedback runs it after the proto
   * is filled but before the request goes out.
   */
  public static final Data$Key<Runnable> DK_DISMISS_RUNNABLE =
      Data.key(R.id.InternalFeedbackItem_dismissRunnable);

  /**
   * Section containers, all found in onFinishInflate. Five of them get a label and a header toggle
   * through setupContainer, the story header section is hidden, and six hold a single button each.
   */
  private ViewGroup targetingContainer;
  private ViewGroup labelContainer;
  private ViewGroup qualityContainer;
  private ViewGroup presentationContainer;
  private ViewGroup articleRenderingContainer;
  private ViewGroup storyHeaderContainer;
  private ViewGroup urgentTakedownContainer;
  private ViewGroup greatResultsContainer;
  private ViewGroup uiBugContainer;
  private ViewGroup adaptiveFeedContainer;
  private ViewGroup crosswordsContainer;
  private ViewGroup writeYourOwnContainer;
  /**
   * Its checked state is mirrored into prefs and gates onSendFeedback.
   */
  private CheckBox consentCheckbox;
  /**
   * Public views used by each button's click handler, which hides groupContainer, shows
   * consentFormContainer and wires consentTextArrow and sendButton.
   */
  public View consentFormContainer;
  private View consentTextShadow;
  public View consentTextArrow;
  public View groupContainer;
  public TextView consentFeedbackTypeText;
  public EditText customForm;
  public View sendButton;

  /**
   * The checkbox's layout max-lines value, read once in onFinishInflate and restored whenever the
   * consent text collapses.
   */
  private int consentInitialMaxLines;

  // JPEG byte data
  private byte[] screenshotBytes;

  // Toggles between the collapsed and the fully shown consent text.
  public final OnClickListener expandClickListener =
      view -> {
        // The shadow's visibility is the only record of the state, with GONE meaning expanded.
        // From GONE, lines drop back to the initial limit, the shadow reappears, the arrow turns
        // to -180 and the label becomes the expand text; otherwise every step goes the other way.
        int visibility = consentTextShadow.getVisibility();
        consentCheckbox.setMaxLines(
            visibility == View.GONE ? consentInitialMaxLines : Integer.MAX_VALUE);
        consentTextShadow.setVisibility(visibility != View.GONE ? View.GONE : View.VISIBLE);
        consentTextArrow.animate().rotation(visibility != View.GONE ? 0.0F : -180.0F);
        consentTextArrow.setContentDescription(
            NSInject.get(Resources.class)
                .getString(
                    visibility != View.GONE
                        ? R.string.internal_hide_consent_agreement
                        : R.string.internal_expand_consent_agreement));
      };

  /**
   * Sets the item's layout and equality field, then wraps the collection debug lookup in a
   * provider so CollectionDebugUtil runs only at send time. For an edition titled "Tech" and the
   * description "Home", the screen description is "Tech -> Home", or "Story 360: Tech -> Home" for
   * a story 360 edition.
   */
  public static void fillInCommonData$ar$ds(
      Data data,
      CollectionEdition collectionEdition,
      String collectionDebugInfo,
      EditionSummary editionSummary,
      String screenDescription) {
    data.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.internal_article_feedback_item));
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, new int[]{DK_ORIGINAL_ITEM_ID.key});
    data.put(
        DK_COLLECTION_DEBUG_INFO,
        (Provider<String>) () ->
            CollectionDebugUtil.getCollectionFeedbackInfo$ar$ds(
                collectionEdition, collectionDebugInfo));

    if (collectionEdition != null) {
      // The session key is the edition card list's debug id, read at send time, with null turned
      // into an empty string.
      data.put(
          DK_SESSION_KEY_PROVIDER,
          (Provider<String>) () ->
              Platform.nullToEmpty(
                  ((EditionCardList)
                          collectionEdition.getEditionCardList(NSDepend.appContext()).dataList())
                      .getDebugId()));
    }

    // The share URL comes from the app family summary and is skipped when either the summary or
    // its family part is missing.
    if (editionSummary != null && editionSummary.appFamilySummary != null) {
      data.put(DK_SHARE_URL, ShareUtil.getShareUrl(editionSummary.appFamilySummary));
    }

    if (editionSummary != null && editionSummary.appSummary != null) {
      StringBuilder screenDescriptionBuilder =
          new StringBuilder(editionSummary.isStory360() ? "Story 360: " : "");

      screenDescriptionBuilder
          .append(editionSummary.appSummary.title_)
          .append(" -> ")
          .append(screenDescription);

      data.put(DK_SCREEN_DESCRIPTION, screenDescriptionBuilder.toString());
    }
  }

  /**
   * Passes nulls to the common step, so articles get a debug provider built from collectionEdition
   * and maybe a session key, but never a share URL or screen description. It then reads the first
   * summary present, in the order post, web page, video; if none is present, those fields stay
   * empty strings.
   */
  public static void fillInDataForArticle(
      Data data,
      Data pageData,
      String titlesFeedbackInfo,
      CollectionEdition collectionEdition,
      String notificationId,
      PlayNewsstand$SourceAnalytics sourceAnalytics) {
    fillInCommonData$ar$ds(data, collectionEdition, null, null, null);
    data.put(
        DK_ORIGINAL_ITEM_ID,
        (String) pageData.get(ArticleFragmentKeys.DK_CARD_ID));
    String title = "";
    String ampUrl = "";
    String uniqueExternalId = "";
    String docUrl = "";
    String creationDate = "";

    if (pageData.containsKey(ArticleFragmentKeys.DK_POST_SUMMARY)) {
      DotsShared$PostSummary post = (DotsShared$PostSummary) pageData.get(ArticleFragmentKeys.DK_POST_SUMMARY);
      // For posts, the external URL is the doc URL and the post id is the unique id.
      docUrl = post.externalPostUrl_;
      uniqueExternalId = post.postId_;

      ampUrl = NSInject.get(AmpUrlProvider.class).getAmpUrl(post);
      title = post.title_;
      creationDate = DogfoodFeedbackHelper.getFormattedDate(post.externalCreated_);
    } else if (pageData.containsKey(ArticleFragmentKeys.DK_WEB_PAGE_SUMMARY)) {
      DotsShared$WebPageSummary webPage = (DotsShared$WebPageSummary) pageData.get(ArticleFragmentKeys.DK_WEB_PAGE_SUMMARY);
      // Bit 0x80 marks a share URL, bit 1 a link id.
      docUrl = (webPage.bitField0_ & 0x80) != 0 ? webPage.shareUrl_ : webPage.webPageUrl_;
      // When no link id is present, the id falls back to the doc URL chosen just above.
      uniqueExternalId = (webPage.bitField0_ & 1) != 0 ? webPage.linkId_ : docUrl;

      ampUrl = NSInject.get(AmpUrlProvider.class).getAmpUrl(webPage);
      title = webPage.title_;
      creationDate = DogfoodFeedbackHelper.getFormattedDate(webPage.externalCreatedMs_);

    } else if (pageData.containsKey(ArticleFragmentKeys.DK_VIDEO_SUMMARY)) {
      DotsShared$VideoSummary video = (DotsShared$VideoSummary) pageData.get(ArticleFragmentKeys.DK_VIDEO_SUMMARY);
      // Videos get no AMP URL, so that field stays empty; an id of "abc" is reported as
      // "[Video]abc".
      docUrl = video.shareUrl_;
      uniqueExternalId = "[Video]" + video.videoId_;

      title = video.title_;
      creationDate = DogfoodFeedbackHelper.getFormattedDate(video.publishedMs_);
    }

    // Both fields stay empty when sourceAnalytics is null or its presence bits are unset.
    String sourceAnalyticsGenomeSourceId = "";
    String sourceAnalyticsFcsAnalytics = "";
    if (sourceAnalytics != null) {
      // Presence bit 0x1 marks the genome data source id as set.
      if ((sourceAnalytics.bitField0_ & 0x00000001) != 0) {
        int genomeSourceId = DotsConstants$GenomeDataSourceId.forNumber$ar$edu$c21e1ada_0(
            sourceAnalytics.genomeDataSourceId_);
        // Unrecognized ids fall back to the first value.
        if (genomeSourceId == 0) {
          genomeSourceId = 1;
        }
        sourceAnalyticsGenomeSourceId =
            DotsConstants$GenomeDataSourceId.toString$ar$edu$6ab0e68a_0(genomeSourceId);
      }
      // When the FCS message is unset, the default instance is printed instead, so toString never
      // runs on null.
      if ((sourceAnalytics.bitField0_ & 0x00002000) != 0) {
        GeneratedMessageLite fcsAnalyticsInfo =
            sourceAnalytics.fcsAnalyticsInfo_ == null
                ? PlayNewsstand$SourceAnalytics$FCSAnalytics.DEFAULT_INSTANCE
                : sourceAnalytics.fcsAnalyticsInfo_;
        // Flatten to one line.
        sourceAnalyticsFcsAnalytics = fcsAnalyticsInfo.toString()
            .replace('\n', ' ');
        sourceAnalyticsFcsAnalytics = "FCS: " + sourceAnalyticsFcsAnalytics;
      }
    }

    // The layout name comes from pageData's view resource id and is empty when pageData has none.
    String layoutName = "";
    Integer layout = pageData.getAsInteger(BindAdapter.DK_VIEW_RES_ID);
    if (layout != null) {
      layoutName = Util.getResourceName(layout.intValue());
    }

    // The English locale keeps formatting the same on every device. There are fourteen
    // placeholders and fourteen arguments in matching order; the last two lines carry the titles
    // info and the notification line, and each is blank when absent.
    String feedbackInfo =
        String.format(
            Locale.ENGLISH,
            "Type: %s \n"
                + "Title: %s \n"
                + "Doc URL: %s \n"
                + "AMP URL: %s \n"
                + "Post Id: %s \n"
                + "Snippet: %s \n"
                + "Source: %s \n"
                + "Created Date: %s \n"
                + "Data Source: %s \n"
                + "FCS Info: %s \n"
                + "Layout: %s \n"
                + "Justification: %s \n "
                + "%s \n "
                + "%s \n",
            "Article",
            title,
            docUrl,
            ampUrl,
            uniqueExternalId,
            Platform.nullToEmpty(pageData.getAsString(CardArticleItem.DK_POST_DECORATOR_TEXT)),
            Platform.nullToEmpty(
                pageData.getAsString(CardArticleItemHeader.DK_SOURCE_NAME)),
            creationDate,
            sourceAnalyticsGenomeSourceId,
            sourceAnalyticsFcsAnalytics,
            layoutName,
            Platform.nullToEmpty(pageData.getAsString(CardArticleItem.DK_JUSTIFICATION)),
            Platform.nullToEmpty(titlesFeedbackInfo),
            notificationData(notificationId));

    // Stored so that onSendFeedback can add it to itemDetails.
    data.put(DK_ORIGINAL_ITEM_FEEDBACK_INFO, feedbackInfo);
  }

  /**
   * Maps feedback type numbers to button and title labels. Every type that updateBoundData uses
   * has a case here, and any other number gives an empty label.
   */
  public static String getUserVisibleText$ar$edu(int feedbackType) {
    switch (feedbackType) {
      case 4:
        return "Old or obsolete story";
      case 32:
        return "Many different topics in a cluster";
      case 34:
        return "Timeline problem";
      case 37:
        return "Tweet problem";
      case 2:
        return "Not interested in this topic";
      case 6:
        return "Repeated earlier in the feed / previous sessions";
      case 38:
        return "Urgent takedown";
      case 39:
        return "UI bug";
      case 43:
        return "Story summary quality";
      case 44:
        return "Story header image quality";
      case 45:
        return "Adaptive briefing / Sectioned feed";
      case 46:
        return "Crosswords";
      case 16:
        return "Write your own";
      case 17:
        return "Incomplete / content missing / 'read more'";
      case 18:
        return "Missing media or embed (tweet/iframe/etc)";
      case 19:
        return "Malformed content or bad characters";
      case 20:
        return "Duplicate or irrelevant media / content";
      case 15:
        return "Great result";
      case 24:
        return "Too much of this topic";
      case 25:
        return "Don't want videos for this topic";
      case 7:
        return "Questionable content (clickbait, fake, unauthoritative)";
      case 22:
        return "Related links / link farm in article text";
      case 35:
        return "Question & Answer problem";
      case 36:
        return "Quote problem";
      case 42:
        return "Notification problem";
      case 26:
        return "Poor / misleading label or title";
      case 27:
        return "Bad snippet";
      case 28:
        return "Poor image (resolution, mismatch)";
      case 29:
        return "Video issue (autoplay, preview, channel name)";
      case 30:
        return "Incorrect - Live, Satire, Opinion tags";
      case 31:
        return "Article/video off topic";
      case 33:
        return "Overly sad or disturbing story";
      default:
        return "";
    }
  }

  /**
   * For example, "n1" gives "Notification Id: n1", while null or empty gives an empty string, so
   * the format line stays blank.
   */
  public static String notificationData(String notificationId) {
    return !Platform.stringIsNullOrEmpty(notificationId)
        ? String.format("Notification Id: %s", notificationId)
        : "";
  }

  /**
   * The constructors only pass through; child views are wired later in onFinishInflate.
   */
  public InternalFeedbackItem(Context context) {
    super(context);
  }

  public InternalFeedbackItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public InternalFeedbackItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Runs once the layout is inflated and caches each container and form view that binding and the
   * click handlers use later.
   */
  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();

    // These six single-button containers skip setupContainer, so they have no label and no
    // collapse toggle.
    urgentTakedownContainer = (ViewGroup) findViewById(R.id.takedown_container);

    greatResultsContainer = (ViewGroup) findViewById(R.id.great_results_container);

    uiBugContainer = (ViewGroup) findViewById(R.id.ui_bug_container);

    adaptiveFeedContainer = (ViewGroup) findViewById(R.id.adaptive_feed_container);

    crosswordsContainer = (ViewGroup) findViewById(R.id.crosswords_container);

    writeYourOwnContainer = (ViewGroup) findViewById(R.id.write_your_own_container);

    // setupContainer labels the first TextView inside each group and makes its header toggle the
    // expandable content.
    targetingContainer = (ViewGroup) findViewById(R.id.internal_feedback_group_targeting);
    setupContainer(targetingContainer, "Personalization");

    labelContainer = (ViewGroup) findViewById(R.id.internal_feedback_group_label);
    setupContainer(labelContainer, "Label / snippet / image / video");

    qualityContainer = (ViewGroup) findViewById(R.id.internal_feedback_group_quality);
    setupContainer(qualityContainer, "Quality");

    presentationContainer = (ViewGroup) findViewById(R.id.internal_feedback_group_presentation);
    setupContainer(presentationContainer, "Clustering / grouping");

    articleRenderingContainer =
        (ViewGroup) findViewById(R.id.internal_feedback_group_article_rendering);
    setupContainer(articleRenderingContainer, "Article Rendering");

    storyHeaderContainer = (ViewGroup) findViewById(R.id.internal_feedback_group_story_header);
    // Hidden from the start, but updateBoundData still fills it with two buttons.
    storyHeaderContainer.setVisibility(View.GONE);

    consentFormContainer = findViewById(R.id.custom_form_container);
    groupContainer = findViewById(R.id.group_container);
    consentCheckbox = (CheckBox) findViewById(R.id.consent_checkbox);
    consentCheckbox.setText(
        "By checking this box, I grant permission for:\n"
            + "- Ranking engineer to look at my profile (~200 entities, domains,"
            + " past Google News App interactions & notifications) to debug the result ranking.\n"
            + "- Ranking engineer to look at the results from my current feed to "
            + " see why and how they were ranked.\n"
            + "- My corp email address CCed to the bug report. \n"
            + "This data will be erased in 30 days. Learn more at docs.example.");
    // Restores the saved consent before the listener is attached, so this initial setChecked does
    // not write back to prefs.
    consentCheckbox.setChecked(NSDepend.prefs().getDogfoodFeedbackAcceptConsent());
    consentCheckbox.setOnCheckedChangeListener(
        (buttonView, isChecked) -> {
          NSDepend.prefs().setDogfoodFeedbackAcceptConsent(isChecked);
        });

    // Read after the text is set and before any toggling, so it is the collapsed limit that
    // expandClickListener restores.
    consentInitialMaxLines = consentCheckbox.getMaxLines();
    consentTextShadow = findViewById(R.id.consent_text_shadow);
    consentTextArrow = findViewById(R.id.consent_text_arrow);

    consentFeedbackTypeText = (TextView) findViewById(R.id.custom_form_feedback_type);

    customForm = (EditText) findViewById(R.id.custom_form_text);
    // Limits the form to six lines and wraps long text instead of scrolling sideways.
    customForm.setMaxLines(6);
    customForm.setHorizontallyScrolling(false);

    sendButton = findViewById(R.id.send_button);
  }

  /**
   * Clears the container first, so rebinding replaces the buttons instead of adding duplicates.
   */
  private void addFeedbackItemViews(ViewGroup container, int ...feedbackTypes) {
    container.removeAllViews();
    for (int feedbackType : feedbackTypes) {
      addFeedbackItemView(container, feedbackType);
    }
  }

  private void addFeedbackItemView(ViewGroup container, int feedbackType) {

    // Inflated with attachToRoot false so the container's layout params apply; the view is added
    // explicitly at the end.
    View itemView =
        LayoutInflater.from(getContext())
            .inflate(R.layout.internal_article_feedback_item_button_view, container, false);

    TextView buttonViewText =
        (TextView) itemView.findViewById(R.id.internal_feedback_button_view_text);
    buttonViewText.setText(getUserVisibleText$ar$edu(feedbackType));

    // Each tap rewires the send button and the editor action to this button's feedbackType, so the
    // type tapped last is the one that gets sent.
    itemView.setOnClickListener(
        (view) -> {
          groupContainer.setVisibility(View.GONE);
          consentFormContainer.setVisibility(View.VISIBLE);
          consentTextArrow.setOnClickListener(expandClickListener);

          consentFeedbackTypeText.setText(
              "Feedback Type: " + getUserVisibleText$ar$edu(feedbackType));
          sendButton.setOnClickListener(
              (v) -> {
                onSendFeedback$ar$edu(feedbackType);
              });

          InputMethodManager imm =
              (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.showSoftInput(customForm, InputMethodManager.SHOW_IMPLICIT);
          customForm.setOnEditorActionListener(
              (v, actionId, event) -> {
                // The keyboard's send action sends exactly as the button does; returning true
                // consumes the action, and any other action is left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                  onSendFeedback$ar$edu(feedbackType);
                  return true;
                }
                return false;
              });
        });

    container.addView(itemView);
  }

  /**
   * Without consent it shows a toast and returns, so nothing is dismissed or sent. Otherwise the
   * thank-you snackbar appears before the request is even built.
   */
  public final void onSendFeedback$ar$edu(int feedbackType) {
    if (!consentCheckbox.isChecked()) {
      Toast.makeText(getContext(), "Please accept consent form first", Toast.LENGTH_SHORT).show();
      return;
    }

    NSActivity nsActivity = NSActivity.getNSActivityFromView(this);
    NSDepend.snackbarUtil().showSnackbar(nsActivity, "Thanks for your feedback", null);

    Data data = getData();

    Provider<String> sessionKeyProvider = data.get(DK_SESSION_KEY_PROVIDER);
    // The email field is filled only when AccountUtil finds an account; this account is separate
    // from the prefs account used for the request.
    Account gaiaAccount = AccountUtil.getFirstGooglerAccount(NSDepend.accountManagerDelegate());

    DotsInternalFeedback$InternalFeedback$Builder builder =
        (DotsInternalFeedback$InternalFeedback$Builder)
            DotsInternalFeedback$InternalFeedback.DEFAULT_INSTANCE.createBuilder();
    // The builder is copied before mutation if it was already built, then its instance fields are
    // written directly, each with its presence bit set in bitField0_.
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    DotsInternalFeedback$InternalFeedback feedback = (DotsInternalFeedback$InternalFeedback) builder.instance;
    // The proto value is one below the feedback type.
    feedback.feedbackType_ = feedbackType - 1;
    feedback.bitField0_ |= 1;
    feedback.bitField0_ |= 0x20;
    feedback.allowProfileDebugging_ = consentCheckbox.isChecked();
    // The session key provider is evaluated here, at send time, not when the item was bound.
    if (sessionKeyProvider != null) {
      feedback.bitField0_ |= 0x40;
      feedback.sessionKey_ = sessionKeyProvider.get();
    }
    if (gaiaAccount != null) {
      feedback.bitField0_ |= 0x10;
      feedback.googleEmailAddress_ = gaiaAccount.name;
    }
    // Only showAsDialog sets screenshotBytes, so items bound through an adapter send no screenshot
    // or MIME type.
    if (screenshotBytes != null) {
      feedback.bitField0_ |= 0x80;
      feedback.screenshot_ = ByteString.copyFrom(screenshotBytes);
      feedback.bitField0_ |= 0x100;
      feedback.screenshotMimeType_ = "image/jpeg";
    }
    String shareUrl = data.get(DK_SHARE_URL);
    if (shareUrl != null) {
      feedback.bitField0_ |= 0x400;
      feedback.shareUrl_ = shareUrl;
    }
    String screenDescription = data.get(DK_SCREEN_DESCRIPTION);
    if (screenDescription != null) {
      feedback.bitField0_ |= 0x200;
      feedback.screenDescription_ = screenDescription;
    }

    Provider<String> collectionFeedbackInfoProvider = data.get(DK_COLLECTION_DEBUG_INFO);
    String cardFeedbackInfo = data.getAsString(DK_ORIGINAL_ITEM_FEEDBACK_INFO);
    // Write-your-own feedback is titled as custom.
    boolean isCustom = feedbackType == 16;
    // Missing item info becomes an empty string, so itemDetails never contains the text null.
    String cardItemInfo =
        Platform.nullToEmpty(cardFeedbackInfo);

    // For type 27 with the text "blurry", the title is "Bad snippet: blurry", and for type 16 it
    // is "Custom: blurry".
    feedback.bitField0_ |= 2;
    feedback.feedbackTitle_ =
        (isCustom ? "Custom" : getUserVisibleText$ar$edu(feedbackType)) + ": " + customForm.getText();
    feedback.bitField0_ |= 4;
    feedback.itemDetails_ = "Feedback: " + customForm.getText() + "\n" + cardItemInfo;
    feedback.bitField0_ |= 8;
    // Calls the debug provider without a null check; fillInCommonData always supplies one.
    feedback.feedDetails_ = collectionFeedbackInfoProvider.get();
    feedback.bitField0_ |= 0x800;
    feedback.clientBuildInfo_ = NSInject.get(HelpFeedbackUtil.class).getBuildInfoMessage();

    // Closes the dialog, when one exists, before the network request is made.
    Runnable dismissFeedbackView = data.get(DK_DISMISS_RUNNABLE);
    if (dismissFeedbackView != null) {
      dismissFeedbackView.run();
    }

    // The request goes to the internal feedback path on the server URIs for the prefs account,
    // posts the serialized proto, and is submitted under an async token for that same account.
    Account account = NSDepend.prefs().getAccount();
    StoreRequest request =
        NSDepend.storeRequestFactory()
            .make(
                ServerUris$BasePaths.INTERNAL_FEEDBACK.get(NSDepend.serverUris().getUris(account)),
                ProtoEnum$LinkType.COLLECTION_ROOT);
    request = request.setPostData(builder.build().toByteArray());
    NSDepend.nsStore().submit(NSAsyncScope.createToken$ar$ds(account), request);
  }

  /**
   * The label is the first TextView found under the container. Each header tap toggles the
   * expandable content; going from visible to gone turns the expand icon to -180, and going back
   * turns it to 0.
   */
  private void setupContainer(ViewGroup container, String labelText) {
    TextView label =
        (TextView) WidgetUtil.findDescendant(container, TextView.class::isInstance);
    label.setText(labelText);

    container
        .findViewById(R.id.internal_feedback_group_header)
        .setOnClickListener(
            (view) -> {
              ViewGroup expandableContent =
                  (ViewGroup) container.findViewById(R.id.expandable_content);
              int visibility = expandableContent.getVisibility();
              expandableContent.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
              container
                  .findViewById(R.id.expand_icon)
                  .animate()
                  .rotation(visibility == View.VISIBLE ? -180 : 0);

              // Update the recyclerview list with height changes.
              NSRecyclerView recycler = WidgetUtil.findTypedAncestor(view, NSRecyclerView.class);
              if (recycler != null) {
                // notifyItemChanged makes the recycler remeasure this item after its height
                // changes; checkMainThread asserts that the call is made on the main thread.
                int pos = recycler.getChildAdapterPosition(InternalFeedbackItem.this);
                AsyncUtil.checkMainThread();
                recycler.getAdapter().notifyItemChanged(pos);
              }

            });
  }

  /**
   * The screenshot is taken before the dialog is created or shown, so it captures the activity
   * without the dialog over it. The caller's Data is changed twice: the primary button text is
   * removed, and the dismiss runnable is added at the end.
   */
  public static void showAsDialog$ar$ds$27e9a2cb_0(
      Activity activity, Data data, Integer expandSectionId) {
    byte[] jpegData = com.google.apps.dots.android.newsstand.debug.DogfoodFeedbackHelper.getScreenshotBytes(activity);
    InternalFeedbackItem feedbackItem =
        (InternalFeedbackItem)
            activity.getLayoutInflater().inflate(R.layout.internal_article_feedback_item, null);

    data.remove(CardActionButtons.DK_PRIMARY_BUTTON_TEXT);
    // Binding here fills every section with buttons; expandSectionId, when given, names a group
    // whose expandable content is then opened.
    feedbackItem.onDataUpdated(data);
    feedbackItem.screenshotBytes = jpegData;

    if (expandSectionId != null) {
      View group = feedbackItem.findViewById(expandSectionId);
      View content = group.findViewById(R.id.expandable_content);
      content.setVisibility(View.VISIBLE);
    }

    AlertDialog$Builder builder = new AlertDialog$Builder(activity);
    builder.setView(feedbackItem);
    builder.setCancelable(true);
    AlertDialog dialog = builder.create();
    dialog.setCanceledOnTouchOutside(true);
    dialog.show();
    // Stored so that onSendFeedback can close this dialog after a successful consent check.
    data.put(DK_DISMISS_RUNNABLE, (Runnable) dialog::dismiss);
  }

  /**
   * Rebuilds the buttons of every section on each bind with non-null data; null data leaves the
   * existing buttons in place.
   */
  @Override
  public final void updateBoundData(Data data) {
    super.updateBoundData(data);
    if (data != null) {
      addFeedbackItemViews(
          (ViewGroup) targetingContainer.findViewById(R.id.expandable_content),
          2, 24, 6, 25);
      addFeedbackItemViews(
          (ViewGroup) labelContainer.findViewById(R.id.expandable_content),
          26, 27, 28, 29, 30);
      addFeedbackItemViews(
          (ViewGroup) qualityContainer.findViewById(R.id.expandable_content),
          4, 33, 7, 34, 35, 36, 37, 42);
      addFeedbackItemViews(
          (ViewGroup) presentationContainer.findViewById(R.id.expandable_content),
          31, 32);
      addFeedbackItemViews(
          (ViewGroup) articleRenderingContainer.findViewById(R.id.expandable_content),
          17, 18, 19, 20);
      addFeedbackItemViews(
          (ViewGroup) storyHeaderContainer.findViewById(R.id.expandable_content),
          43, 44);

      urgentTakedownContainer.removeAllViews();
      addFeedbackItemView(urgentTakedownContainer, 38);

      greatResultsContainer.removeAllViews();
      addFeedbackItemView(greatResultsContainer, 15);

      adaptiveFeedContainer.removeAllViews();
      addFeedbackItemView(adaptiveFeedContainer, 45);

      crosswordsContainer.removeAllViews();
      addFeedbackItemView(crosswordsContainer, 46);

      uiBugContainer.removeAllViews();
      addFeedbackItemView(uiBugContainer, 39);

      writeYourOwnContainer.removeAllViews();
      addFeedbackItemView(writeYourOwnContainer, 16);

    }
  }
}
