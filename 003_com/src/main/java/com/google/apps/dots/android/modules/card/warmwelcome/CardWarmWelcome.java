package com.google.apps.dots.android.modules.card.warmwelcome;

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

  public CardWarmWelcome(Context context) {
    this(context, null);
  }

  public CardWarmWelcome(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public CardWarmWelcome(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
  }

  @Override
  public final int getViewType() {
    // Fixed at 1 for every instance, whatever data is bound.
    return 1;
  }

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
   * Used unless the bound bag sets fitModeKey to true, which switches the image to CENTER_CROP.
   */
  private static final ImageView.ScaleType defaultScaleType = ImageView.ScaleType.FIT_CENTER;

  /**
   * Resolved once per instance, when the view is constructed.
   */
  public final DataService dataService = (DataService) Services.get(DataService.class);

  /**
   * Must stay below headerKey and subtitleKey, which are read during static initialization.
   */
  public static final int[] clickableIds = new int[]{
      headerKey.id,
      subtitleKey.id,
      FeedbackTypeKey.primaryKey.id,
      FeedbackTypeKey.secondaryKey.id,
      FeedbackTypeKey.tertiaryKey.id,
      FeedbackTypeKey.quaternaryKey.id
  };

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // The flow layout is optional. When it is present and limits rows, the limit is cleared and a
    // layout is requested so every row shows. Nothing is re-laid out if the flag was already off.
    HorizontalFlowLayout horizontalFlowLayout = (HorizontalFlowLayout) findViewById(2131362677);
    if (horizontalFlowLayout != null && horizontalFlowLayout.limitRows) {
      horizontalFlowLayout.limitRows = false;
      horizontalFlowLayout.requestLayout();
    }
    // Registered under the simple class name and bound to flowKey, so chips come from that
    // property.
    addExtension(ChipController.class.getSimpleName(), new ChipController(flowKey));
  }

  @Override
  protected final void attachListeners(ListenerRegistry listenerRegistry) {
    listenerRegistry.register(new AttachListener(this));
  }

  @Override
  public final void bind(PropertyBag propertyBag) {
    super.bind(propertyBag);
    ImageView imageView = (ImageView) findViewById(2131363713);
    if (imageView != null) {
      // This runs before the null check, so an unbound card also resets to FIT_CENTER. Only an
      // explicit true for fitModeKey gives CENTER_CROP.
      imageView.setScaleType(propertyBag == null || !propertyBag.getBoolean(fitModeKey, false) ? defaultScaleType : ImageView.ScaleType.CENTER_CROP);
    }
    // A null bag clears the card's views and restores full opacity and visibility (0 is VISIBLE),
    // so the next bind starts from a fully shown card.
    if (propertyBag == null) {
      CardViews.reset(this);
      setAlpha(1.0f);
      setVisibility(0);
      return;
    }
    PropertyKey key = backgroundColorKey;
    // Without the key the previous background stays. A stored null would throw when unboxed.
    if (propertyBag.has(key)) {
      setBackgroundColor((Integer) propertyBag.get(key));
    }
  }

  /**
   * Null views are ignored. The value is stored under a keyed tag, so the view's plain tag is
   * untouched.
   */
  public static final void tagView(View view, TagValue v) {
    if (view != null) {
      view.setTag(2131364329, v);
    }
  }
}
