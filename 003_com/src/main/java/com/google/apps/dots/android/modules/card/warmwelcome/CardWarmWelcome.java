/*
 * A linear-layout card for a warm welcome message: callers fill a Data bag under the DK_ keys, and
 * the PropertyKey constants name its views and settings. After inflation the card lifts any row
 * limit on its chip flow layout and adds a chip controller. On each bind it picks the image's
 * scale type from the fit-mode flag, resets itself when the bag is null, and otherwise applies an
 * optional background color. Listeners are registered through an attach listener, and tagView
 * stores a tag value on a given view.
 */
package com.google.apps.dots.android.modules.card.warmwelcome;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.apps.dots.android.modules.widgets.HorizontalFlowLayout;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;

import unnamed.AttachListener;
import unnamed.CardViews;
import unnamed.ChipController;
import unnamed.DataService;
import unnamed.FeedbackTypeKey;
import unnamed.ListenerRegistry;
import unnamed.PropertyBag;
import unnamed.PropertyKey;
import unnamed.Services;
import unnamed.TagValue;

public class CardWarmWelcome extends CardLinearLayout {

  // Data keys its callers fill and read (ZB).
  public static final Data$Key<String> DK_DISMISSED_PREF_KEY = Data.key(R.id.CardWarmWelcome_dismissedPrefKey);
  public static final Data$Key<String> DK_GOT_IT_PREF_KEY = Data.key(R.id.CardWarmWelcome_gotItPrefKey);
  public static final Data$Key<String> DK_TITLE = Data.key(R.id.CardWarmWelcome_title);
  public static final Data$Key<String> DK_BODY = Data.key(R.id.CardWarmWelcome_body);
  public static final Data$Key DK_TITLE_AND_BODY = Data.key(R.id.CardWarmWelcome_titleAndBody);
  public static final Data$Key<String> DK_FOOTER = Data.key(R.id.CardWarmWelcome_footer);
  public static final Data$Key<Integer> DK_LOGO_DRAWABLE_ID = Data.key(R.id.CardWarmWelcome_logoDrawableId);
  public static final Data$Key<String> DK_LOGO_DRAWABLE_ATTACHMENT_ID = Data.key(R.id.CardWarmWelcome_logoDrawableAttachmentId);
  public static final Data$Key<Boolean> DK_SHOW_LOGO = Data.key(R.id.CardWarmWelcome_showLogo);
  public static final Data$Key<Boolean> DK_CENTER_CROP_LOGO = Data.key(R.id.CardWarmWelcome_centerCropLogo);
  public static final Data$Key DK_LOGO_ANIMATION = Data.key(R.id.CardWarmWelcome_logoAnimation);
  public static final Data$Key<String> DK_LOGO_CONTENT_DESCRIPTION = Data.key(R.id.CardWarmWelcome_logoContentDescription);
  public static final Data$Key<Integer> DK_LOGO_IMPORTANT_FOR_A11Y = Data.key(R.id.CardWarmWelcome_logoImportantForA11y);
  public static final Data$Key DK_LOGO_ON_CLICK_LISTENER = Data.key(R.id.CardWarmWelcome_logoOnClickListener);
  public static final Data$Key<Float> DK_FRAME_WIDTH_TO_HEIGHT_RATIO = Data.key(R.id.CardWarmWelcome_frameWidthToHeightRatio);
  public static final Data$Key<Float> DK_FRAME_HEIGHT_TO_WIDTH_RATIO = Data.key(R.id.CardWarmWelcome_frameHeightToWidthRatio);
  public static final Data$Key<android.graphics.drawable.Drawable> DK_CARD_BACKGROUND_DRAWABLE = Data.key(R.id.CardWarmWelcome_cardBackgroundDrawable);
  public static final Data$Key DK_CARD_BACKGROUND_COLOR = Data.key(R.id.CardWarmWelcome_cardBackgroundColor);
  public static final Data$Key DK_PRIMARY_TEXT_COLOR = Data.key(R.id.CardWarmWelcome_primaryTextColor);
  public static final Data$Key DK_SECONDARY_TEXT_COLOR = Data.key(R.id.CardWarmWelcome_secondaryTextColor);
  public static final Data$Key DK_BUTTON_TEXT_COLOR = Data.key(R.id.CardWarmWelcome_buttonTextColor);
  public static final Data$Key DK_BUTTON_BACKGROUND_COLOR = Data.key(R.id.CardWarmWelcome_buttonBackgroundColor);
  public static final Data$Key DK_ON_CARD_CLICK_LISTENER = Data.key(R.id.CardWarmWelcome_onCardClickListener);
  public static final Data$Key DK_CARD_ANALYTICS_ID = Data.key(R.id.CardWarmWelcome_cardAnalyticsId);
  public static final Data$Key DK_OPT_WARM_WELCOME_CARD_A2_PATH = Data.key(R.id.CardWarmWelcome_optWarmWelcomeCardA2Path);
  public static final Data$Key DK_HEADER_BUTTON_CLICK_LISTENER = Data.key(R.id.CardWarmWelcome_headerButtonClickListener);
  public static final Data$Key DK_OPT_HEADER_BUTTON_A2_PATH = Data.key(R.id.CardWarmWelcome_optHeaderButtonA2Path);
  public static final Data$Key DK_VE = Data.key(R.id.CardWarmWelcome_ve);
  public static final Data$Key DK_OPT_PRIMARY_BUTTON_A2_PATH = Data.key(R.id.CardWarmWelcome_optPrimaryButtonA2Path);
  public static final Data$Key DK_PRIMARY_BUTTON_VE = Data.key(R.id.CardWarmWelcome_primaryButtonVe);
  public static final Data$Key DK_OPT_SECONDARY_BUTTON_A2_PATH = Data.key(R.id.CardWarmWelcome_optSecondaryButtonA2Path);
  public static final Data$Key DK_SECONDARY_BUTTON_VE = Data.key(R.id.CardWarmWelcome_secondaryButtonVe);
  /** Two cards are the same when their texts and logo are. */
  public static final int[] EQUALITY_FIELDS = new int[] {
      DK_TITLE.key, DK_BODY.key, DK_FOOTER.key, DK_LOGO_DRAWABLE_ID.key,
      DK_LOGO_DRAWABLE_ATTACHMENT_ID.key};

