/*
 * Builds and shows an in-app feedback form for a piece of content and sends the result as a
 * serialized feedback message. Callers first fill a property bag with fillFeedbackBag (article or
 * video) or fillEditionBag (edition), which stores debug text, binders and display keys.
 * showFeedbackDialog then captures a JPEG of the activity window, inflates this layout, binds the
 * bag and shows it in a dialog. onFinishInflate wires the section headers, the consent box and the
 * text field, and onDataUpdated fills each section with reason rows. Tapping a reason ends in
 * submitFeedback, which checks consent, copies the bag's values into the message, dismisses the
 * dialog and sends the request.
 */
package com.google.apps.dots.android.modules.feedback.dogfood;

import com.google.apps.dots.android.modules.inject.NSInject;
import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;

import java.io.ByteArrayOutputStream;
import java.util.Locale;
import java.util.Map;

import unnamed.AccountManagerProvider;
import unnamed.AccountProvider;
import unnamed.AccountResolver;
import unnamed.AccountIdResolver;
import unnamed.AppLogger;
import unnamed.ArticleData;
import unnamed.ArticleDisplayKeys;
import unnamed.ArticleFieldKeys;
import unnamed.ByteString;
import unnamed.CollectionType;
import unnamed.ConsentChangeListener;
import unnamed.CoverImageFormatter;
import unnamed.DeviceInfoProvider;
import unnamed.Dialog;
import unnamed.DialogBuilder;
import unnamed.Edition2;
import unnamed.EditionBinder;
import unnamed.EditionBuilder;
import unnamed.EditionViewBinder;
import unnamed.EnumConverter;
import unnamed.FcsDefaults;
import unnamed.FeedbackProto;
import unnamed.FeedbackProtoBuilder;
import unnamed.FeedbackSettings;
import unnamed.FeedbackTypeKey;
import unnamed.IntFormatter;
import unnamed.ItemClickListener;
import unnamed.LogUtil;
import unnamed.NotificationInfo;
import unnamed.OptionalValue;
import unnamed.PropertyBag;
import unnamed.PropertyKey;
import unnamed.ReasonClickListener;
import unnamed.RequestBuilderImpl;
import unnamed.RequestKey;
import unnamed.RequestSender;
import unnamed.SectionToggleListener;
import unnamed.ShelfPropertyKeys;
import unnamed.SnackbarAnchor;
import unnamed.SnackbarPresenter;
import unnamed.SourceFieldKeys;
import unnamed.SourceNameFormatter;
import unnamed.StringUtils;
import unnamed.VideoInfo;
import unnamed.ViewFinder;
import unnamed.ViewMatcher;

public class InternalFeedbackItem extends NSBindingLinearLayout {
  /**
   * Bag key for the article's post id; fillEditionBag also lists this key's id as the only child
   * id.
   */
  public static final PropertyKey<String> POST_ID = new PropertyKey<>(R.id.internal_feedback_key_post_id);

  /**
   * Multi-line debug text built by fillFeedbackBag; submitFeedback appends it to the description.
   */
  public static final PropertyKey<String> DEBUG_INFO = new PropertyKey<>(R.id.internal_feedback_key_debug_info);

  /**
   * Set by fillEditionBag even when the edition is null; submitFeedback reads it as the content id
   * without a null check.
   */
  public static final PropertyKey<OptionalValue<String>> EDITION_BINDER = new PropertyKey<>(R.id.internal_feedback_key_edition_binder);
  /**
   * Set only when an edition is given; submitFeedback treats its absence as no edition id.
   */
  public static final PropertyKey<OptionalValue<String>> EDITION_VIEW_BINDER =
      new PropertyKey<>(R.id.internal_feedback_key_edition_view_binder);

  public static final PropertyKey<String> COVER_IMAGE = new PropertyKey<>(R.id.internal_feedback_key_cover_image);

  /**
   * When present, submitFeedback copies it into the message's timestamp field.
   */
  public static final PropertyKey<Long> TIMESTAMP = new PropertyKey<>(R.id.internal_feedback_key_timestamp);

  public static final PropertyKey<String> STORY_TITLE = new PropertyKey<>(R.id.internal_feedback_key_story_title);

  /**
   * Put into the bag by showFeedbackDialog after the dialog is shown; submitFeedback runs it to
   * close the dialog.
   */
  public static final PropertyKey<Runnable> DISMISS_ACTION =
      new PropertyKey<>(R.id.internal_feedback_key_dismiss_action);

