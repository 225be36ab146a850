/*
 * A LottieAnimationView whose animation JSON and looping flag come from bound Data. The two data
 * keys are read from XML attributes at construction and may be null, in which case that property
 * is not driven by binding. On each data update the JSON is compared by the hash code of its
 * string form. A new animation is loaded and rewound only when that hash changes, and null JSON
 * clears the animation.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.R;
import com.google.common.base.Objects;

import org.json.JSONObject;

/** A bind-aware version of {@link LottieAnimationView}. */
public class NSLottieAnimationView extends LottieAnimationView implements Bound {
  public static final Logd LOGD = Logd.get("NSLottieAnimationView");

  public final BoundHelper boundHelper;
  public final Data$Key<JSONObject> bindAnimationJsonKey;
  public final Data$Key<Boolean> bindLoopingKey;

  /**
   * Hash of the last applied JSON string, or null when no animation is set.
   */
  public Integer currentAnimationHashCode;

  public NSLottieAnimationView(Context context) {
    this(context, null);
  }

  public NSLottieAnimationView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NSLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    boundHelper = new BoundHelper(context, attrs, this);

    TypedArray xmlAttrArray = context.obtainStyledAttributes(attrs,
        R.styleable.NSLottieAnimationView, defStyleAttr, 0);
    bindAnimationJsonKey = BoundHelper.getDataKey(xmlAttrArray,
        R.styleable.NSLottieAnimationView_bindAnimationJson);
    bindLoopingKey = BoundHelper.getDataKey(xmlAttrArray,
        R.styleable.NSLottieAnimationView_bindIsLooping);
    // The attributes are read into the final key fields first, because the array cannot be used
    // after recycle.
    xmlAttrArray.recycle();
  }

  @Override
  public void updateBoundData(Data data) {
    boundHelper.updateBoundData(data);
    if (bindAnimationJsonKey != null) {
      JSONObject animationJson = (data == null) ? null : data.get(bindAnimationJsonKey);
      Integer newAnimationHashCode = (animationJson != null) ? animationJson.toString().hashCode() :
          null;
      if (animationJson == null) {
        clearAnimation();
      } else if (!Objects.equal(currentAnimationHashCode, newAnimationHashCode)) {
        setAnimation(animationJson);
        setProgress(0f);
      }
      currentAnimationHashCode = newAnimationHashCode;
    }
    if (bindLoopingKey != null) {
      // Null data or a missing value means no looping.
      loop(data != null && data.getAsBoolean(bindLoopingKey, false));
    }
  }
}
