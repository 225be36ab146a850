/*
 * Abstract bound view that redraws a toggle each time its data changes. A subclass names the
 * boolean key to read and supplies two text colors. updateBoundData then uses that value to choose
 * between the show-archive and hide-archive image, label and content description. Accessibility
 * services report the view as a Button.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.widget.BindingFrameLayout;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.bound.NSTextView;

/**
 * A toggle combining an image and a text label. Its image, label, text color and content
 * description follow a boolean data key.
 */
public abstract class ImageTextToggle extends BindingFrameLayout {
  private static final Logd LOGD = Logd.get(ImageTextToggle.class);

  public ImageTextToggle(Context context, AttributeSet attrs, int defStyleAttrs) {
    super(context, attrs, defStyleAttrs);
  }

  /**
   * Key of the boolean in the bound data. A missing value counts as true, which selects the
   * default (show-archive) resources.
   */
  public abstract Data$Key getShowDefaultDataKey();

  @Override
  public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(info);
    // Reporting the Button class name lets accessibility services announce this frame layout as a
    // button.
    info.setClassName(Button.class.getName());
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    // Null data leaves the child views as they were.
    if (data != null) {
      boolean useDefault = data.getAsBoolean(getShowDefaultDataKey(), true);
      LOGD.i("setShowDefault as %b", useDefault);

      // Pick resources based on whether the default state is shown
      int contentDescription =
          useDefault ? R.string.archive_show_button_description
                     : R.string.archive_hide_button_description;
      int imageBg =
          useDefault ? R.drawable.quantum_ic_archive_grey600_24
                     : R.drawable.ic_archive_hide;
      int textLabel =
          useDefault ? R.string.magazines_toggle_button_show_archive
              : R.string.magazines_toggle_button_hide_archive;
      int textColor =
          useDefault ? getDefaultTextColor() : getAlternateTextColor();

      // Both child views must exist in the inflated layout with these ids, or the calls below
      // fail.
      ImageView toggleImageView = (ImageView) findViewById(R.id.toggle_image_view);
      toggleImageView.setImageResource(imageBg);
      NSTextView toggleTextView = (NSTextView) findViewById(R.id.toggle_text_view);
      // A color of 0 is skipped, so the text view keeps its current color.
      if (textColor != 0) {
        toggleTextView.setTextColor(textColor);
      }
      toggleTextView.setText(textLabel);
      setContentDescription(getResources().getString(contentDescription));
      invalidate();
    }
  }

  /** Supplied by subclasses. */
  public int getDefaultTextColor() {
    throw null;
  }

  /** Supplied by subclasses. */
  public int getAlternateTextColor() {
    throw null;
  }
}