  /**
   * Single-reason containers, refilled with one row on each data update.
   */
  private ViewGroup uiBugGroup;
  private ViewGroup writeGroup;
  private ViewGroup otherGroup;
  private ViewGroup adaptiveGroup;
  private ViewGroup notificationGroup;
  private ViewGroup incompleteGroup;
  
  /**
   * Collapsible sections whose reason rows live in a child with id feedback_immune.
   */
  private ViewGroup personalizationGroup;
  private ViewGroup notificationsGroup;
  private ViewGroup labelGroup;
  private ViewGroup qualityGroup;
  private ViewGroup clusteringGroup;
  private ViewGroup renderingGroup;
  private ViewGroup imageGroup;

  /**
   * JPEG bytes of the window, set by showFeedbackDialog except for the notifications section; null
   * means no image is sent.
   */
  private byte[] screenshot;
  public View consentContainer;
  public View detailsContainer;
  public CheckBox consentCheckBox;
  public View expandView;
  public View collapseView;
  public TextView statusView;
  public EditText feedbackText;
  public View screenshotView;
  /**
   * The consent box's max line count as read at inflate time.
   */
  public int consentMaxLines;
  public final OnClickListener clickListener = new ItemClickListener(this);

  /**
   * A non-empty id such as "42" gives "Notification Id: 42"; a null or empty id gives an empty
   * string, so the debug text gets a blank last line.
   */
  public static String formatNotificationId(String notificationId) {
    if (!StringUtils.isEmpty(notificationId)) {
      return String.format("Notification Id: %s", notificationId);
    } else {
      return "";
    }
  }

  /**
   * Fills an article or video feedback bag; it does the edition setup first, with a null
   * startedFrom, summary and notification id, so no cover image or story title is added here.
   */
  public static void fillFeedbackBag(PropertyBag articleItemBag, Context context,
      PropertyBag articleBag, String startedFrom, CollectionEdition edition, String notificationId, NotificationInfo notificationInfo, long startTime) {
    InternalFeedbackItem.fillEditionBag(articleItemBag, context, edition, null, null, null);

    articleItemBag.put(InternalFeedbackItem.TIMESTAMP, startTime);
    articleItemBag.put(POST_ID, articleBag.get(ArticleFieldKeys.POST_ID));

    // type is never changed below, so debug text reports "Article" for videos as well; fields with
    // no data stay as empty strings.
    String type = "Article";String title = "";String url = "";String ampUrl = "";String postId = ""; String createdDate = ""; String notificationString = ""; String fcsInfoString = "";

    if (articleBag.has(ArticleFieldKeys.ARTICLE)) {
      ArticleData article = articleBag.get(ArticleFieldKeys.ARTICLE);
      // A flag bit on the article picks the primary or the secondary URL, and another bit picks
      // whether the post id is the real id or falls back to that URL.
      url = (article.flags & 0x80) != 0 ? article.primaryUrl : article.secondaryUrl;
      postId = (article.flags & 1) != 0 ? article.postId : url;
      ampUrl = ((SourceNameFormatter) NSInject.get(SourceNameFormatter.class)).format(article);
      title = article.title;
      createdDate = LogUtil.formatDate(article.sourceId);
    } else if (articleBag.has(ArticleFieldKeys.VIDEO)) {
      VideoInfo video = articleBag.get(ArticleFieldKeys.VIDEO);
      url = video.url;
      // Videos have no post id, so the duration is shown with a "[Video]" prefix instead.
      postId = "[Video]" + video.duration;
      title = video.title;
      createdDate = LogUtil.formatDate(video.timestamp);
    }

    // Without notification info, both the data source and FCS lines stay empty.
    if (notificationInfo != null) {
        if ((notificationInfo.flags & 1) != 0) {
          // A converted type of 0 is treated like 1, and the result is shifted down by one, so 0
          // and 1 both print "0" and 3 prints "2".
          int notType = EnumConverter.convert(notificationInfo.type);
          if (notType == 0) {
            notType = 1;
          }
          notificationString = Integer.toString(notType - 1);
        }
      
        if ((notificationInfo.flags & 0x4000) != 0) {
          // Newlines in the FCS text become spaces so that it stays on its single "FCS Info" line
          // of the debug text.
          fcsInfoString = "FCS: " + (notificationInfo.fcsInfo != null ? notificationInfo.fcsInfo : FcsDefaults.DEFAULT_INSTANCE).toString().replace('\n', ' ');
      }
    }
    
    Integer layout = articleBag.getInteger(ShelfPropertyKeys.LAYOUT_RES);
    // Fourteen values fill fourteen placeholders in order; the last two lines have no label and
    // carry startedFrom and the notification id line.
    articleItemBag.put(DEBUG_INFO,
        String.format(Locale.ENGLISH, "Type: %s \nTitle: %s \nDoc URL: %s \nAMP URL: %s \nPost Id: %s "
                + "\nSnippet: %s \nSource: %s \nCreated Date: %s \nData Source: %s \nFCS Info: %s \nLayout: %s \nJustification: %s \n %s \n %s \n", type, title, url, ampUrl,
            postId, StringUtils.nullToEmpty(articleBag.getString(ArticleDisplayKeys.SNIPPET)),
            StringUtils.nullToEmpty(articleBag.getString(SourceFieldKeys.SOURCE_NAME)), createdDate, notificationString, fcsInfoString, layout != null ? IntFormatter.format(layout) : ""
            , StringUtils.nullToEmpty(articleBag.getString(ArticleDisplayKeys.JUSTIFICATION)), StringUtils.nullToEmpty(startedFrom), formatNotificationId(notificationId)));
  }

