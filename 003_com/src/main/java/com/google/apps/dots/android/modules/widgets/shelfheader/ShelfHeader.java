/*
 * Renders a collection's shelf header row and prepares the data that feeds it, using two kinds of
 * static helpers: the fillInData family writes the title, subtitle, content description, client
 * icon, gradient background, paddings and call-to-action into a Data item under the DK_ keys, and
 * the bind helpers write into a PropertyBag under the PropertyKey fields built in the static
 * block. Every public fillInData overload first goes through one private form that sets the
 * layout, title, optional subtitle and description. Extras are added after it, so a later put
 * replaces an earlier one. At bind time bindProperties resets the card-seen tracker, lets the
 * superclass bind, then applies the bag's top and bottom paddings, wires the overflow view to open
 * a cluster and adjusts margins. The tracker made with the view follows its attach, detach and
 * draw calls, and accessibility treats the row as a button only when contentKey holds a value.
 */
package com.google.apps.dots.android.modules.widgets.shelfheader;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.android.apps.magazines.R;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.widgets.shelfheader.util.ShelfHeaderPadding;
import com.google.apps.dots.android.modules.widgets.card.AnalyticsOnCardSeenListener;
import com.google.apps.dots.android.modules.widgets.onscreen.OnCardSeenHelper;
import com.google.apps.dots.proto.DotsClientColor$ClientColor;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$GroupHeader;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.TextView;

import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.card.actions.CardActionMenuView;
import com.google.apps.dots.android.modules.model.identifiers.ClusterIdentifier;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;

import unnamed.AccessibilityActions;
import unnamed.AccessibilityInfoWrapper;
import unnamed.AccountComponent;
import unnamed.ActionButtonAnalytics;
import unnamed.ActionFactory;
import unnamed.ActionItem;
import unnamed.ActionLabel;
import unnamed.AnalyticsData;
import unnamed.AnalyticsHolder;
import unnamed.Binder;
import unnamed.CardData;
import unnamed.CardDetails;
import unnamed.CardProto;
import unnamed.ClickHandler;
import unnamed.ClickListenerAdapter;
import unnamed.ClusterAction;
import unnamed.ClusterProto;
import unnamed.Colors;
import unnamed.DisplayUtil;
import unnamed.EditionIconData;
import unnamed.EditionDescriptor;
import unnamed.EditionIconBuilder;
import unnamed.EditionSizeTypes;
import unnamed.FeatureFlags;
import unnamed.ModuleProto;
import unnamed.Palette;
import unnamed.PropertyBag;
import unnamed.PropertyKey;
import unnamed.ProtoEnums;
import unnamed.SearchResourceIds;
import unnamed.SecondaryClickHandler;
import unnamed.ShelfActionKeys;
import unnamed.ShelfHeaderBinder;
import unnamed.ShelfPropertyKeys;
import unnamed.TextFormat;
import unnamed.VisualElementBuilder;
import unnamed.VisualElements;