  public CardWarmWelcome(Context context) {
    this(context, null);
  }

  public CardWarmWelcome(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public CardWarmWelcome(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
  }

  /**
   * Every instance reports view type 1, whatever data it is bound to.
   */
  @Override
  public final int getViewType() {
    return 1;
  }

  /**
   * These constants wrap fixed ids: updateBoundData reads fitModeKey and backgroundColorKey,
   * onFinishInflate passes flowKey, and clickableIds uses headerKey and subtitleKey.
   */
  public static final PropertyKey backgroundColorKey = new PropertyKey(2131362080);

  public static final PropertyKey titleKey = new PropertyKey(2131362079);

  public static final PropertyKey subtitleKey = new PropertyKey(2131362076);

  public static final PropertyKey messageKey = new PropertyKey(2131362103);

  public static final PropertyKey ctaKey = new PropertyKey(2131362106);

  public static final PropertyKey dismissKey = new PropertyKey(2131362078);

  public static final PropertyKey paddingKey = new PropertyKey(2131362077);

  public static final PropertyKey headerKey = new PropertyKey(2131362110);

  public static final PropertyKey logoKey = new PropertyKey(2131362111);

  public static final PropertyKey imageKey = new PropertyKey(2131362084);

  public static final PropertyKey fitModeKey = new PropertyKey(2131362083);

  public static final PropertyKey closeKey = new PropertyKey(2131362091);

  public static final PropertyKey badgeKey = new PropertyKey(2131362089);

  public static final PropertyKey iconKey = new PropertyKey(2131362088);

  public static final PropertyKey dividerKey = new PropertyKey(2131362109);

  public static final PropertyKey sourceKey = new PropertyKey(2131362093);

  public static final PropertyKey colorKey = new PropertyKey(2131362098);

  public static final PropertyKey spacingKey = new PropertyKey(2131362090);

  public static final PropertyKey linkKey = new PropertyKey(2131362101);

  public static final PropertyKey buttonKey = new PropertyKey(2131362094);

  public static final PropertyKey hintKey = new PropertyKey(2131362085);

  public static final PropertyKey progressKey = new PropertyKey(2131362086);

  public static final PropertyKey footerKey = new PropertyKey(2131362081);

  public static final PropertyKey shadowKey = new PropertyKey(2131362092);

  public static final PropertyKey tagKey = new PropertyKey(2131362087);

  public static final PropertyKey chipKey = new PropertyKey(2131362097);

  public static final PropertyKey chipTextKey = new PropertyKey(2131362099);

  public static final PropertyKey flowKey = new PropertyKey(2131362108);

  public static final PropertyKey marginKey = new PropertyKey(2131362100);

  public static final PropertyKey alignKey = new PropertyKey(2131362082);

  public static final PropertyKey textKey = new PropertyKey(2131362102);

  public static final PropertyKey actionKey = new PropertyKey(2131362105);

  /**
   * Used for the image unless the bound bag turns fit mode on.
   */
  private static final ImageView.ScaleType defaultScaleType = ImageView.ScaleType.FIT_CENTER;

  /**
   * Looked up from the service registry once per card instance, when the card is constructed.
   */
  public final DataService dataService = Services.get(DataService.class);

  /**
   * Reads headerKey, subtitleKey and four FeedbackTypeKey keys during class initialization, so the
   * card's own keys must stay declared above this array; moved higher, it would read them while
   * they are still null and throw.
   */
  public static final int[] clickableIds = new int[]{
      headerKey.id,
      subtitleKey.id,
      FeedbackTypeKey.primaryKey.id,
      FeedbackTypeKey.secondaryKey.id,
      FeedbackTypeKey.tertiaryKey.id,
      FeedbackTypeKey.quaternaryKey.id
  };

  /**
   * Runs once the child views exist, so the lookups by id below can find them; the base class's
   * step runs first.
   */
  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // The flow layout may be absent from a given layout, hence the null check. When it is present
    // and limiting its rows, the limit is turned off and a new layout pass is requested so all
    // chips show; if the limit is already off, nothing is redone.
    HorizontalFlowLayout horizontalFlowLayout = (HorizontalFlowLayout) findViewById(2131362677);
    if (horizontalFlowLayout != null && horizontalFlowLayout.limitRows) {
      horizontalFlowLayout.limitRows = false;
      horizontalFlowLayout.requestLayout();
    }
    // The chip controller is registered under its simple class name and works from flowKey.
    addExtension(ChipController.class.getSimpleName(), new ChipController(flowKey));
  }