  /**
   * Sets the layout and binders that every feedback bag needs, and adds cover image and story
   * title only when the summary carries them.
   */
  public static void fillEditionBag(PropertyBag editionItemBag, Context context, CollectionEdition edition, String startedFrom, EditionSummary editionSummary, String notificationId) {
    editionItemBag.put(ShelfPropertyKeys.LAYOUT_RES, R.layout.internal_feedback_layout);
    editionItemBag.put(ShelfPropertyKeys.CHILD_IDS, new int[] {POST_ID.id});
    editionItemBag.put(EDITION_BINDER, new EditionBinder(edition, startedFrom));
    if (edition != null) {
      editionItemBag.put(EDITION_VIEW_BINDER, new EditionViewBinder(edition, context));
    }
    if (editionSummary != null && editionSummary.articleInfo != null) {
      editionItemBag.put(COVER_IMAGE, CoverImageFormatter.format(editionSummary.articleInfo));
    }
    // For example, a Story 360 summary titled "Budget" with notification id "7" gives "Story 360:
    // Budget -> 7"; a null id is appended as the text "null".
    if (editionSummary != null && editionSummary.storyInfo != null) {
      StringBuilder stringBuilder = new StringBuilder();
      if (editionSummary.isStory360()) {
        stringBuilder.append("Story 360: ");
      }
      editionItemBag.put(STORY_TITLE, stringBuilder.append(editionSummary.storyInfo.title).append(" -> ").append(notificationId).toString());
    }
  }

  /**
   * Must run on a thread that may touch views: it reads the window's drawing cache and then builds
   * and shows a dialog.
   */
  public static void showFeedbackDialog(Activity activity, PropertyBag bag,
      Integer sectionId) {
    AppLogger logger = LogUtil.logger;
    Bitmap bitmap = null;
    View rootView = null;
    if (activity != null) {
      try {
        View v = activity.getWindow().getDecorView();
        if (v != null) {
          rootView = v.getRootView();
          // The drawing cache is turned on only for this capture and turned off again after
          // compression.
          rootView.setDrawingCacheEnabled(true);
          // Failures here are swallowed so that the dialog still opens without an image.
          try {
            bitmap = rootView.getDrawingCache();
          } catch (Throwable t) {
            // Without a drawing cache there is no screenshot.
          }
        }
      } catch (Throwable t) {
        logger.error(t, "Error dumping screenshot");
      }
    }

    byte[] screenshot;
    try {
      ByteArrayOutputStream imageByte = new ByteArrayOutputStream();
      // If no bitmap was captured, this call throws, and the catch leaves screenshot as null; the
      // JPEG quality is 85 out of 100.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 85, imageByte);
      screenshot = imageByte.toByteArray();
    } catch (Throwable t) {
      logger.error(t, "Error dumping screenshot");
      screenshot = null;
    }
    if (rootView != null) {
      rootView.setDrawingCacheEnabled(false);
    }

    // Drops any feedback type left in the bag before it is bound to the new item.
    bag.remove(FeedbackTypeKey.KEY);

    // Inflated with no parent; inflation runs onFinishInflate, which looks up all the sections and
    // views that the later binding needs.
    InternalFeedbackItem item = (InternalFeedbackItem) activity.getLayoutInflater().inflate(R.layout.internal_feedback_layout, null);
    item.setData(bag);
    // The notifications section gets no screenshot; every other section, and no section, keeps it.
    if (sectionId == null || !sectionId.equals(R.id.feedback_notifications_group)) {
      item.screenshot = screenshot;
    }

    // Opens the requested section by showing its reason container; sectionId must name a section
    // inside this layout, or the lookup fails.
    if (sectionId != null) {
      ViewGroup section = item.findViewById(sectionId);
      View header = section.findViewById(R.id.feedback_immune);
      header.setVisibility(View.VISIBLE);
    }

    DialogBuilder builder = new DialogBuilder(activity);
    builder.setView(item);
    builder.prepare();
    final Dialog dialog = builder.create();
    dialog.setCanceledOnTouchOutside(true);
    dialog.show();

    // Added after show so that submitFeedback can close this exact dialog.
    bag.put(DISMISS_ACTION, () -> dialog.dismiss());
  }