public class ShelfHeader extends NSBindingLinearLayout {
  // Data keys of a shelf header item, as the header fillers and the clusters that build headers name them.
  public static final Data$Key<CharSequence> DK_TITLE = Data.key(R.id.ShelfHeader_title);
  public static final Data$Key<String> DK_SUBTITLE = Data.key(R.id.ShelfHeader_subtitle);
  public static final Data$Key<String> DK_CONTENT_DESCRIPTION = Data.key(R.id.ShelfHeader_contentDescription);
  public static final Data$Key<View.OnClickListener> DK_ON_CLICK_LISTENER = Data.key(R.id.ShelfHeader_onClickListener);
  public static final Data$Key<Object> DK_TITLE_TEXT_COLOR = Data.key(R.id.ShelfHeader_titleTextColor);
  public static final Data$Key<Integer> DK_TITLE_SIZE_RES_ID = Data.key(R.id.ShelfHeader_titleSizeResId);
  public static final Data$Key<Integer> DK_TITLE_MIN_LINES = Data.key(R.id.ShelfHeader_titleMinLines);
  public static final Data$Key<Integer> DK_TITLE_MAX_LINES = Data.key(R.id.ShelfHeader_titleMaxLines);
  public static final Data$Key<Integer> DK_TITLE_PADDING_BOTTOM = Data.key(R.id.ShelfHeader_titlePaddingBottom);
  public static final Data$Key<Object> DK_SUBTITLE_TEXT_COLOR = Data.key(R.id.ShelfHeader_subtitleTextColor);
  public static final Data$Key<Integer> DK_SUBTITLE_SIZE_RES_ID = Data.key(R.id.ShelfHeader_subtitleSizeResId);
  public static final Data$Key<Integer> DK_HEADER_ACTION_ICON = Data.key(R.id.ShelfHeader_headerActionIcon);
  public static final Data$Key<View.OnClickListener> DK_HEADER_ACTION_ON_CLICK_LISTENER = Data.key(R.id.ShelfHeader_headerActionOnClickListener);
  public static final Data$Key<String> DK_HEADER_CONTENT_DESCRIPTION = Data.key(R.id.ShelfHeader_headerContentDescription);
  public static final Data$Key<Object> DK_CLUSTER_HEADER_VE = Data.key(R.id.ShelfHeader_clusterHeaderVe);
  public static final Data$Key<Object> DK_PARENT_A2_PATH = Data.key(R.id.ShelfHeader_parentA2Path);
  public static final Data$Key<Boolean> DK_SHOW_AFTER_BRIEFING_HEADER_TEXT = Data.key(R.id.ShelfHeader_showAfterBriefingHeaderText);
  public static final Data$Key<Boolean> DK_ALLOW_SUBCLUSTER_UI = Data.key(R.id.ShelfHeader_allowSubclusterUi);
  public static final Data$Key<Boolean> DK_SHOW_ICON = Data.key(R.id.ShelfHeader_showIcon);
  public static final Data$Key<Boolean> DK_SHOW_FOLLOW_BUTTON = Data.key(R.id.ShelfHeader_showFollowButton);
  public static final Data$Key<Object> DK_DENYLIST_ACTION = Data.key(R.id.ShelfHeader_denylistAction);
  public static final Data$Key<String> DK_DENYLIST_DESCRIPTION = Data.key(R.id.ShelfHeader_denylistDescription);
  public static final Data$Key<Object> DK_CUSTOM_PADDING_TOP = Data.key(R.id.ShelfHeader_customPaddingTop);
  public static final Data$Key<Object> DK_CUSTOM_PADDING_BOTTOM = Data.key(R.id.ShelfHeader_customPaddingBottom);
  public static final Data$Key<String> DK_CUSTOM_ACTION_TEXT = Data.key(R.id.ShelfHeader_customActionText);
  public static final Data$Key<View.OnClickListener> DK_CUSTOM_ACTION_ON_CLICK_LISTENER = Data.key(R.id.ShelfHeader_customActionOnClickListener);
  public static final Data$Key<Object> DK_CUSTOM_ACTION_ICON = Data.key(R.id.ShelfHeader_customActionIcon);
  public static final Data$Key<Object> DK_CUSTOM_ACTION_ICON_BACKGROUND = Data.key(R.id.ShelfHeader_customActionIconBackground);
  public static final Data$Key<String> DK_BUTTON_TEXT = Data.key(R.id.ShelfHeader_buttonText);
  public static final Data$Key<Object> DK_BTN_BACKGROUND_COLOR = Data.key(R.id.ShelfHeader_buttonBackgroundColor);
  public static final Data$Key<Object> DK_EDITION = Data.key(R.id.ShelfHeader_edition);
  public static final Data$Key<String> DK_APP_ID = Data.key(R.id.ShelfHeader_appId);
  /** The shelf header's layout. */
  public static final int LAYOUT = R.layout.shelf_header;
  /** The first shelf header of a collection (no other header above it). */
  public static final int LAYOUT_FIRST = R.layout.shelf_header_first;
  /** A collection's attribution row (its text and links; AttributionFilter fills it). */
  public static final int LAYOUT_ATTRIBUTION = R.layout.attribution_header;
  /** The client icon shown beside the title, and the header's background (a ContextDependentProperty). */
  public static final Data$Key<DotsShared$ClientIcon> DK_CLIENT_ICON = Data.key(R.id.ShelfHeader_clientIcon);
  public static final Data$Key<Object> DK_BACKGROUND = Data.key(R.id.ShelfHeader_background);

  /** A header card with a title; the first header of a collection takes LAYOUT_FIRST. */
  public static void fillInData(Data data, String title, boolean isFirst) {
    // Passes no subtitle, so DK_SUBTITLE is not written and the content description is the title
    // alone.
    fillInData(data, title, null, isFirst ? LAYOUT_FIRST : LAYOUT);
  }

  /** A header card with a title and a subtitle (none when empty). */
  public static void fillInData(Data data, String title, String subtitle) {
    fillInData(data, title, subtitle, LAYOUT);
  }

  /**
   * The context is not read; this behaves exactly like the overload without it.
   */
  public static void fillInData(Context context, Data data, String title, boolean isFirst) {
    fillInData(data, title, isFirst);
  }

  public static void fillInData(
      Context context, Data data, String title, String subtitle, boolean isFirst) {
    // The context is not read; only isFirst chooses between LAYOUT_FIRST and LAYOUT.
    fillInData(data, title, subtitle, isFirst ? LAYOUT_FIRST : LAYOUT);
  }

  public static void fillInData(Context context, Data data, String title, String subtitle,
      DotsShared$ClientIcon icon, boolean isFirst) {
    // The icon is applied after the text fields, and only a non-default icon writes DK_CLIENT_ICON
    // and DK_SHOW_ICON.
    fillInData(context, data, title, subtitle, isFirst);
    fillInClientIcon(data, icon);
  }

  /** A header card whose whole row (title, subtitle, icon) opens what the click listener opens. */
  public static void fillInData(Context context, Data data, String title, String subtitle,
      DotsShared$ClientIcon icon, View.OnClickListener onClickListener) {
    // Takes LAYOUT unconditionally; the isFirst overload below switches the layout afterwards.
    fillInData(data, title, subtitle, LAYOUT);
    fillInClientIcon(data, icon);
    // A null listener leaves DK_ON_CLICK_LISTENER untouched instead of storing null.
    if (onClickListener != null) {
      data.put(DK_ON_CLICK_LISTENER, onClickListener);
    }
  }

