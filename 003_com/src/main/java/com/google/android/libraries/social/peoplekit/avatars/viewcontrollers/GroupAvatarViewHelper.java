/*
 * Builds the images for an avatar view that shows up to four people, one per slot in bitmaps and
 * bitmapPaints. load either paints a colored monogram tile on the spot or starts a Glide bitmap
 * load whose BitmapTarget fills the slot later. Both routes end in updateBitmapPaint, which wraps
 * the slot's bitmap in a BitmapShader placed by calculateBitmapMatrix and then notifies the
 * callback. The arrays, paints and empty image are public mutable state that the target classes
 * write directly.
 */
package com.google.android.libraries.social.peoplekit.avatars.viewcontrollers;

import android.accounts.Account;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.glide.fife.AccountInfo;
import com.google.android.libraries.glide.fife.FifeModel;
import com.google.android.libraries.glide.fife.FifeUrlOptions;
import com.google.android.libraries.social.media.url.FifeUrlUtils;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/** Helper class with common logic for avatar views that support multiple avatars. */
public final class GroupAvatarViewHelper {

  public final Bitmap[] bitmaps = new Bitmap[4];
  public final Paint emptyImagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final Paint[] bitmapPaints =
      new Paint[] {
        new Paint(Paint.ANTI_ALIAS_FLAG),
        new Paint(Paint.ANTI_ALIAS_FLAG),
        new Paint(Paint.ANTI_ALIAS_FLAG),
        new Paint(Paint.ANTI_ALIAS_FLAG)
      };
  public final Context context;
  public int height;
  /**
   * When present, the account is passed into FifeModel so the image request carries account info.
   */
  Optional account = Optional.absent();
  public Bitmap emptyImage;
  public int emptyImageResourceId;
  public AvatarViewCallback callback;
  public RequestOptions requestOptions;
  public RequestListener requestListener;
  public int width;
  public final List targets = new ArrayList(4);

  public GroupAvatarViewHelper(Context context) {
    this.context = context;
  }

  /**
   * Center-crops the bitmap to the target aspect ratio, scales it to the target size and moves it
   * into the quadrant for the given index.
   */
  public final Matrix calculateBitmapMatrix(
      float width, float height, float bitmapWidth, float bitmapHeight, int bitmapIndex) {
    float croppedBitmapWidth;
    // Starts as the bitmap's width-to-height ratio; the branches below overwrite it with the
    // cropped height.
    float croppedBitmapHeight = bitmapWidth / bitmapHeight;
    float targetAspectRatio = width / height;

    // For example, a 200x100 bitmap in a 50x50 slot has ratio 2, which is above 1, so the crop is
    // 100x100. translateX is then 100, which shifts the bitmap left by 50, and it scales by 0.5. A
    // 100x200 bitmap takes the else path instead and is cropped to 100x100, shifted up by 50.
    if (croppedBitmapHeight > targetAspectRatio) {
      croppedBitmapWidth = targetAspectRatio * bitmapHeight;
      croppedBitmapHeight = bitmapHeight;
    } else {
      croppedBitmapWidth = bitmapWidth;
      if (croppedBitmapHeight < targetAspectRatio) {
        croppedBitmapHeight = bitmapWidth / targetAspectRatio;
      } else {
        croppedBitmapHeight = bitmapHeight;
      }
    }

    float translateX = bitmapWidth - croppedBitmapWidth;
    float translateY = bitmapHeight - croppedBitmapHeight;
    Matrix matrix = new Matrix();
    matrix.postTranslate(-(translateX / 2.0f), -(translateY / 2.0f));
    matrix.postScale(width / croppedBitmapWidth, height / croppedBitmapHeight);

    // With no callback, every slot stays at the origin. Otherwise index 1 moves right, index 3
    // moves right and down, and index 2 moves down, and also right only when the callback's view
    // holds exactly three channels.
    if (callback != null) {
      switch (bitmapIndex) {
        case 1:
          matrix.postTranslate(width, 0.0f);
          break;
        case 2:
          matrix.postTranslate(callback.view.channels.size() != 3 ? 0.0f : width, height);
          break;
        case 3:
          matrix.postTranslate(width, height);
          break;
        default:
          break;
      }
    }

    return matrix;
  }