  /**
   * Maps a one-based reason number to its label by switching on reason minus one; for example, 39
   * becomes case 38, "UI bug". Numbers with no case give an empty string, and 0 throws a
   * NullPointerException.
   */
  public static String reasonText(int reason) {
    // Reasons are numbered from 1; 0 is not a valid reason.
    if (reason == 0) {
      throw null;
    }
    String text;
    switch (reason - 1) {
      case 1:
        text = "Not interested in this topic";
        break;
      case 3:
        text = "Old or obsolete story";
        break;
      case 5:
        text = "Repeated earlier in the feed / previous sessions";
        break;
      case 6:
        text = "Questionable content (clickbait, fake, unauthoritative)";
        break;
      case 14:
        text = "Great result";
        break;
      case 15:
        text = "Write your own";
        break;
      case 16:
        text = "Incomplete / content missing / 'read more'";
        break;
      case 17:
        text = "Missing media or embed (tweet/iframe/etc)";
        break;
      case 18:
        text = "Malformed content or bad characters";
        break;
      case 19:
        text = "Duplicate or irrelevant media / content";
        break;
      case 21:
        text = "Related links / link farm in article text";
        break;
      case 23:
        text = "Too much of this topic";
        break;
      case 24:
        text = "Don't want videos for this topic";
        break;
      case 25:
        text = "Poor / misleading label or title";
        break;
      case 26:
        text = "Bad snippet";
        break;
      case 27:
        text = "Poor image (resolution, mismatch)";
        break;
      case 28:
        text = "Video issue (autoplay, preview, channel name)";
        break;
      case 29:
        text = "Incorrect - Live, Satire, Opinion tags";
        break;
      case 30:
        text = "Article/video off topic";
        break;
      case 31:
        text = "Many different topics in a cluster";
        break;
      case 32:
        text = "Overly sad or disturbing story";
        break;
      case 33:
        text = "Timeline problem";
        break;
      case 34:
        text = "Question & Answer problem";
        break;
      case 35:
        text = "Quote problem";
        break;
      case 36:
        text = "Tweet problem";
        break;
      case 37:
        text = "Urgent takedown";
        break;
      case 38:
        text = "UI bug";
        break;
      case 41:
        text = "Notification problem";
        break;
      case 42:
        text = "Story summary quality";
        break;
      case 43:
        text = "Story header image quality";
        break;
      case 44:
        text = "Adaptive briefing / Sectioned feed";
        break;
      case 46:
        text = "Gemini";
        break;
      case 47:
        text = "Not interested in this notification";
        break;
      case 48:
        text = "Too many notifications";
        break;
      case 49:
        text = "Outdated notification";
        break;
      case 50:
        text = "Questionable notification content";
        break;
      case 51:
        text = "Bad notification snippet";
        break;
      case 52:
        text = "Bad notification timing";
        break;
      case 53:
        text = "Notification functionality not working";
        break;
      default:
        text = "";
        break;
    }
    return text;
  }

  public InternalFeedbackItem(Context context) {
    super(context);
  }

