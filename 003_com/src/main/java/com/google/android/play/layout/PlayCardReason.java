package com.google.android.play.layout;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.play.R;

/**
 * A layout similar to ListView's subtitle layout, composed of one image and one TextView.
 * The text is always vertically centered in the layout. The image is vertically centered when
 * it is taller than the text, otherwise its top edge is aligned with the top edge of the text.
 *
 * The layout supports two modes: REGULAR and LARGE.
 */
public class PlayCardReason extends PlaySeparatorLayout {
  private final int mAvatarRegularSize;
  private final int mAvatarLargeSize;
  private final int mTextRegularSize;
  private final int mTextLargeSize;

  private TextView mReason;
  private ImageView mReasonImage;

  /**
   * 0 selects the regular sizes; any other value selects the large ones.
   */
  private int mMode;
  private int mAvatarSize;
  private int mAvatarMarginLeft;
  private int mTextOnlyMarginLeft;

  public PlayCardReason(Context context) {
    this(context, null);
  }

  public PlayCardReason(Context context, AttributeSet attrs) {
    super(context, attrs);

    Resources resources = context.getResources();
    mAvatarRegularSize = resources.getDimensionPixelSize(R.dimen.play_card_reason_avatar_size);
    mAvatarLargeSize = resources.getDimensionPixelSize(R.dimen.play_card_reason_avatar_large_size);

    mTextRegularSize = resources.getDimensionPixelSize(R.dimen.play_reason_regular_size);
    mTextLargeSize = resources.getDimensionPixelSize(R.dimen.play_reason_large_size);

    mMode = 0; // REGULAR
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    mReason = (TextView) findViewById(R.id.li_reason);
    mReasonImage = (ImageView) findViewById(R.id.li_thumbnail_reason);

    // This must run after the lookups because it dereferences mReason.
    syncWithCurrentSizeMode();
  }

  private void syncWithCurrentSizeMode() {
    // Update internal values for the new mode.
    mAvatarSize = mMode == 0 ? mAvatarRegularSize : mAvatarLargeSize;

    // Update subviews for the new mode.
    mReason.setTextSize(TypedValue.COMPLEX_UNIT_PX, mMode == 0 ?
        mTextRegularSize : mTextLargeSize);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The width is always the full spec size, whatever the content.
    int parentSize = MeasureSpec.getSize(widthMeasureSpec);

    // Start from our container's available width and remove the paddings.
    int availableWidth = parentSize - getPaddingLeft() - getPaddingRight();
    boolean noImage = (mReasonImage.getVisibility() == GONE);

    if (noImage) {
      availableWidth -= mTextOnlyMarginLeft;
    } else {
      // Fix the image view to the avatar size.
      MarginLayoutParams params = (MarginLayoutParams) mReasonImage.getLayoutParams();
      int childWidthSpec = MeasureSpec.makeMeasureSpec(mAvatarSize, MeasureSpec.EXACTLY);
      // Passing the same EXACTLY spec for both dimensions makes the avatar a mAvatarSize square.
      mReasonImage.measure(childWidthSpec, childWidthSpec);

      // The text will fill the availableWidth whatever is the available space so we need to take
      // its left and its right margins as well.
      availableWidth -= mAvatarSize + params.rightMargin + mAvatarMarginLeft;
    }

    // Measure the text with the remaining space.
    int childWidthSpec = MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.EXACTLY);
    // An unspecified spec of size 0 lets the text choose its own height.
    mReason.measure(childWidthSpec, MeasureSpec.UNSPECIFIED);

    // mAvatarSize counts even when the image is GONE, so text-only rows are never shorter than the
    // avatar.
    int measuredHeight = Math.max(mAvatarSize, mReason.getMeasuredHeight());
    measuredHeight += getPaddingTop() + getPaddingBottom();

    setMeasuredDimension(parentSize, measuredHeight);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // TODO: address RTL support.
    int availableHeight = getHeight() - getPaddingBottom();
    int verticalOffset = getPaddingTop();
    int textHeight = mReason.getMeasuredHeight();
    int textWidth = mReason.getMeasuredWidth();

    boolean noImage = (mReasonImage.getVisibility() == GONE);

    if (noImage) {
      // The text is centered between the top padding and the bottom padding. For example,
      // height 60, padding 8 on each side and text 20 give 8 + 24/2 = 20.
      verticalOffset += (availableHeight - textHeight - verticalOffset) / 2;
      mReason.layout(mTextOnlyMarginLeft, verticalOffset,
          mTextOnlyMarginLeft + textWidth, verticalOffset + textHeight);
    } else {
      int avatarHeight = mReasonImage.getMeasuredHeight();
      int avatarWidth = mReasonImage.getMeasuredWidth();

      MarginLayoutParams params = (MarginLayoutParams) mReasonImage.getLayoutParams();
      int textMarginLeft = mAvatarMarginLeft + avatarWidth + params.rightMargin;

      // A taller avatar and the text are each centered on their own.
      if (avatarHeight > textHeight) {
        int avatarTopOffset = verticalOffset
            + (availableHeight - avatarHeight - verticalOffset) / 2;
        mReasonImage.layout(mAvatarMarginLeft, avatarTopOffset,
            mAvatarMarginLeft + avatarWidth, avatarTopOffset + avatarHeight);

        int textTopOffset = verticalOffset + (availableHeight - textHeight - verticalOffset) / 2;
        mReason.layout(textMarginLeft, textTopOffset,
            textMarginLeft + textWidth, textTopOffset + textHeight);
      } else {
        // When the avatar is not taller, it shares the text's top edge, as the class comment
        // describes.
        verticalOffset += (availableHeight - textHeight - verticalOffset) / 2;
        mReasonImage.layout(mAvatarMarginLeft, verticalOffset,
            mAvatarMarginLeft + avatarWidth, verticalOffset + avatarHeight);
        mReason.layout(textMarginLeft, verticalOffset,
            textMarginLeft + textWidth, verticalOffset + textHeight);
      }
    }
  }
}