  public static void fillInData(Context context, Data data, String title, String subtitle,
      boolean isFirst, DotsShared$ClientIcon icon, DotsClientColor$ClientColor backgroundColor,
      View.OnClickListener onClickListener) {
    fillInData(context, data, title, subtitle, icon, onClickListener);
    // The inner call has already put LAYOUT under DK_VIEW_RES_ID; this later put replaces it, so
    // the two steps must stay in this order.
    if (isFirst) {
      data.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT_FIRST);
    }
    fillInBackground(data, backgroundColor);
  }

  /**
   * A header card in the given layout, its background fading from the client color (the default
   * instance draws none); initialColor, when given, is the title's color.
   */
  public static void fillInData(Context context, Data data, String title, String subtitle,
      DotsShared$ClientIcon icon, DotsClientColor$ClientColor backgroundColor, Integer initialColor,
      int layout) {
    // Icon, background and colour are written after the base fields, so they add to the layout and
    // title set here.
    fillInData(data, title, subtitle, layout);
    fillInClientIcon(data, icon);
    fillInBackground(data, backgroundColor);
    if (initialColor != null) {
      data.put(DK_TITLE_TEXT_COLOR, initialColor);
    }
  }

  /** The cluster header form: a publisher's header shows its icon beside the title. */
  public static void fillInData$ar$ds$42847d8d_0(Context context, Data data, String title,
      String subtitle, boolean isFirst, boolean isPublisherEdition, DotsShared$ClientIcon icon,
      DotsClientColor$ClientColor backgroundColor, int layout) {
    // A null initialColor leaves the title colour unset. The given layout is kept; isFirst does
    // not switch to LAYOUT_FIRST but removes the top padding instead.
    fillInData(context, data, title, subtitle, icon, backgroundColor, null, layout);
    if (isPublisherEdition) {
      // Set for a publisher edition whether or not the icon passed above was stored under
      // DK_CLIENT_ICON.
      data.put(DK_SHOW_ICON, true);
    }
    if (isFirst) {
      setNoPaddingTop(data);
    }
  }

  private static void fillInData(Data data, String title, String subtitle, int layout) {
    // Every public overload reaches this first, so the layout, title and description exist before
    // any icon, background or colour is added.
    data.put(BindAdapter.DK_VIEW_RES_ID, layout);
    data.put(DK_TITLE, title);
    // An empty or null subtitle writes nothing, so a subtitle already in this Data from an earlier
    // fill stays.
    if (!TextUtils.isEmpty(subtitle)) {
      data.put(DK_SUBTITLE, subtitle);
    }
    // Built from the raw arguments rather than from what was stored, so an empty subtitle adds
    // nothing to the description.
    fillInContentDescription(data, title, subtitle);
  }

  /** Reads the title, then the subtitle. */
  public static void fillInContentDescription(Data data, String title, String subtitle) {
    // A null title starts an empty builder. For title "World" and subtitle "Europe" the result is
    // "World, Europe"; for a null title and subtitle "Europe" it is "Europe" with no leading
    // comma; for an empty subtitle it is the title alone.
    StringBuilder description = new StringBuilder(title == null ? "" : title);
    if (!TextUtils.isEmpty(subtitle)) {
      if (description.length() > 0) {
        description.append(", ");
      }
      description.append(subtitle);
    }
    data.put(DK_CONTENT_DESCRIPTION, description.toString());
  }

  /** The client icon of a row other than a header (a carousel's), as the header shows it. */
  public static void fillInClientIconData(Context context, Data data, DotsShared$ClientIcon icon) {
    // The context is not read; the same rule as the header's icon applies.
    fillInClientIcon(data, icon);
  }

  private static void fillInClientIcon(Data data, DotsShared$ClientIcon icon) {
    // The proto's default instance counts as no icon, so an empty icon message leaves both keys
    // unset.
    if (icon != null && !icon.equals(DotsShared$ClientIcon.DEFAULT_INSTANCE)) {
      data.put(DK_CLIENT_ICON, icon);
      data.put(DK_SHOW_ICON, true);
    }
  }

  private static void fillInBackground(Data data, DotsClientColor$ClientColor backgroundColor) {
    // A null or default colour stores no background; any other colour is wrapped in a new
    // ShelfHeaderGradientProperty per call.
    if (backgroundColor != null
        && !backgroundColor.equals(DotsClientColor$ClientColor.DEFAULT_INSTANCE)) {
      data.put(DK_BACKGROUND, new ShelfHeaderGradientProperty(backgroundColor));
    }
  }

  /** A call-to-action beside the title (its text, and what a tap on it does). */
  public static void fillInCustomAction(
      Data data, String actionText, View.OnClickListener onClickListener) {
    // The text is stored as given, null included; only the listener is guarded.
    data.put(DK_CUSTOM_ACTION_TEXT, actionText);
    if (onClickListener != null) {
      data.put(DK_CUSTOM_ACTION_ON_CLICK_LISTENER, onClickListener);
    }
  }

  /** The header of a cluster nested in another: small padding, the sub-cluster title color. */
  public static void fillInSubClusterUi(Data data) {
    data.put(DK_ALLOW_SUBCLUSTER_UI, true);
    // Both paddings become XSMALL, replacing any padding set earlier on this Data; a later padding
    // setter would replace them again.
    data.put(DK_CUSTOM_PADDING_TOP, ShelfHeaderPadding.XSMALL);
    data.put(DK_CUSTOM_PADDING_BOTTOM, ShelfHeaderPadding.XSMALL);
    fillInTitleTextColor(data, R.color.text_color_sub_primary);
  }

  public static void fillInTitleTextColor(Data data, int colorResId) {
    // Stores a colour resource id, whereas the initialColor form of fillInData stores its Integer
    // under the same key.
    data.put(DK_TITLE_TEXT_COLOR, colorResId);
  }

  public static void setTitleSize(Data data, int titleSizeResId) {
    data.put(DK_TITLE_SIZE_RES_ID, titleSizeResId);
  }

  public static void setNoPaddingTop(Data data) {
    // Replaces any earlier top padding on this Data, such as the XSMALL of the sub-cluster form.
    data.put(DK_CUSTOM_PADDING_TOP, ShelfHeaderPadding.NONE);
  }

  public static void setNoPaddingBottom(Data data) {
    data.put(DK_CUSTOM_PADDING_BOTTOM, ShelfHeaderPadding.NONE);
  }

  public static void setMediumPaddingTopAndBottom(Data data) {
    data.put(DK_CUSTOM_PADDING_TOP, ShelfHeaderPadding.MEDIUM);
    data.put(DK_CUSTOM_PADDING_BOTTOM, ShelfHeaderPadding.MEDIUM);
  }

  /** A thin divider above the header (BoundItemDecoration's divider). */
  public static void addDivider(Data data) {
    data.put(LayoutUtil.DK_COLLECTION_ADD_THIN_DIVIDER, true);
  }

  // Asked by RC (RB): the briefing headers' layout, the call-to-action and small paddings.
  /** The header of the briefing's clusters (top, middle and after the briefing). */
  public static final int LAYOUT_GEMINI_VSD2_AFTER_BRIEFING = R.layout.shelf_header_gemini;

  /**
   * A call-to-action beside the title: its text and what a tap does (the group header is the one
   * the cluster was built from; its text is given as ctaText).
   */
  public static void fillInCTAData(Data data, View.OnClickListener onClickListener,
      DotsShared$GroupHeader groupHeader, String ctaText) {
    // Goes through fillInCustomAction, so a null listener leaves the tap action unset while the
    // text is still written.
    fillInCustomAction(data, ctaText, onClickListener);
  }

  /** A filled circle of the given colour (the background of the header's overflow icon). */
  public static android.graphics.drawable.Drawable getCircularDrawable(int color) {
    // Each call builds a new drawable, so changing the colour of one circle does not affect
    // another.
    android.graphics.drawable.GradientDrawable circle =
        new android.graphics.drawable.GradientDrawable();
    circle.setShape(android.graphics.drawable.GradientDrawable.OVAL);
    circle.setColor(color);
    return circle;
  }

  /** Small paddings above and below the title (the in-context headers' form). */
  public static void setSmallPadding$ar$ds(Data data, boolean smallPadding) {
    // False leaves both padding keys as they were; it does not restore a default.
    if (smallPadding) {
      data.put(DK_CUSTOM_PADDING_TOP, ShelfHeaderPadding.SMALL);
      data.put(DK_CUSTOM_PADDING_BOTTOM, ShelfHeaderPadding.SMALL);
    }
  }


  /**
   * Tracks this view as the card; field initialisers run after the superclass constructor and
   * before the constructor body registers the listener.
   */
  private OnCardSeenHelper analyticsTracker = new OnCardSeenHelper(this);

  public ShelfHeader(Context context) {
    // Both short constructors chain to the three-argument one, so the listener is registered once
    // whichever constructor is used.
    this(context, null);
  }

  public ShelfHeader(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ShelfHeader(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The tracker is then reset on each bind and driven by the attach, detach and draw hooks
    // below.
    analyticsTracker.registerOnCardSeenListener("AnalyticsOnCardSeenListener", new AnalyticsOnCardSeenListener());
  }

  @Override
  protected final void attachBinder(Binder binder) {
    // The binder is given this view to bind into.
    binder.register(new ShelfHeaderBinder(this));
  }

  public static void setWidth(PropertyBag properties, int width) {
    // Stores the value as given; setDefaultDimens puts a dimension resource id under the same key.
    properties.put(widthKey, width);
  }

  public static void bindShelfHeader(Context context, PropertyBag properties, String title,
      String subtitle, boolean enableEditionIconDecoration, boolean editionIconFullBleed,
      EditionIconData editionData, AnalyticsData analyticsData, int layout) {
    // bindCommon stores the raw title and subtitle; bindTitle below stores the combined display
    // text under a separate key.
    bindCommon(properties, title, subtitle, layout);

    // Two particular layout ids get fixed paddings, small on both sides for the first and none for
    // the second; other layouts leave the padding keys as the bag held them, and absent keys
    // resolve to DEFAULT at bind time.
    if (layout == 2131560095) {
      properties.put(topPaddingKey, ShelfHeaderPadding.SMALL);
      properties.put(bottomPaddingKey, ShelfHeaderPadding.SMALL);
    } else if (layout == 2131560096) {
      hidePaddingBottom(properties);
      hidePaddingTop(properties);
    }

    bindTitle(properties, title, subtitle);
    // contentKey is emptied here, so until a later call such as bindActionData stores content,
    // accessibility gives the row only a fallback click.
    properties.put(contentKey, null);
    bindEditionIcon(context, properties, editionData, enableEditionIconDecoration,
        editionIconFullBleed);
    // Without analytics data neither the holder nor the click handler is written.
    if (analyticsData != null) {
      properties.put(analyticsKey, new AnalyticsHolder(analyticsData));
      properties.put(clickHandlerKey, new ClickHandler(analyticsData));
    }
  }
  
  /**
   * A missing key resolves to ShelfHeaderPadding.DEFAULT. A present key must hold a ShelfHeaderPadding, or the
   * cast fails.
   */
  private final int getDimensionFromProperty(PropertyBag properties, PropertyKey key) {
    ShelfHeaderPadding paddingSize = properties.has(key) ?
        (ShelfHeaderPadding) properties.get(key) : ShelfHeaderPadding.DEFAULT;
    // The enum carries a dimension resource id, turned into whole pixels with this view's
    // resources.
    return getResources().getDimensionPixelSize(paddingSize.paddingResId);
  }

  public static GradientDrawable createCircleDrawable(int color) {
    // Like getCircularDrawable, a new oval filled with the colour on every call.
    GradientDrawable drawable = new GradientDrawable();
    drawable.setShape(GradientDrawable.OVAL);
    drawable.setColor(color);
    return drawable;
  }

  public static void bindActionData(
      final PropertyBag properties,
      CardData contentData,
      CardProto actionData,
      String accountName) {
    int actionType = ProtoEnums.getCardActionType(actionData.typeCode);
    // Zero-based action index; an unset type counts as the first one.
    int actionIndex = (actionType == 0 ? 1 : actionType) - 1;

    // Type 0 or 1 gives index 0, which writes only contentKey. Type 2 (index 1) fills the visible,
    // data, icon and text keys and returns without contentKey. Type 3 (index 2) sets only
    // hideDividerKey and contentKey. Type 4 (index 3) also marks the header expanded and sets an
    // icon. Any other index returns before contentKey is written.
    if (actionIndex != 0) {
      int iconDimen = 2131165461;
      if (actionIndex == 1) {
        properties.put(visibleKey, true);
        properties.put(dataKey, contentData);
        // The stored icon value is a dimension resource id chosen by the feature flag; it is not
        // resolved here.
        properties.put(iconKey, FeatureFlags.isEnabled() ? 2131165462 : iconDimen);
        properties.put(textKey, accountName);
        return;
      }
      if (actionIndex != 2) {
        if (actionIndex != 3) {
          return;
        }
        properties.put(expandedKey, true);
        // The edition block runs only when the action's flags have the value-2 bit set; without it
        // index 3 still writes the expanded flag, icon, divider and content.
        if ((actionData.flags & 2) != 0) {
          CardDetails cardDetails = actionData.details;
          // Each nested message falls back to its proto default instance, so missing details,
          // module or edition yield default fields rather than null.
          if (cardDetails == null) {
            cardDetails = CardDetails.DEFAULT_INSTANCE;
          }
          ModuleProto module = cardDetails.module;
          EditionDescriptor editionDescriptor =
              (module == null ? ModuleProto.DEFAULT_INSTANCE : module).edition;
          if (editionDescriptor == null) {
            editionDescriptor = EditionDescriptor.DEFAULT_INSTANCE;
          }
          // This method is static, so the resources and the account palette come from the injector
          // rather than from a view.
          Resources res = NSInject.get(Resources.class);
          Palette palette = NSInject.get(AccountComponent.class)
              .account().palette();
          properties.put(ShelfActionKeys.iconKey,
              ShelfActionKeys.buildIcon(res, editionDescriptor, palette));
          int size = editionDescriptor.size;
          // An unset size type of 0 is read as 1 before conversion to a dimension, which
          // resolveSize combines with the descriptor's size and the palette.
          int sizeType = EditionSizeTypes.getSizeType(editionDescriptor.sizeType);
          int finalTextSize = ShelfActionKeys.resolveSize(size,
              ShelfActionKeys.toDimension(sizeType == 0 ? 1 : sizeType), palette);
          String formattedTitle;
          // With the 0x1000 flag bit the title is built with the descriptor's title format value,
          // falling back to the default format's value; otherwise the plain builder is used.
          if ((editionDescriptor.flags & 0x1000) != 0) {
            TextFormat titleFormat = editionDescriptor.titleFormat;
            formattedTitle = ShelfActionKeys.buildTextWithFormat(res, editionDescriptor.title,
                cardDetails.label, finalTextSize, palette,
                (titleFormat == null ? TextFormat.DEFAULT_INSTANCE : titleFormat).value);
          } else {
            formattedTitle = ShelfActionKeys.buildText(res, editionDescriptor.title,
                cardDetails.label, finalTextSize, palette);
          }
          properties.put(ShelfActionKeys.titleKey, formattedTitle);
          properties.put(ShelfActionKeys.colorKey, editionDescriptor.iconColor);
          // The same bit also makes the badge visible and picks the builder whose result is stored
          // under titleKey.
          if ((editionDescriptor.flags & 0x1000) != 0) {
            properties.put(ShelfActionKeys.badgeVisibleKey, true);
            TextFormat titleFormat = editionDescriptor.titleFormat;
            properties.put(ShelfActionKeys.titleKey, ShelfActionKeys.buildTextWithFormat(res,
                editionDescriptor.title, cardDetails.label, finalTextSize, palette,
                (titleFormat == null ? TextFormat.DEFAULT_INSTANCE : titleFormat).value));
          } else {
            properties.put(ShelfActionKeys.titleKey, ShelfActionKeys.buildText(res,
                editionDescriptor.title, cardDetails.label, finalTextSize, palette));
          }
          // The label takes the descriptor, and the click goes through an ActionItem for the whole
          // action wrapped as a listener.
          properties.put(ShelfActionKeys.labelKey, new ActionLabel(editionDescriptor));
          ActionItem actionItem = new ActionItem(actionData);
          properties.put(ShelfActionKeys.actionItemKey, new ClickListenerAdapter(actionItem));
          VisualElementBuilder veBuilder = VisualElements.newBuilder();
          // The visual element has a fixed type constant, uses the action's hashCode as its id, is
          // not clickable and has index -1.
          veBuilder.setType(142470);
          veBuilder.setId(actionData.hashCode());
          veBuilder.setClickable(false);
          veBuilder.setIndex(-1);
          properties.put(ShelfActionKeys.visualElementKey, veBuilder.build());
        }
        // Reached for index 3 whether or not the edition block ran.
        properties.put(iconKey, FeatureFlags.isEnabled() ? 2131167096 : iconDimen);
      }
      // Only indexes 2 and 3 reach this; index 1 returned earlier.
      properties.put(hideDividerKey, true);
    }
    // Reached by indexes 0, 2 and 3; index 1 and any unknown index return before it.
    properties.put(contentKey, contentData);
  }

  @Override
  public final void bindProperties(PropertyBag properties) {
    // Runs on every bind, before the superclass binds and even when properties is null.
    analyticsTracker.reset();
    super.bindProperties(properties);
    // Clearing the outline provider leaves the view with no outline, so elevation casts no shadow
    // from it.
    setOutlineProvider(null);
    if (properties != null) {
      // Only the top and bottom padding change; left and right keep their current values.
      setPadding(getPaddingLeft(), getDimensionFromProperty(properties, topPaddingKey),
          getPaddingRight(), getDimensionFromProperty(properties, bottomPaddingKey));
      // Cluster info may not be present.
      View cluster = findViewById(R.id.shelfHeaderOverflow);
      // Needs both a non-empty cluster id and a cluster proto; otherwise the overflow view's click
      // listener is left as it was.
      if (cluster != null) {
        String clusterId = (String) properties.get(clusterIdKey);
        ClusterProto clusterProto = (ClusterProto) properties.get(clusterKey);
        if (!TextUtils.isEmpty(clusterId) && clusterProto != null) {
          ClusterIdentifier clusterIdentifier = new ClusterIdentifier(clusterId);
          // The injected action factory builds an action from the cluster identifier and proto;
          // the ClusterAction pairs them and the adapter makes it the overflow's click listener.
          BaseAction clusterAction = NSInject.get(ActionFactory.class)
              .createAction(clusterIdentifier, clusterProto, "[Adaptive Feed Section]", null, null);
          ClusterAction clusterToOpen = new ClusterAction(clusterProto, clusterAction);
          cluster.setOnClickListener(new ClickListenerAdapter(clusterToOpen));
        }
      }
      Colors.setFocusTraversable(this, true);
      // A missing showMarginKey reads as false, leaving the overflow's end margin untouched.
      boolean showMargin = properties.getOrDefault(showMarginKey, getContext(), false);
      if (showMargin) {
        View cardOverflow = findViewById(R.id.card_overflow_menu);
        if (cardOverflow != null) {
          // The cast requires margin layout params on the overflow view; its end margin takes one
          // dimension when CardActionMenuView.overflowKey is present and another otherwise.
          ViewGroup.MarginLayoutParams layoutParams =
              (ViewGroup.MarginLayoutParams) cardOverflow.getLayoutParams();
          int overflowVisible = 2131165444;
          if (properties.has(CardActionMenuView.overflowKey)) {
            overflowVisible = 2131165455;
          }
          layoutParams.setMarginEnd(getResources().getDimensionPixelSize(overflowVisible));
        }
      }
    }
    // Multi-column layouts inset the contents; single-column layouts pull them outwards.
    View contents = findViewById(R.id.shelfHeaderBinder);
    // Runs even when properties is null. With more than one column both side margins equal the
    // first dimension in pixels; with one column they are minus the second, so a 24 px value gives
    // -24 px on each side.
    if (contents != null) {
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contents.getLayoutParams();
      if (DisplayUtil.getColumnCount(NSInject.get(Context.class)) > 1) {
        params.setMargins(
            getResources().getDimensionPixelSize(2131165452), 0,
            getResources().getDimensionPixelSize(2131165452), 0);
      } else {
        params.setMargins(-getResources().getDimensionPixelSize(2131167451),
            0, -getResources().getDimensionPixelSize(2131167451), 0);
      }
      // Setting the params back makes the view lay out again with the new margins.
      contents.setLayoutParams(params);
    }
  }

  @Override
  public final int getViewType() {
    return 3;
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The tracker follows window attachment after the superclass has handled it.
    analyticsTracker.onAttachedToWindow();
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    analyticsTracker.onDetachedFromWindow();
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Called on every draw, after the superclass has drawn.
    analyticsTracker.maybeScheduleAreaTest();
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    TextView title = (TextView) findViewById(R.id.shelfHeaderTitle);
    // Layouts without this id skip the step.
    if (title != null) {
      // Lets clickable spans in the title text respond to taps.
      title.setMovementMethod(LinkMovementMethod.getInstance());
    }
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(info);
    AccessibilityInfoWrapper accessibilityInfoWrapper = new AccessibilityInfoWrapper(info);
    // A row with content under contentKey is announced as a Button with a click action; otherwise
    // only a fallback click is added. bindShelfHeader empties this key and bindActionData fills
    // it.
    if (getBoundProperties() != null && getBoundProperties().get(contentKey) != null) {
      accessibilityInfoWrapper.addAction(AccessibilityActions.CLICK);
      info.setClassName(Button.class.getName());
    } else {
      accessibilityInfoWrapper.addFallbackAction(AccessibilityActions.CLICK);
    }
  }

  public static void bindAnalytics(PropertyBag properties, AnalyticsData analyticsData) {
    // buttonKey here holds an analytics object, while setDefaultDimens and setButtonResId store
    // resource ids under it; the last call wins.
    properties.put(buttonKey, new ActionButtonAnalytics(analyticsData));
    properties.put(secondaryClickKey, new SecondaryClickHandler(analyticsData));
  }

  public static void bindEditionIcon(Context context, PropertyBag properties,
      EditionIconData editionData, boolean enableEditionIconDecoration, boolean editionIconFullBleed) {
    // A null editionData writes nothing, leaving showEditionIconKey unset.
    if (editionData != null) {
      properties.put(showEditionIconKey, true);
      properties.put(editionKey, editionData);
      if (enableEditionIconDecoration) {
        // The decorated icon is clipped and shadowed; its decoration size and enabled flag go
        // straight into the builder's own property bag before applyTo is called with the header's
        // properties.
        EditionIconBuilder editionIcon = EditionIcon.fromData(editionData);
        editionIcon.enableClip();
        editionIcon.enableShadow();
        editionIcon.setPadding(context.getResources().getDimension(2131167434));
        int decorationSize = context.getResources().getDimensionPixelSize(2131167432);
        PropertyBag iconProperties = editionIcon.properties;
        iconProperties.put(EditionIcon.decorationSizeKey, decorationSize);
        editionIcon.setStyle(1);
        iconProperties.put(EditionIcon.decorationEnabledKey, true);
        editionIcon.setFullBleed(editionIconFullBleed);
        editionIcon.applyTo(properties, context.getResources());
      } else {
        // The plain icon is built directly from the data, with the same padding, zero margin and
        // the full-bleed choice.
        EditionIconBuilder editionIcon = new EditionIconBuilder(editionData);
        editionIcon.setPadding(context.getResources().getDimension(2131167434));
        editionIcon.setMargin(0);
        editionIcon.setFullBleed(editionIconFullBleed);
        editionIcon.applyTo(properties, context.getResources());
      }
    }
  }

  public static void bindTitle(PropertyBag properties, CharSequence title,
      String overlineText) {
    // Title first, then the overline text on a new line: "World" and "Updated" give
    // "World\nUpdated"; either alone is used as is, and both empty give an empty string.
    StringBuilder combined = new StringBuilder();
    if (!TextUtils.isEmpty(title)) {
      combined.append(title);
    }

    if (!TextUtils.isEmpty(overlineText)) {
      if (combined.length() > 0) {
        combined.append('\n');
      }
      combined.append(overlineText);
    }

    properties.put(titleTextKey, combined.toString());

    // The menu's visibility key gets a string resource formatted with the title, or a different
    // string without arguments when the title is empty.
    if (!TextUtils.isEmpty(title)) {
      Resources res = NSInject.get(Resources.class);
      properties.put(CardActionMenuView.visibilityKey,
          res.getString(2131952408, title));
    } else {
      Resources res = NSInject.get(Resources.class);
      properties.put(CardActionMenuView.visibilityKey,
          res.getString(2131952407));
    }
  }

  public static void bindCommon(PropertyBag properties, String title, String subtitle,
      int layout) {
    // Every header stores the same shared array of equality key ids; the subtitle key is written
    // only for a non-empty subtitle.
    properties.put(ShelfPropertyKeys.layoutKey, layout);
    properties.put(ShelfPropertyKeys.equalityKeysKey, requiredKeys);
    properties.put(titleKey, title);
    if (!TextUtils.isEmpty(subtitle)) {
      properties.put(subtitleKey, subtitle);
    }
  }

  public static void setDefaultDimens(PropertyBag properties) {
    // Both values are resource ids, not pixel sizes.
    properties.put(widthKey, 2131165903);
    properties.put(buttonKey, 2131102550);
  }

  public static void setButtonResId(PropertyBag properties, Integer button) {
    properties.put(buttonKey, button);
  }

  public static void hidePaddingTop(PropertyBag properties) {
    properties.put(topPaddingKey, ShelfHeaderPadding.NONE);
  }

  public static void hidePaddingBottom(PropertyBag properties) {
    properties.put(bottomPaddingKey, ShelfHeaderPadding.NONE);
  }

  /**
   * Filled in the static block and stored under equalityKeysKey by bindCommon.
   */
  public static final int[] requiredKeys;
  public static final PropertyKey actionKey;
  public static final PropertyKey analyticsKey;
  public static final PropertyKey backgroundKey;
  public static final PropertyKey badgeKey;
  public static final PropertyKey bottomPaddingKey;
  public static final PropertyKey buttonKey;
  public static final PropertyKey clickHandlerKey;
  public static final PropertyKey clusterIdKey;
  public static final PropertyKey clusterKey;
  public static final PropertyKey colorKey;
  public static final PropertyKey contentKey;
  public static final PropertyKey dataKey;
  public static final PropertyKey dividerKey;
  public static final PropertyKey editionKey;
  public static final PropertyKey expandedKey;
  public static final PropertyKey footerKey;
  public static final PropertyKey heightKey;
  public static final PropertyKey hideDividerKey;
  public static final PropertyKey iconKey;
  public static final PropertyKey imageKey;
  public static final PropertyKey labelKey;
  public static final PropertyKey marginKey;
  public static final PropertyKey secondaryClickKey;
  public static final PropertyKey showEditionIconKey;
  public static final PropertyKey showMarginKey;
  public static final PropertyKey sizeKey;
  public static final PropertyKey spacingKey;
  public static final PropertyKey subtitleKey;
  public static final PropertyKey textKey;
  public static final PropertyKey titleKey;
  public static final PropertyKey titleTextKey;
  public static final PropertyKey topPaddingKey;
  public static final PropertyKey trailingKey;
  public static final PropertyKey visibleKey;
  public static final PropertyKey widthKey;

  static {
    // Each key wraps a resource id. Class initialisation runs this block after the DK_ and layout
    // fields above and before any static helper can run, so every helper sees the final keys.
    PropertyKey newKey = new PropertyKey(R.id.shelf_header_edition_icon);
    showEditionIconKey = newKey;
    PropertyKey newKey2 = new PropertyKey(R.id.shelf_header_view_title);
    titleKey = newKey2;
    PropertyKey newKey3 = new PropertyKey(R.id.shelf_header_view_badge);
    badgeKey = newKey3;
    PropertyKey newKey4 = new PropertyKey(R.id.shelf_header_image_edition);
    footerKey = newKey4;
    PropertyKey newKey5 = new PropertyKey(R.id.shelf_header_view_subtitle);
    subtitleKey = newKey5;
    PropertyKey newKey6 = new PropertyKey(R.id.shelf_header_edition_icon_data);
    editionKey = newKey6;
    analyticsKey = new PropertyKey(R.id.shelf_header_analytics_data);
    clickHandlerKey = new PropertyKey(R.id.shelf_header_click_handler);
    imageKey = new PropertyKey(R.id.shelf_header_image_overline);
    PropertyKey newKey7 = new PropertyKey(R.id.shelf_header_title);
    titleTextKey = newKey7;
    PropertyKey newKey8 = new PropertyKey(R.id.shelf_header_overline_text);
    contentKey = newKey8;
    PropertyKey newKey9 = new PropertyKey(R.id.shelf_header_overline_trailing);
    trailingKey = newKey9;
    PropertyKey newKey10 = new PropertyKey(R.id.shelf_header_top_padding_size);
    topPaddingKey = newKey10;
    PropertyKey newKey11 = new PropertyKey(R.id.shelf_header_bottom_padding_size);
    bottomPaddingKey = newKey11;
    widthKey = new PropertyKey(R.id.shelf_header_width);
    buttonKey = new PropertyKey(R.id.shelf_header_overline_button);
    visibleKey = new PropertyKey(R.id.shelf_header_overline_visible);
    hideDividerKey = new PropertyKey(R.id.shelf_header_hide_divider);
    dataKey = new PropertyKey(R.id.shelf_header_data_key);
    secondaryClickKey = new PropertyKey(R.id.shelf_header_overline_clickhandler);
    textKey = new PropertyKey(R.id.shelf_header_overline_content);
    iconKey = new PropertyKey(R.id.shelf_header_overline_icon);
    clusterKey = new PropertyKey(R.id.shelf_header_view_cluster);
    clusterIdKey = new PropertyKey(R.id.shelf_header_cluster_id);
    actionKey = new PropertyKey(R.id.shelf_header_view_action);
    backgroundKey = new PropertyKey(R.id.footer_background);
    colorKey = new PropertyKey(R.id.footer_image_color);
    labelKey = new PropertyKey(R.id.footer_title_label);
    sizeKey = new PropertyKey(R.id.footer_image_size);
    marginKey = new PropertyKey(R.id.shelf_header_margin);
    spacingKey = new PropertyKey(R.id.shelf_header_spacing);
    showMarginKey = new PropertyKey(R.id.shelf_header_show_top_bottom_margins);
    dividerKey = new PropertyKey(R.id.shelf_header_divider);
    heightKey = new PropertyKey(R.id.shelf_header_height);
    expandedKey = new PropertyKey(R.id.shelf_header_expanded);
    // Seven ids: the title, subtitle, show-margin, hide-divider and expanded keys of this class,
    // plus one key each from SearchResourceIds and ShelfActionKeys, whose classes are initialised
    // here if not already.
    requiredKeys = new int[] {
        titleKey.id,
        subtitleKey.id,
        SearchResourceIds.idKey.id,
        showMarginKey.id,
        hideDividerKey.id,
        expandedKey.id,
        ShelfActionKeys.iconKey.id
    };
  }
}
