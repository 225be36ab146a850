/*
 * Lays out one card as a ViewGroup: a cover image with a title label and sublabel below it, plus a
 * sync-status view, star rating, badge, price and an overflow popup button. setCardType decides
 * which children are visible, how the cover is placed and whether its box uses a fixed ratio.
 * onMeasure then computes one Rect per child from the card width, and onLayout only applies those
 * rects. Child fields are bound in onFinishInflate, so setters need an inflated view, and
 * setCardType must run before the first measure because onMeasure switches on cardType. A static
 * cache of cover sizes, keyed by attachment id, lets a rebound card size its cover before its
 * image loads.
 */
package com.google.apps.dots.android.magazines.home;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.support.v4.util.LruCache;
import android.util.AttributeSet;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.dotslib.content.ExtendedContentValues;
import com.google.apps.dots.android.dotslib.provider.DatabaseConstants;
import com.google.apps.dots.android.dotslib.util.Dimensions;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.widget.CacheableAttachmentView;
import com.google.apps.dots.android.dotslib.widget.DotsFont;
import com.google.apps.dots.android.dotslib.widget.DotsImageView;
import com.google.common.base.Strings;

/**
 * Widget which displays a portion of a title card in the Home Activity.
 * <p>Fed by: AppList Entry
 *
 */
public class TitleNextWidget extends ViewGroup {
  /**
   * Fallback cover height as a multiple of width, used when the real size is unknown or the card
   * is letterboxed. For example, a 200 px wide cover box gets (int)(200 * 1.391) = 278 px.
   */
  static final float REFERENCE_HEIGHT_WIDTH_RATIO = 1.391f;
  /** Gravity of the cover bitmap in this card. */
  static final int DEFAULT_GRAVITY = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
  /**
   * Store covers are centered because their box always keeps the reference ratio, whatever the
   * image's own shape.
   */
  static final int STORE_GRAVITY = Gravity.CENTER;

  /**
   * No statement in this class logs through LOGD.
   */
  private static final Logd LOGD = Logd.get(TitleNextWidget.class);

  /**
   * getEntryAttribute returns one of these two values: NEW when the entry was never visited (a
   * visit time of 0), NONE otherwise.
   */
  public static final int ATTRIBUTE_NONE = 0;
  public static final int ATTRIBUTE_NEW = 1;

  /**
   * Which type of card this widget is intended to represent.
   * To update if type changes, call {@code setCardType(CardType.LIBRARY) }.
   */
  public enum CardType {
    LIBRARY,
    STORE,
    STORE_TINY,
    RECENTS
  }

  /**
   * Shared by every widget and capped at 100 entries. It is filled in onMeasure and read in
   * setThumb, so a later widget bound to the same attachment knows the cover's height at once.
   */
  private static final LruCache<String, Dimensions> coverDimensionsCache = new LruCache<>(100);

  private final int pressedColor;
  /**
   * Each *Loc rect holds one child's bounds in this view's coordinates. onMeasure fills it,
   * onLayout applies it, and a GONE child gets an empty rect.
   */
  private final Rect coverLoc = new Rect();
  private final Rect popupButtonLoc = new Rect();
  private final Rect labelLoc = new Rect();
  private final Rect sublabelLoc = new Rect();
  private final Rect syncStatusLoc = new Rect();
  private final Rect badgeLoc = new Rect();
  private final Rect ratingsLoc = new Rect();
  private final Rect priceLoc = new Rect();
  private final Paint paint = new Paint();

  // Child views
  private CacheableAttachmentView cover;
  private ImageView popupButton;
  private TextView label;
  private TextView sublabel;
  private SyncStatusView syncStatusView;
  private RatingsView ratings;
  private BadgeView badge;
  private TextView price;

  private PopupMenu attachedPopupMenu;

  /**
   * Null means unknown. setThumb sets it from the cache or clears it, and onMeasure then asks the
   * cover.
   */
  private Dimensions coverDimensions;
  private int popupButtonSize;
  private String attachmentId;
  /**
   * True only for the store types. Cover height then always uses the reference ratio, and a loaded
   * image does not trigger a relayout.
   */
  private boolean isLetterBoxed;

  private ContextMenuInfo contextMenuInfo;

  private CardType cardType;


  public TitleNextWidget(Context context) {
    this(context, null);
  }