  public InternalFeedbackItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public InternalFeedbackItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The section's first view that the matcher accepts gets the label, and a tap on the section's
   * title view toggles the section through the listener.
   */
  private final void setupSection(ViewGroup section, String label) {
    TextView textView = (TextView) ViewFinder.findFirst(section, new ViewMatcher());
    textView.setText(label);
    View header = section.findViewById(R.id.feedback_title);
    header.setOnClickListener(new SectionToggleListener(this, section));
  }
  
  private final void addReason(ViewGroup group, int reason) {
    // Inflated with the group as parent but not attached, so the row gets the group's layout
    // params before addView adds it.
    View reasonToShow = LayoutInflater.from(getContext()).inflate(R.layout.internal_feedback_reason, group, false);
    TextView textView = (TextView) reasonToShow.findViewById(R.id.internal_feedback_reason_text);
    textView.setText(reasonText(reason));
    // The listener keeps the one-based reason number that submitFeedback later receives.
    reasonToShow.setOnClickListener(new ReasonClickListener(this, reason));
    group.addView(reasonToShow);
  }
  
  private final void addReasons(ViewGroup group, int[] ids) {
    // Clearing first keeps repeated data updates from duplicating rows.
    group.removeAllViews();
    for (int i = 0; i < ids.length; i++) {
      addReason(group, ids[i]);
    }
  }

  @Override
  public final void onDataUpdated(PropertyBag bag) {
    super.onDataUpdated(bag);
    // A null bag leaves the existing rows in place; the groups used below must already be set by
    // onFinishInflate.
    if (bag != null) {
      // Reason numbers as understood by reasonText.
      addReasons((ViewGroup) personalizationGroup.findViewById(R.id.feedback_immune), new int[] {2, 24, 6, 25});
      addReasons((ViewGroup) notificationsGroup.findViewById(R.id.feedback_immune), new int[] {48, 49, 50, 51, 52, 53, 54});
      addReasons((ViewGroup) labelGroup.findViewById(R.id.feedback_immune), new int[] {26, 27, 28, 29, 30});
      addReasons((ViewGroup) qualityGroup.findViewById(R.id.feedback_immune), new int[] {4, 33, 7, 34, 35, 36, 37});
      addReasons((ViewGroup) clusteringGroup.findViewById(R.id.feedback_immune), new int[] {31, 32});
      addReasons((ViewGroup) renderingGroup.findViewById(R.id.feedback_immune), new int[] {17, 18, 19, 20});
      addReasons((ViewGroup) imageGroup.findViewById(R.id.feedback_immune), new int[] {43, 44});

      // Each single-reason group is cleared and given one row, for example 38 for the UI bug group
      // and 16 for the incomplete group.
      uiBugGroup.removeAllViews();
      addReason(uiBugGroup, 38);
      writeGroup.removeAllViews();
      addReason(writeGroup, 15);
      adaptiveGroup.removeAllViews();
      addReason(adaptiveGroup, 45);
      otherGroup.removeAllViews();
      addReason(otherGroup, 39);
      notificationGroup.removeAllViews();
      addReason(notificationGroup, 47);
      incompleteGroup.removeAllViews();
      addReason(incompleteGroup, 16);
    }
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    uiBugGroup = (ViewGroup) findViewById(R.id.feedback_ui_group);
    writeGroup = (ViewGroup) findViewById(R.id.feedback_write_group);
    otherGroup = (ViewGroup) findViewById(R.id.feedback_other_group);
    adaptiveGroup = (ViewGroup) findViewById(R.id.feedback_adaptive_group);
    notificationGroup = (ViewGroup) findViewById(R.id.feedback_notification_group);
    incompleteGroup = (ViewGroup) findViewById(R.id.feedback_incomplete_group);
    
    personalizationGroup = (ViewGroup) findViewById(R.id.feedback_personalization_group);
    setupSection(personalizationGroup, "Personalization");

    notificationsGroup = (ViewGroup) findViewById(R.id.feedback_notifications_group);
    setupSection(notificationsGroup, "Notifications");
    
    labelGroup = (ViewGroup) findViewById(R.id.feedback_label_group);
    setupSection(labelGroup, "Label / snippet / image / video");
    
    qualityGroup = (ViewGroup) findViewById(R.id.feedback_quality_group);
    setupSection(qualityGroup, "Quality");

    clusteringGroup = (ViewGroup) findViewById(R.id.feedback_clustering_group);
    setupSection(clusteringGroup, "Clustering / grouping");

    renderingGroup = (ViewGroup) findViewById(R.id.feedback_article_rendering_group);
    setupSection(renderingGroup, "Article Rendering");
    
    imageGroup = (ViewGroup) findViewById(R.id.feedback_image_group);
    // The image section is hidden and gets no header setup, so its rows, filled on data updates,
    // stay out of view.
    imageGroup.setVisibility(View.GONE);
    
    FeedbackSettings fs = (FeedbackSettings) NSInject.get(FeedbackSettings.class);

    consentContainer = findViewById(R.id.internal_feedback_consent_container);
    detailsContainer = findViewById(R.id.internal_feedback_details_container);
    consentCheckBox = (CheckBox) findViewById(R.id.internal_feedback_consent_checkbox);
    consentCheckBox.setText("By checking this box, I grant permission for:\n"
        + "- Ranking engineer to look at my profile (~200 entities, domains, past Sample Reader interactions & notifications) to debug the result ranking.\n"
        + "- Ranking engineer to look at the results from my current feed to  see why and how they were ranked.\n"
        + "- My corp email address CCed to the bug report. \n"
        + "This data will be erased in 30 days. "
        + "Learn more at feedback.example.");
    // The box starts from the stored consent, and its listener gets the same settings object to
    // handle later changes.
    consentCheckBox.setChecked(fs.getConsentStore().isConsentGiven());
    consentCheckBox.setOnCheckedChangeListener(new ConsentChangeListener(fs));
    consentMaxLines = consentCheckBox.getMaxLines();
    expandView = findViewById(R.id.internal_feedback_consent_expand);
    collapseView = findViewById(R.id.internal_feedback_consent_collapse);
    statusView = (TextView) findViewById(R.id.internal_feedback_status);
    feedbackText = (EditText) findViewById(R.id.internal_feedback_text);
    // The field shows at most six lines and wraps long text instead of scrolling it sideways.
    feedbackText.setMaxLines(6);
    feedbackText.setHorizontallyScrolling(false);
    screenshotView = (View) findViewById(R.id.internal_feedback_screenshot);
  }