  public final void load(
      Channel channel,
      int width,
      int height,
      int bitmapIndex,
      ColorConfig colorConfig) {
    // Width and height must be positive and the index below 4; checkArgument throws
    // IllegalArgumentException otherwise.
    Preconditions.checkArgument(width > 0);
    Preconditions.checkArgument(height > 0);
    Preconditions.checkArgument(bitmapIndex < 4);

    String imageUrl = channel.getPhotoUrl();
    // With no photo URL, the tile is filled with a color chosen from the display name and
    // installed at once, with no Glide request and no target recorded.
    if (TextUtils.isEmpty(imageUrl)) {
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      String displayableName = channel.getDisplayableName(context);
      bitmap.eraseColor(AvatarUtils.getMonogramColor(context, displayableName, colorConfig));
      String monogram = channel.getMonogram();
      if (!TextUtils.isEmpty(monogram)) {
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, R.color.quantum_white_100));
        // Text is 1.5 times the size computed for the full width. Its position comes from the
        // bitmap size less the text bounds, scaled by screen density.
        paint.setTextSize((float) (AvatarUtils.calculateMonogramTextSize(context, monogram, width) * 1.5));
        paint.setTypeface(Typeface.create("google-sans", Typeface.NORMAL));
        Rect rect = new Rect();
        paint.getTextBounds(monogram, 0, monogram.length(), rect);
        int textX = bitmap.getWidth() - rect.width();
        int textY = bitmap.getHeight() + rect.height();
        float density = context.getResources().getDisplayMetrics().density;
        canvas.drawText(monogram, textX / 6 * density, textY / 5 * density, paint);
      }
      bitmaps[bitmapIndex] = bitmap;
      updateBitmapPaint(width, height, bitmapIndex);
      return;
    }

    BitmapTarget target = new BitmapTarget(this, width, height, bitmapIndex, width, height);
    // Appends when the list has no entry at this index yet; otherwise replaces the slot's earlier
    // target.
    if (bitmapIndex > targets.size() - 1) {
      targets.add(target);
    } else {
      targets.set(bitmapIndex, target);
    }

    FifeModel fifeModel = null;
    // Only URLs that FifeUrlUtils recognizes are wrapped in a FifeModel with no-overlay,
    // no-animation and WebP options. Any other URL goes to Glide as a plain string.
    if (FifeUrlUtils.isFifeHostedUrl(imageUrl)) {
      FifeUrlOptions options = new FifeUrlOptions();
      options.noOverlay$ar$ds();
      options.killAnimation$ar$ds();
      options.webp$ar$ds();
      if (account.isPresent()) {
        fifeModel = new FifeModel(imageUrl, options, new AccountInfo((Account) account.get()));
      } else {
        fifeModel = new FifeModel(imageUrl, options);
      }
    }

    Object loadSource = fifeModel != null ? fifeModel : imageUrl;
    Glide.with(context)
        .asBitmap()
        .apply(requestOptions)
        .load(loadSource)
        .listener(requestListener)
        .into(target);
  }

  /**
   * Builds a fresh shader on every call, so bitmaps[bitmapIndex] must be non-null first; load and
   * BitmapTarget both store the bitmap just before calling.
   */
  public final void updateBitmapPaint(int width, int height, int bitmapIndex) {
    BitmapShader shader;
    Bitmap bitmap = bitmaps[bitmapIndex];
    shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    shader.setLocalMatrix(calculateBitmapMatrix(width, height, bitmap.getWidth(), bitmap.getHeight(), bitmapIndex));
    bitmapPaints[bitmapIndex].setShader(shader);
    if (callback != null) {
      callback.onUpdateBitmapPaint();
    }
  }
}
