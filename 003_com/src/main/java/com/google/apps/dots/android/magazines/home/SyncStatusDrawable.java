/*
 * Draws a magazine card's sync-status strip. The strip has an optional text label on the left,
 * accent lines for non-Recents cards, and a download icon in a square area at the right edge,
 * layered as background, progress pie, pinned or cached glyph and pressed overlay. Callers set the
 * card type, width, archive mode, progress and attribute. draw() then derives a SyncStatus from
 * those and sizes the text and icon from them. Dimensions, colors, strings and drawables are
 * loaded once into SyncStatusResources and shared by every instance through a static soft
 * reference.
 */
package com.google.apps.dots.android.magazines.home;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.dotslib.provider.DatabaseConstants.ArchiveMode;
import com.google.apps.dots.android.dotslib.util.DotsMathUtil;
import com.google.apps.dots.android.magazines.home.TitleNextWidget.CardType;

import java.lang.ref.SoftReference;

public class SyncStatusDrawable extends Drawable {
  private static final String ELLIPSIS = "\u2026";
  private static final int MIN_CHARACTERS_IN_STRING = 5;

  /**
   * Shared by all instances and rebuilt after the garbage collector clears it. Every accessor on
   * the resources treats any card type other than RECENTS, including null, as the library variant.
   */
  private static SoftReference<SyncStatusResources> resourcesRef = new SoftReference<>(null);

  private ArchiveMode archiveMode;
  private CardType cardType;
  private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
  private Paint grayBackgroundPaint;
  private Paint stringPaint;
  private Paint pressedPaint;
  private Paint progressPaint;
  private Paint accentLinePaint;
  private boolean hideText;
  private int syncProgressPermille;
  private int width;
  private boolean pressed;
  private int attribute;
  private SyncStatusResources res;

  public SyncStatusDrawable(Context context) {
    super();
    grayBackgroundPaint = new Paint();
    stringPaint = new Paint();
    pressedPaint = new Paint();
    progressPaint = new Paint();
    accentLinePaint = new Paint();
    hideText = false;
    // Reuses the cached resources when they are still reachable, otherwise loads them from the
    // context and caches the new set.
    res = resourcesRef.get();
    if (res == null) {
      res = new SyncStatusResources(context);
      resourcesRef = new SoftReference<>(res);
    }
  }