  public TitleNextWidget(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TitleNextWidget(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // ViewGroups default to not drawing themselves. Clearing that flag lets the overridden draw
    // paint the pressed/selected overlay.
    setWillNotDraw(false);
    pressedColor = getResources().getColor(R.color.magazines_home_pressed);
    // Without PopupMenu on older platforms, a long press falls back to the Activity's context
    // menu. That menu reads its info from getContextMenuInfo.
    if (VERSION.SDK_INT < VERSION_CODES.HONEYCOMB && context instanceof Activity) {
      ((Activity) context).registerForContextMenu(this);
    }
    popupButtonSize = getResources().getDimensionPixelSize(R.dimen.magazines_popup_button_size);
  }


  public void setCardType(CardType cardType) {

    // Does nothing when the type is unchanged, so repeated binds skip the visibility and padding
    // work. It uses the child fields, so it must run after inflation.
    if (this.cardType != cardType) {
      this.cardType = cardType;
      switch (this.cardType) {
        case LIBRARY:
          popupButton.setVisibility(
              VERSION.SDK_INT >= VERSION_CODES.HONEYCOMB ? View.VISIBLE : View.GONE);
          label.setVisibility(View.VISIBLE);
          sublabel.setVisibility(View.GONE);
          syncStatusView.setVisibility(View.VISIBLE);
          badge.setVisibility(View.GONE);
          ratings.setVisibility(View.GONE);
          price.setVisibility(View.GONE);
          label.setMaxLines(1);
          // Library and recents covers take their height from the image's real aspect ratio.
          isLetterBoxed = false;
          syncStatusView.setCardType(this.cardType);
          cover.setImageGravity(DEFAULT_GRAVITY);
          break;

        case RECENTS:
          popupButton.setVisibility(View.GONE);
          label.setVisibility(View.GONE);
          sublabel.setVisibility(View.GONE);
          syncStatusView.setVisibility(View.VISIBLE);
          badge.setVisibility(View.GONE);
          ratings.setVisibility(View.GONE);
          price.setVisibility(View.GONE);
          syncStatusView.setCardType(this.cardType);
          // Recents cards drop the background and padding so the cover fills the whole card.
          setBackgroundDrawable(null);
          setPadding(0, 0, 0, 0);
          isLetterBoxed = false;
          setWillNotDraw(true);
          setWillNotDraw(false);
          cover.setImageGravity(DEFAULT_GRAVITY);
          break;

        case STORE:
          popupButton.setVisibility(View.GONE);
          label.setVisibility(View.VISIBLE);
          sublabel.setVisibility(View.VISIBLE);
          syncStatusView.setVisibility(View.GONE);
          badge.setVisibility(View.VISIBLE);
          ratings.setVisibility(View.VISIBLE);
          price.setVisibility(View.VISIBLE);
          // Store labels may wrap to two lines. onMeasure may later move the sublabel beside the
          // price or hide it.
          label.setMaxLines(2);
          cover.setImageGravity(STORE_GRAVITY);
          isLetterBoxed = true;
          setStorePadding();
          break;

        case STORE_TINY:
          popupButton.setVisibility(View.GONE);
          label.setVisibility(View.VISIBLE);
          sublabel.setVisibility(View.VISIBLE);
          syncStatusView.setVisibility(View.GONE);
          badge.setVisibility(View.GONE);
          ratings.setVisibility(View.GONE);
          price.setVisibility(View.VISIBLE);
          label.setMaxLines(2);
          cover.setImageGravity(STORE_GRAVITY);
          isLetterBoxed = true;
          setStorePadding();
          if (VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN) {
            // A 0.95 spacing multiplier pulls the two label lines closer together in the tiny
            // card.
            label.setLineSpacing(0f, 0.95f);
          }
          break;
      }
    }
  }

  /**
   * Restyle the label in store fragment
   */
  protected void setStorePadding() {
    // Only the top padding changes, and it comes from the store dimension. The other three sides
    // keep their current values.
    label.setPadding(label.getPaddingLeft(), getResources().getDimensionPixelSize(R.dimen.magazines_next_home_labels_padding_top_store),
        label.getPaddingRight(), label.getPaddingBottom());
  }

  public void setOnSyncStatusClickListener(OnClickListener onClickListener) {
    syncStatusView.setOnSyncStatusClickListener(onClickListener);
  }


  @Override
  protected void onFinishInflate() {
    // Children are looked up here, after inflation has added them. Every setter and setCardType
    // depends on these fields.
    cover = (CacheableAttachmentView) findViewById(R.id.cover);
    popupButton = (ImageView) findViewById(R.id.popup_button);
    syncStatusView = (SyncStatusView) findViewById(R.id.sync_status_view);
    label = (TextView) findViewById(R.id.label);
    label.setTypeface(DotsFont.LIGHT_SANS.getTypeface(getContext()), Typeface.NORMAL);
    sublabel = (TextView) findViewById(R.id.sublabel);
    sublabel.setTypeface(DotsFont.REGULAR_SANS.getTypeface(getContext()), Typeface.NORMAL);
    ratings = (RatingsView) findViewById(R.id.star_rating);
    badge = (BadgeView) findViewById(R.id.badge);
    price = (TextView) findViewById(R.id.price_text);
    cover.setFadeIn(DotsImageView.FadeInType.IF_SLOW_LOAD);
    cover.setLoadEvenIfNotVisible(false);
    // Runs when a cover image is set. On recents it shows the sync overlay. If the size was
    // unknown and the card is not letterboxed, it requests a layout so onMeasure can read the
    // cover's real size and move the labels.
    cover.setRunWhenImageSet(new Runnable() {
      @Override
      public void run() {
        if (cardType == CardType.RECENTS) {
          if (syncStatusView.getVisibility() == View.GONE) {
            syncStatusView.setVisibility(View.VISIBLE);
          }
        }
        // If the cover has been set but we don't have the coverDimensions,
        // request a layout to recalculate label/cover positions.
        if (coverDimensions == null && !isLetterBoxed) {
          requestLayout();
        }
      }
    });
    // On recents, hides the sync overlay again when the cover bitmap is released.
    cover.setRunWhenBitmapReleased(new Runnable() {
      @Override
      public void run() {
        if (cardType == CardType.RECENTS) {
          if (syncStatusView.getVisibility() != View.GONE) {
            syncStatusView.setVisibility(View.GONE);
          }
        }
      }
    });
    // on < HC, the popupmenu widget is unavailable, so we will hide this button
    if (VERSION.SDK_INT < VERSION_CODES.HONEYCOMB) {
      popupButton.setVisibility(View.GONE);
    }
  }

  @Override
  public ContextMenuInfo getContextMenuInfo() {
    // Returns whatever setContextMenuInfo stored, for the Activity context menu registered in the
    // constructor.
    return contextMenuInfo;
  }

  /**
   * Sets text for the two labels on the card.
   */
  public void setTitles(String firstLabel, String secondLabel) {
    syncStatusView.setTitles(firstLabel, secondLabel);
  }

  /**
   * Sets contents of first label on next title card.
   */
  public void setLabel(String text) {
    label.setText(text);
  }

  /**
   * Sets contents of sublabel on next title card.
   */
  public void setSublabel(String text) {
    sublabel.setText(text);
  }

  /**
   * Sets the contents of price text button
   */
  public void setPriceText(String text) {
    price.setText(text);
  }

  /**
   * Sets the current ratings number. From 0 to 5
   */
  public void setStarRating(float rating) {
    ratings.setRating(rating);
  }

  /**
   * Sets interactive text
   */
  public void setInteractiveText(String text) {
    badge.setInteractiveText(text);
  }

  @Override
  public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
    super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    // Gaining focus marks the card selected, which invalidates it and draws the highlight. Losing
    // focus does not clear the selection here.
    if (gainFocus) {
      setSelected(true);
    }
  }