  @Override
  protected final void attachListeners(ListenerRegistry listenerRegistry) {
    // A single attach listener bound to this card is all it registers.
    listenerRegistry.register(new AttachListener(this));
  }

  /**
   * Binds the card after the base class has bound it. The scale type is set before the null check,
   * so even a cleared card leaves its image at FIT_CENTER.
   */
  @Override
  public final void updateBoundData(Data propertyBag) {
    super.updateBoundData(propertyBag);
    ImageView imageView = (ImageView) findViewById(2131363713);
    if (imageView != null) {
      // Example: a bag with fitModeKey true gives CENTER_CROP; a bag with the key false or
      // missing, where getAsBoolean falls back to false, gives FIT_CENTER, and so does a null bag.
      imageView.setScaleType(propertyBag == null || !propertyBag.getAsBoolean(fitModeKey, false) ? defaultScaleType : ImageView.ScaleType.CENTER_CROP);
    }
    // A null bag clears the card's views and restores full opacity and visibility,
    // so the next bind starts from a fully shown card.
    if (propertyBag == null) {
      CardViews.reset(this);
      setAlpha(1.0f);
      setVisibility(View.VISIBLE);
      return;
    }
    // The background color is applied only when the bag holds the key; without it the card keeps
    // whatever color an earlier bind set. The stored value must be an Integer color, or the cast
    // throws.
    PropertyKey key = backgroundColorKey;
    if (propertyBag.containsKey(key)) {
      setBackgroundColor((Integer) propertyBag.get(key));
    }
  }

  /**
   * Stores the tag value on the view under a fixed tag id; a null view is skipped rather than
   * failing.
   */
  public static final void tagView(View view, TagValue v) {
    if (view != null) {
      view.setTag(2131364329, v);
    }
  }
}