  /**
   * Sets the card type - these affect dimensions, like icon size and text padding. Use
   * CardType.RECENTS in the Recents card, LIBRARY for Library.
   */
  public void setCardType(CardType cardType) {
    this.cardType = cardType;
    // The common settings are copied into each paint with set(), so each paint starts from the
    // same base before its own overrides.
    Paint common = new Paint();
    common.setStyle(Style.FILL_AND_STROKE);
    common.setAntiAlias(true);
    common.setFilterBitmap(true);

    grayBackgroundPaint.set(common);
    grayBackgroundPaint.setStrokeWidth(2f);
    grayBackgroundPaint.setStyle(Style.FILL_AND_STROKE);
    grayBackgroundPaint.setColor(res.backgroundColor(cardType));

    stringPaint.set(common);
    stringPaint.setTextSize(res.textSize(cardType));
    // setFlags replaces every flag, including the anti-alias and bitmap filtering copied from the
    // common paint, which is why anti-alias is turned on again below.
    stringPaint.setFlags(Paint.DEV_KERN_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
    stringPaint.setTypeface(Typeface.DEFAULT);
    // Captured after the text size and typeface are set, so the metrics match the text that draw()
    // renders; draw() uses them to centre the baseline.
    stringPaint.getFontMetrics(fontMetrics);
    stringPaint.setStrokeWidth(0f);
    stringPaint.setColor(res.textColor(cardType));
    stringPaint.setAntiAlias(true);

    pressedPaint.set(common);
    pressedPaint.setColor(res.pressedColor);

    progressPaint.set(common);
    progressPaint.setStrokeWidth(0f);
    progressPaint.setColor(res.progressColor);

    accentLinePaint.set(common);
    accentLinePaint.setColor(res.accentLineColor);
    accentLinePaint.setStrokeWidth(res.accentLineStrokeWidth);
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public int getWidth() {
    return width;
  }

  /**
   * The strip is as tall as the icon area is wide, so the icon area is a square at the right edge.
   */
  public int getHeight() {
    return res.iconAreaSize(cardType);
  }

  /**
   * Returns the start offset that centres size between from and to, using integer division; for
   * example, from 0, to 48 and size 24 give 12.
   */
  private int centeredBetween(int from, int to, int size) {
    return (from + to - size) / 2;
  }

  /**
   * Centres the icon horizontally within the rightmost icon-area pixels; with width 300, area 48
   * and icon width 32 this gives (252 + 300 - 32) / 2 = 260.
   */
  public float getIconX() {
    return centeredBetween(width - res.iconAreaSize(cardType), width, res.iconWidth(cardType));
  }

  public float getIconY() {
    return centeredBetween(0, getHeight(), res.iconHeight(cardType));
  }

  /**
   * Hit-testing extends the icon's bounds by one icon width on every side, vertically as well. A
   * 32-wide icon at x 260 therefore accepts x from 228 to 324. An invisible drawable never reports
   * a hit.
   */
  public boolean overIcon(float x, float y) {
    float pad = res.iconWidth(cardType);
    final float iconX = getIconX();
    final float iconY = getIconY();
    return isVisible()
        && DotsMathUtil.inRange(x, iconX - pad, iconX + res.iconWidth(cardType) + pad)
        && DotsMathUtil.inRange(y, iconY - pad, iconY + res.iconHeight(cardType) + pad);
  }

  public void setAttribute(int attribute) {
    this.attribute = attribute;
  }

  public void setArchiveMode(ArchiveMode archiveMode) {
    this.archiveMode = archiveMode;
    // A null archive mode hides the drawable; draw() also returns early on a null mode.
    setVisible(archiveMode != null, false);
  }

  public void setSyncProgressPermille(int syncProgressPermille) {
    this.syncProgressPermille = syncProgressPermille;
  }

  public void setPressed(boolean pressed) {
    this.pressed = pressed;
  }

  public boolean getPressed() {
    return pressed;
  }

  /**
   * Alpha and color filters are ignored; the paints keep the colors set from the resources.
   */
  @Override
  public void setAlpha(int alpha) {}

  @Override
  public void setColorFilter(ColorFilter cf) {}

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  public void setHideText(boolean hide) {
    hideText = hide;
  }

  /**
   * Enum representing the possible sync statuses shown by this drawable.
   */
  public enum SyncStatus {
    DOWNLOADABLE,
    DOWNLOADABLE_NEW,
    DOWNLOADING,
    DOWNLOADED
  }

  /**
   * A pinned or download mode counts as downloaded only when progress is exactly 1000; any other
   * progress value means downloading. Every other mode, including null, is downloadable, and is
   * marked new when the attribute equals 1.
   */
  protected SyncStatus getSyncStatus() {
    if (archiveMode == ArchiveMode.PINNED || archiveMode == ArchiveMode.DOWNLOAD) {
      return (syncProgressPermille == 1000) ? SyncStatus.DOWNLOADED : SyncStatus.DOWNLOADING;
    } else {
      return (attribute == 1)
          ? SyncStatus.DOWNLOADABLE_NEW : SyncStatus.DOWNLOADABLE;
    }
  }

  /**
   * Each status maps to its own resource string, so the label changes with every status.
   */
  protected String getSyncStatusString(SyncStatus syncStatus) {
    String string = null;
    switch (syncStatus) {
      case DOWNLOADED:
        string = res.onDeviceString;
        break;
      case DOWNLOADING:
        string = res.magazinesNextDownloadingString;
        break;
      case DOWNLOADABLE_NEW:
        string = res.newString;
        break;
      case DOWNLOADABLE:
        string = res.downloadString;
        break;
    }
    return string;
  }

  /**
   * Only the two downloadable statuses, which invite a tap, use the card's text color; downloading
   * and downloaded use the non-action color.
   */
  protected int getSyncStatusStringColor(SyncStatus syncStatus) {
    int color = 0;
    switch (syncStatus) {
      case DOWNLOADABLE_NEW:
      case DOWNLOADABLE:
        color = res.textColor(cardType);
        break;
      default:
        color = res.textColorNonAction;
        break;
    }
    return color;
  }

  @Override
  public void draw(Canvas canvas) {
    if (!isVisible() || archiveMode == null) {
      return;
    }

    SyncStatus syncStatus = getSyncStatus();
    // Library cards show a label for any status that has a string. Recents cards start without
    // text and get it, plus a solid background, only for downloadable statuses below.
    boolean showText = (cardType == CardType.LIBRARY)
        ? getSyncStatusString(syncStatus) != null : false;

    // If the download icon should show text according to the card type...
    if (cardType == CardType.RECENTS
        && (syncStatus == SyncStatus.DOWNLOADABLE_NEW || syncStatus == SyncStatus.DOWNLOADABLE)) {
      showText = true;
      // Draw a solid background for the download icon/text.
      canvas.drawRect(0, 0, getWidth(), getHeight(), grayBackgroundPaint);
    }

    // Draw the text if we have been told to do so for the cardType & syncStatus.
    if (showText && !hideText) {
      // The text may use the width left after the icon area and both paddings; for example, 300 -
      // 48 - 8 - 16 leaves 228 pixels.
      int textWidth = getWidth() - res.iconAreaSize(cardType) - res.textPadRight
          - res.textPadLeft(cardType);
      String string = getSyncStatusString(syncStatus);
      // Too-wide labels lose one trailing character at a time until the label plus an ellipsis
      // fits. If the label drops below five characters before it fits, it is replaced by an empty
      // string rather than a short stub with an ellipsis.
      if (stringPaint.measureText(string) > textWidth) {
        while (string.length() >= MIN_CHARACTERS_IN_STRING
            && (stringPaint.measureText(string + ELLIPSIS) > textWidth)) {
          string = string.substring(0, string.length() - 1);
        }
        string = (string.length() >= MIN_CHARACTERS_IN_STRING) ? string + ELLIPSIS : "";
      }
      // Ascent is negative, so descent plus ascent is minus the glyph height. With height 48,
      // ascent -20 and descent 5 the size is -15, and the baseline lands at (48 + 15) / 2 = 31,
      // centring the text vertically.
      float textBase = centeredBetween(0, getHeight(),
          (int) (fontMetrics.descent + fontMetrics.ascent));
      // Set on every draw because the color depends on the current status, overwriting the color
      // chosen in setCardType.
      stringPaint.setColor(getSyncStatusStringColor(syncStatus));
      canvas.drawText(string, res.textPadLeft(cardType), textBase, stringPaint);
    }

    // Draw the accent lines.
    if (cardType != CardType.RECENTS) {
      // Accent line across the widget.
      canvas.drawLine(res.accentLinePadding, 0, getWidth() - res.accentLinePadding, 0,
          accentLinePaint);
      // Accent line preceding the download icon, for the Magazines Library design.
      float iconX = getWidth() - res.iconAreaSize(cardType);
      // Vertical divider at the left edge of the icon area, inset from the top and bottom by the
      // accent padding.
      canvas.drawLine(iconX, res.accentLinePadding, iconX,
          getHeight() - res.accentLinePadding, accentLinePaint);
    }

    // The icon drawables have bounds at the origin, so the canvas is translated to the icon
    // position and the matrix is restored afterwards, keeping the translation out of later
    // drawing.
    final int saveCount = canvas.save(Canvas.MATRIX_SAVE_FLAG);
    canvas.translate(getIconX(), getIconY());

    final Drawable bg = res.background(cardType);
    bg.draw(canvas);

    if (archiveMode.shouldDownload()) {
      RectF arcRect = new RectF(0, 0, res.iconWidth(cardType), res.iconHeight(cardType));
      // Shrinks the arc by one sixteenth of the icon size on each side so the pie sits inside the
      // icon artwork.
      arcRect.inset(arcRect.width() / 16, arcRect.height() / 16);
      // The product is computed in integer arithmetic before widening, so 500 permille gives 180
      // degrees and 999 gives 359. The arc starts at -90, the top, and the centre flag makes it a
      // filled wedge.
      float sweep = syncProgressPermille * 360 / 1000;
      canvas.drawArc(arcRect, -90, sweep, true, progressPaint);
    }

    // The pinned or cached glyph is drawn after the pie so it sits on top of the progress.
    if (archiveMode == ArchiveMode.PINNED) {
      res.pinned(cardType).draw(canvas);
    } else {
      res.cached(cardType).draw(canvas);
    }
    // The pressed tint covers exactly the icon bounds, not the enlarged hit area used by overIcon.
    if (pressed) {
      canvas.drawRect(0, 0, res.iconWidth(cardType), res.iconHeight(cardType), pressedPaint);
    }
    canvas.restoreToCount(saveCount);
  }

  /**
   * Holds the pixel sizes, colors, strings and icon drawables for both card layouts, read once
   * from the context's resources.
   */
  static class SyncStatusResources {
    private final int recentsTextPadLeft;
    private final int libraryTextPadLeft;
    private final int textPadRight;
    private final float accentLinePadding;
    private final float accentLineStrokeWidth;
    private final int recentsIconAreaSize;
    private final int libraryIconAreaSize;
    private final int recentsTextSize;
    private final int libraryTextSize;
    private final int recentsBackgroundColor;
    private final int libraryBackgroundColor;
    private final int recentsTextColor;
    private final int libraryTextColor;
    private final int textColorNonAction;
    private final int accentLineColor;
    private final int pressedColor;
    private final int progressColor;
    private final String downloadString;
    private final String newString;
    private final String onDeviceString;
    private final String magazinesNextDownloadingString;
    private final Drawable recentsBackground;
    private final Drawable recentsPinned;
    private final Drawable recentsCached;
    private final Drawable libraryBackground;
    private final Drawable libraryPinned;
    private final Drawable libraryCached;

    SyncStatusResources(Context context) {
      Resources res = context.getResources();

      recentsTextPadLeft = res.getDimensionPixelSize(
          R.dimen.magazines_recents_download_text_padding);
      libraryTextPadLeft = res.getDimensionPixelSize(
          R.dimen.magazines_next_home_labels_padding_left);
      textPadRight = res.getDimensionPixelSize(R.dimen.magazines_download_text_padding);

      accentLinePadding = res.getDimension(R.dimen.sync_status_accent_line_margin);
      accentLineStrokeWidth = res.getDimension(R.dimen.sync_status_accent_line_stroke_width);

      recentsIconAreaSize = res.getDimensionPixelSize(
          R.dimen.sync_status_recents_icon_area_size);
      libraryIconAreaSize = res.getDimensionPixelSize(
          R.dimen.sync_status_library_icon_area_size);

      recentsTextSize = res.getDimensionPixelSize(R.dimen.sync_status_download_text_size);
      libraryTextSize = res.getDimensionPixelSize(R.dimen.card_status_label_size);

      recentsBackgroundColor = res.getColor(R.color.sync_status_download_stripe_next);
      // Library strips use a transparent background color; draw() fills the background rectangle
      // only for Recents cards.
      libraryBackgroundColor = Color.TRANSPARENT;

      recentsTextColor = res.getColor(R.color.sync_status_recents_text_color);
      libraryTextColor = res.getColor(R.color.sync_status_library_text_color);
      textColorNonAction = res.getColor(R.color.sync_status_library_text_color_nonaction);

      accentLineColor = res.getColor(R.color.sync_status_accent_line_color);
      pressedColor = res.getColor(R.color.magazines_home_pressed);
      progressColor = res.getColor(R.color.sync_status_progress);

      downloadString = context.getResources().getString(R.string.magazines_home_download_next);
      newString = context.getResources().getString(R.string.magazines_home_new);
      onDeviceString = context.getResources().getString(R.string.magazines_on_device);
      magazinesNextDownloadingString = res.getString(
          R.string.magazines_next_downloading);

      recentsBackground = getDrawable(res, R.drawable.ic_download_background_large);
      recentsPinned = getDrawable(res, R.drawable.ic_download_pinned_large);
      recentsCached = getDrawable(res, R.drawable.ic_download_cached_large);

      // A boolean resource chooses between large and medium icon sets for the library layout.
      if (res.getBoolean(R.bool.sync_status_library_use_large_pin)) {
        libraryBackground = getDrawable(res, R.drawable.ic_download_background_holo_light_large);
        libraryPinned = getDrawable(res, R.drawable.ic_download_pinned_holo_light_large);
        libraryCached = getDrawable(res, R.drawable.ic_download_cached_holo_light_large);
      } else {
        libraryBackground = getDrawable(res, R.drawable.ic_download_background_holo_light_medium);
        libraryPinned = getDrawable(res, R.drawable.ic_download_pinned_holo_light_medium);
        libraryCached = getDrawable(res, R.drawable.ic_download_cached_holo_light_medium);
      }
    }

    /**
     * Bounds are fixed at the intrinsic size from the origin, matching the translated canvas in
     * draw(). These drawables live in the shared resource set, so every instance draws with the
     * same objects.
     */
    private Drawable getDrawable(Resources res, int resource) {
      Drawable d = res.getDrawable(resource);
      d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
      return d;
    }

    public int backgroundColor(CardType cardType) {
      return cardType == CardType.RECENTS ? recentsBackgroundColor : libraryBackgroundColor;
    }

    public int textSize(CardType cardType) {
      return cardType == CardType.RECENTS ? recentsTextSize : libraryTextSize;
    }

    public int textPadLeft(CardType cardType) {
      return cardType == CardType.RECENTS ? recentsTextPadLeft : libraryTextPadLeft;
    }

    public int textColor(CardType cardType) {
      return cardType == CardType.RECENTS ? recentsTextColor : libraryTextColor;
    }

    public int iconAreaSize(CardType cardType) {
      return cardType == CardType.RECENTS ? recentsIconAreaSize : libraryIconAreaSize;
    }

    /**
     * Icon width and height come from the cached glyph. Layout, hit-testing, the progress arc and
     * the pressed overlay are all sized by that glyph.
     */
    public int iconWidth(CardType cardType) {
      return cached(cardType).getIntrinsicWidth();
    }

    public int iconHeight(CardType cardType) {
      return cached(cardType).getIntrinsicHeight();
    }

    public Drawable background(CardType cardType) {
      return cardType == CardType.RECENTS ? recentsBackground : libraryBackground;
    }

    public Drawable pinned(CardType cardType) {
      return cardType == CardType.RECENTS ? recentsPinned : libraryPinned;
    }

    public Drawable cached(CardType cardType) {
      return cardType == CardType.RECENTS ? recentsCached : libraryCached;
    }
  }
}