  /**
   * Modify the widget to show the given attribute in the attribute view.
   *
   * @param attribute Attribute # to show. This may be one of the pre-defined ATTRIBUTE_* values or
   * some application-defined value.
   */
  public void setAttribute(int attribute) {
    syncStatusView.setAttribute(attribute);
  }

  protected void setArchiveMode(DatabaseConstants.ArchiveMode archiveMode) {
    syncStatusView.setArchiveMode(archiveMode);
  }

  public static int getEntryAttribute(ExtendedContentValues entry) {
    AppList.getArchiveMode(entry);
    long seenTs = AppList.lastUserVisitedTime(entry);
    // A visit time of exactly 0 counts as never visited. Any other timestamp yields
    // ATTRIBUTE_NONE.
    return seenTs == 0 ? ATTRIBUTE_NEW : ATTRIBUTE_NONE;
  }

  /**
   * Modify the widget to show appropriate status for the given AppList entry.
   */
  public void configureStatusForAppListEntry(ExtendedContentValues entry) {
    // All status display is owned by the sync status view. This passes it the attribute, the
    // archive mode and the app id used to track sync progress.
    setAttribute(getEntryAttribute(entry));
    setArchiveMode(AppList.getArchiveMode(entry));
    syncStatusView.setSyncProgressAppId(AppList.appId(entry));
  }