  /**
   * Nothing is built or sent without consent; the toast is shown and the dialog stays open.
   */
  public final void submitFeedback(int reason) {
    if (!consentCheckBox.isChecked()) {
      Toast.makeText(getContext(), "Please accept consent form first", Toast.LENGTH_SHORT).show();
      return;
    }

    SnackbarAnchor anchor = SnackbarAnchor.forView(this);

    SnackbarPresenter snackbarPresenter = (SnackbarPresenter) NSInject.get(SnackbarPresenter.class);
    // The thank-you snackbar is shown for 3000 ms before the message is built.
    snackbarPresenter.show(anchor, "Thanks for your feedback", null, 3000);


    PropertyBag bag = getData();

    OptionalValue<String> contentIdOpt = bag.get(EDITION_VIEW_BINDER);

    AccountProvider accountProvider = (AccountProvider) NSInject.get(AccountProvider.class);

    Account account = AccountResolver.resolve(accountProvider);

    FeedbackProtoBuilder builder = (FeedbackProtoBuilder) FeedbackProto.DEFAULT_INSTANCE.newBuilder();

    // ensureMutable runs before each write to the builder's message, so every field is set on a
    // message that can still change.
    builder.ensureMutable();
    FeedbackProto feedbackProtoInData = (FeedbackProto) builder.message;
    if (reason == 0) {
      throw null;
    }
    // Stored zero-based, the same numbering that reasonText switches on; each bit set in bits
    // marks a field as present.
    feedbackProtoInData.reason = reason - 1;
    feedbackProtoInData.bits |= 1;

    boolean consented = consentCheckBox.isChecked();
    builder.ensureMutable();
    FeedbackProto feedbackData = (FeedbackProto) builder.message;
    feedbackData.bits |= 0x20;
    feedbackData.consented = consented;

    // Only bags built with a non-null edition carry this value, so edition id is optional.
    if (contentIdOpt != null) {
      String editionId = contentIdOpt.get();
      builder.ensureMutable();
      feedbackData = (FeedbackProto) builder.message;
      // getClass() throws a NullPointerException on a null value before it can be stored; the same
      // check guards the other required strings below.
      editionId.getClass();
      feedbackData.bits |= 0x40;
      feedbackData.editionId = editionId;
    }

    if (account != null) {
      String accountName = account.name;
      builder.ensureMutable();
      feedbackData = (FeedbackProto) builder.message;
      accountName.getClass();
      feedbackData.bits |= 16;
      feedbackData.accountName = accountName;
    }

    // The image is sent with the JPEG type that showFeedbackDialog used to compress it.
    if (screenshot != null) {
      ByteString image = ByteString.copyFrom(screenshot);
      builder.ensureMutable();
      feedbackData = (FeedbackProto) builder.message;
      image.getClass();
      feedbackData.bits |= 0x100;
      feedbackData.image = image;
      builder.ensureMutable();
      feedbackData = (FeedbackProto) builder.message;
      feedbackData.bits |= 0x200;
      feedbackData.imageMimeType = "image/jpeg";
    }

    String coverUrl = bag.<String>get(COVER_IMAGE);
    if (coverUrl != null) {
      builder.ensureMutable();
      feedbackData = (FeedbackProto) builder.message;
      feedbackData.bits |= 0x800;
      feedbackData.coverUrl = coverUrl;
    }

    String storyTitle = bag.<String>get(STORY_TITLE);
    if (storyTitle != null) {
      builder.ensureMutable();
      feedbackData = (FeedbackProto) builder.message;
      feedbackData.bits |= 0x400;
      feedbackData.storyTitle = storyTitle;
    }

    PropertyKey<Long> timestampKey = TIMESTAMP;
    // Only bags filled by fillFeedbackBag carry a timestamp.
    if (bag.has(timestampKey)){
      long timestamp = bag.getLong(timestampKey);
      builder.ensureMutable();
      feedbackData = (FeedbackProto) builder.message;
      feedbackData.bits |= 0x80;
      feedbackData.timestamp = timestamp;
    }
    OptionalValue<String> binder = bag.get(EDITION_BINDER);
    String debugInfo = StringUtils.nullToEmpty(bag.getString(DEBUG_INFO));
    // Reason 16 gives the title "Custom: " plus the typed text; any other reason uses its label,
    // for example 39 gives "UI bug: " plus the text.
    String title = (reason == 16 ? "Custom" : reasonText(reason)) + ": " + feedbackText.getText();
    builder.ensureMutable();
    feedbackData = (FeedbackProto) builder.message;
    feedbackData.bits |= 2;
    feedbackData.title = title;
    String description = "Feedback: " + feedbackText.getText() + '\n' + debugInfo;
    builder.ensureMutable();
    feedbackData = (FeedbackProto) builder.message;
    feedbackData.bits |= 4;
    feedbackData.description = description;
    
    // EDITION_BINDER has no presence check here; fillEditionBag stores it for every bag it fills.
    String contentId = binder.get();
    builder.ensureMutable();
    feedbackData = (FeedbackProto) builder.message;
    contentId.getClass();
    feedbackData.bits |= 8;
    feedbackData.contentId = contentId;
    
    String deviceInfo = ((DeviceInfoProvider) NSInject.get(DeviceInfoProvider.class)).getDeviceInfo();
    builder.ensureMutable();
    feedbackData = (FeedbackProto) builder.message;
    deviceInfo.getClass();
    feedbackData.bits |= 0x1000;
    feedbackData.deviceInfo = deviceInfo;

    // The dialog is closed before the request is built; a bag without this action leaves any
    // dialog open.
    Runnable dismissAction = bag.get(DISMISS_ACTION);
    if (dismissAction != null) {
      dismissAction.run();
    }

    // The account for the request comes from the feedback settings store, not from the account
    // resolved above for the message.
    Account accountData = ((FeedbackSettings) NSInject.get(FeedbackSettings.class)).getAccountStore().getAccount();
    EditionBuilder editionBuilder = Edition2.builder();
    AccountIdResolver accountIdResolver = (AccountIdResolver) NSInject.get(AccountIdResolver.class);
    editionBuilder.setAccountId(accountIdResolver.resolve(accountData));
    editionBuilder.setType(CollectionType.COLLECTION_ROOT);

    // The finished message bytes become the request body of a root collection edition for that
    // account.
    byte[] bytes = ((FeedbackProto) builder.build()).toByteArray();
    ((RequestBuilderImpl) editionBuilder).body = bytes;
    RequestSender requestSender = (RequestSender) NSInject.get(RequestSender.class);
    Map<String, Object> extras = AccountManagerProvider.extras;
    RequestKey requestKey = new RequestKey(null, accountData);
    
    requestSender.send(requestKey, editionBuilder.build());
  }
}