  /**
   * Recents cards load with HomeView's thumb transform and the other types with the small thumb
   * transform.
   */
  public void setThumb(String attachmentId) {
    // The sync overlay is only shown in the Recents card type, and only while there is no cover.
    this.attachmentId = attachmentId;

    if (cardType == CardType.RECENTS) {
      syncStatusView.setVisibility(Strings.isNullOrEmpty(attachmentId) ? View.VISIBLE : View.GONE);
    }
    cover.setAttachmentIdPx(attachmentId, cardType == CardType.RECENTS ?
        HomeView.getThumbTransform() : HomeView.getSmallThumbTransform());
    // Replaces any size left from the previous attachment with the cached one, or null. A null id
    // skips the lookup because LruCache rejects null keys. Null makes onMeasure query the cover.
    this.coverDimensions = attachmentId == null ? null : coverDimensionsCache.get(attachmentId);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Only the width from the spec is used. The height is derived from that width and the card
    // type, whatever heightMeasureSpec says.
    final int cardWidth = MeasureSpec.getSize(widthMeasureSpec);
    int cardHeight = 0;

    // Update left/right of coverLoc
    int left = getPaddingLeft();
    int right = cardWidth - getPaddingRight();
    coverLoc.left = left;
    coverLoc.top = getPaddingTop();
    coverLoc.right = right;

    if (cover.getVisibility() != View.GONE) {
      // Bottom of coverLoc
      if (coverDimensions == null) {
        // Asks the cover once while the size is unknown, and caches the answer so other widgets
        // showing the same attachment can skip this step.
        coverDimensions = cover.getDimensions();
        if (attachmentId != null && coverDimensions != null) {
          coverDimensionsCache.put(attachmentId, coverDimensions);
        }
      }
      // The fallback also covers a zero or negative width, which the division below must not see.
      // Example with a known 300x400 image in a 200 px box: ratio 1.333, so bottom = top +
      // ceil(266.67) = top + 267.
      if (coverDimensions == null || coverDimensions.width <= 0 || isLetterBoxed) {
        coverLoc.bottom = coverLoc.top + (int) (coverLoc.width() * REFERENCE_HEIGHT_WIDTH_RATIO);
      } else {
        float heightWidthRatio = (float) coverDimensions.height / coverDimensions.width;
        coverLoc.bottom = coverLoc.top + (int) Math.ceil(coverLoc.width() * heightWidthRatio);
      }
      // Calculate the coverView's coordinations.
      cover.measure(
          MeasureSpec.makeMeasureSpec(coverLoc.width(), MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(coverLoc.height(), MeasureSpec.EXACTLY));
    } else {
      // A GONE cover has zero height, so the popup button and labels start right at the top
      // padding.
      coverLoc.bottom = coverLoc.top;
    }

    // Top of popupButtonLoc is immediately below the cover.
    popupButtonLoc.right = right;
    popupButtonLoc.top = coverLoc.bottom;
    // Enlarge the available text area in the label (not for sublabel or sync status).
    int labelExtension = 0;
    // If popup button is visible, measure it and set its left.
    if (popupButton.getVisibility() != View.GONE) {
      // When the popup button shows, the label may reach this many pixels past the button's left
      // edge. The sublabel gets no such extension.
      labelExtension = getResources().getDimensionPixelSize(R.dimen.card_label_right_antipadding);
      popupButton.measure(
          MeasureSpec.makeMeasureSpec(popupButtonSize, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(popupButtonSize, MeasureSpec.EXACTLY));
      // The button sits at the right edge just below the cover. When it is GONE, its rect
      // collapses to zero width at the right edge, and the labels may use the full inner width.
      popupButtonLoc.left = popupButtonLoc.right - popupButton.getMeasuredWidth();
      popupButtonLoc.bottom = popupButtonLoc.top + popupButton.getMeasuredHeight();
    } else {
      popupButtonLoc.left = popupButtonLoc.right;
      popupButtonLoc.bottom = popupButtonLoc.top;
    }

    // Update left and top of the label
    labelLoc.left = left;
    labelLoc.top = coverLoc.bottom;
    if (label.getVisibility() != View.GONE) {
      // The label's width is capped at the space up to the button plus the extension. Its height
      // is left unbounded, so the max lines set in setCardType decide it.
      label.measure(
          MeasureSpec.makeMeasureSpec(
              popupButtonLoc.left - labelLoc.left + labelExtension, MeasureSpec.AT_MOST),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      // Use measured size of the label to set labelLoc.
      labelLoc.right = labelLoc.left + label.getMeasuredWidth();
      labelLoc.bottom = labelLoc.top + label.getMeasuredHeight();
    } else {
      labelLoc.right = labelLoc.left;
      labelLoc.bottom = labelLoc.top;
    }

    // Update left and top of the sublabel
    sublabelLoc.left = left;
    sublabelLoc.top = labelLoc.bottom;
    if (sublabel.getVisibility() != View.GONE) {
      sublabel.measure(
           MeasureSpec.makeMeasureSpec(
               popupButtonLoc.left - sublabelLoc.left, MeasureSpec.AT_MOST),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      // Use measured size of the sublabel to set sublabelLoc.
      sublabelLoc.right = sublabelLoc.left + sublabel.getMeasuredWidth();
      sublabelLoc.bottom = sublabelLoc.top + sublabel.getMeasuredHeight();
    } else {
      sublabelLoc.right = sublabelLoc.left;
      sublabelLoc.bottom = sublabelLoc.top;
    }

    // Syncstatus displayed over cover
    syncStatusLoc.left = left;
    syncStatusLoc.right = right;

    // The sync status spans the full inner width. Its vertical position waits until the card
    // height is known below.
    if (syncStatusView.getVisibility() != View.GONE) {
      syncStatusView.measure(
          MeasureSpec.makeMeasureSpec(syncStatusLoc.width(), MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    // What is the height of the card?
    switch (cardType) {
      case LIBRARY:
        // Library height is the cover, the padding, and room for two sync-status heights under the
        // cover.
        cardHeight = coverLoc.height() + getPaddingTop() + getPaddingBottom()
          + syncStatusView.getMeasuredHeight() * 2;
        break;
      case RECENTS:
        cardHeight = coverLoc.height() + getPaddingBottom() + getPaddingTop();
        break;
      case STORE:
      case STORE_TINY:
        // Store height is twice the card width, minus the reference cover height for that width,
        // plus the actual cover height. With zero padding and a 200 px width: 400 - 278 + 278 =
        // 400.
        cardHeight = cardWidth * 2 - (int) (cardWidth * REFERENCE_HEIGHT_WIDTH_RATIO)
            + coverLoc.height();
        break;
    }
    // The bottom row (ratings, badge, price) and the sync status are aligned to this inner bottom
    // edge.
    int titleBottom = cardHeight - getPaddingBottom();

    // Ratings controls placement
    ratingsLoc.left = left;
    ratingsLoc.bottom = titleBottom;
    // Ratings sit at the left, the badge starts where the ratings end, and the price is
    // right-aligned. Each one is capped at the width left over by the ones before it.
    if (ratings.getVisibility() != View.GONE) {
      ratings.measure(
          MeasureSpec.makeMeasureSpec(right - ratingsLoc.left, MeasureSpec.AT_MOST),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      ratingsLoc.right = ratingsLoc.left + ratings.getMeasuredWidth();
      ratingsLoc.top = ratingsLoc.bottom - ratings.getMeasuredHeight();
    } else {
      ratingsLoc.right = ratingsLoc.left;
      ratingsLoc.top = ratingsLoc.bottom;
    }

    // Badge text controls placement
    badgeLoc.left = ratingsLoc.right;
    badgeLoc.bottom = titleBottom;
    if (badge.getVisibility() != View.GONE) {
      badge.measure(
          MeasureSpec.makeMeasureSpec(right - ratingsLoc.right, MeasureSpec.AT_MOST),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      badgeLoc.right = badgeLoc.left + badge.getMeasuredWidth();
      badgeLoc.top = badgeLoc.bottom - badge.getMeasuredHeight();
    } else {
      badgeLoc.right = badgeLoc.left;
      badgeLoc.top = badgeLoc.bottom;
    }

  // Price controls placement
    priceLoc.right = right;
    priceLoc.bottom = cardHeight - getPaddingBottom();
    if (price.getVisibility() != View.GONE) {
      price.measure(
          MeasureSpec.makeMeasureSpec(priceLoc.right - badgeLoc.right, MeasureSpec.AT_MOST),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      priceLoc.left = priceLoc.right - price.getMeasuredWidth();
      priceLoc.top = priceLoc.bottom - price.getMeasuredHeight();
      // Sublabel resizing
      if (sublabel.getVisibility() != View.GONE && sublabelLoc.bottom > priceLoc.top) {
        sublabel.measure(
            MeasureSpec.makeMeasureSpec(priceLoc.left - sublabelLoc.left, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        sublabelLoc.right = sublabelLoc.left + sublabel.getMeasuredWidth();
        int oldtop = sublabelLoc.top;
        sublabelLoc.top = priceLoc.top + price.getBaseline() - sublabel.getBaseline();
        sublabelLoc.bottom = sublabelLoc.top + sublabel.getMeasuredHeight();
        // A baseline match that would move the sublabel above its slot under the label hides it
        // instead.
        if (sublabelLoc.top < oldtop) {
          sublabel.setVisibility(View.GONE);
        }
      }
    } else {
      priceLoc.left = priceLoc.right;
      priceLoc.top = priceLoc.bottom;
    }

    setMeasuredDimension(cardWidth, cardHeight);

    // Bottom of syncStatusLoc
    syncStatusLoc.bottom = titleBottom;
    if (syncStatusView.getVisibility() != View.GONE) {
      syncStatusLoc.top = syncStatusLoc.bottom - syncStatusView.getMeasuredHeight();
    } else {
      syncStatusLoc.top = syncStatusLoc.bottom;
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // Position views according to the locations computed in onMeasure.
    layoutView(cover, coverLoc);
    layoutView(popupButton, popupButtonLoc);
    layoutView(label, labelLoc);
    layoutView(sublabel, sublabelLoc);
    layoutView(ratings, ratingsLoc);
    layoutView(badge, badgeLoc);
    layoutView(price, priceLoc);
    layoutView(syncStatusView, syncStatusLoc);
  }

  private static void layoutView(View view, Rect loc) {
    // GONE children are never laid out, so their collapsed rects have no effect.
    if (view.getVisibility() != View.GONE) {
      view.layout(loc.left, loc.top, loc.right, loc.bottom);
    }
  }

  @Override
  public void setPressed(boolean pressed) {
    super.setPressed(pressed);
    // Redraws so draw adds or removes the overlay for the new state.
    invalidate();
  }

  @Override
  public void setSelected(boolean selected) {
    super.setSelected(selected);
    invalidate();
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    // super.draw has already drawn the children, so the pressedColor rectangle covers them inside
    // the padding.
    if (isSelected() || isPressed()) {
      paint.setStyle(Paint.Style.FILL_AND_STROKE);
      paint.setColor(pressedColor);
      canvas.drawRect(getPaddingLeft(), getPaddingTop(),
        getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), paint);
    }
  }


  public void setContextMenuInfo(ContextMenuInfo contextMenuInfo) {
    this.contextMenuInfo = contextMenuInfo;
  }

  /**
   * Sets the popupButton's OnClickListener
   */
  public void setMenuButtonOnClickListener(OnClickListener listener) {
    popupButton.setOnClickListener(listener);
  }

  public void attachPopupMenu(PopupMenu popupMenu) {
    // Dismisses any earlier menu before storing the new one, so each widget keeps at most one. The
    // stored reference is dropped even where dismiss is skipped.
    dismissAttachedPopupMenu();
    attachedPopupMenu = popupMenu;
  }

  @TargetApi(VERSION_CODES.HONEYCOMB)
  private void dismissAttachedPopupMenu() {
    if (attachedPopupMenu != null) {
      if (VERSION.SDK_INT >= VERSION_CODES.HONEYCOMB) {
        attachedPopupMenu.dismiss();
      }
      attachedPopupMenu = null;
    }
  }

  public void startUnpinning() {
    // Hands the unpin flow to the sync status view.
    syncStatusView.maybeShowUnpinDialog();
  }

  public void cancelUnpinning() {
    syncStatusView.cancelUnpinning();
  }
}
