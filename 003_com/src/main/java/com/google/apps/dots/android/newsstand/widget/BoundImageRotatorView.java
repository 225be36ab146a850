/*
 * A bindable image rotator that can also act as an autoplay target. Bound data supplies a list of
 * image id strings under a key set by a layout attribute. Each id is wrapped in its own Data row,
 * and the rows are handed to the rotator as one list. The isPlaybackAllowed flag is shared by the
 * playback methods and by the attach and bind paths. pause clears it, play sets it only while the
 * view is attached, and rebinding or reattaching restarts rotation only while it is set.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.molecule.widget.video.AutoplayView;
import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;

import java.util.ArrayList;
import java.util.List;
import com.google.android.libraries.bind.data.Data$Key;

public class BoundImageRotatorView extends ImageRotatorView implements Bound, AutoplayView {

  public static final Data$Key<List<String>> DK_IMAGE_ID_LIST = Data.key(R.id.BoundImageRotatorView_imageIdList);

  public final BoundHelper boundHelper;
  public Integer bindImageListKey;
  public boolean isPlaybackAllowed = true;

  public BoundImageRotatorView(Context context) {
    this(context, null);
  }

  public BoundImageRotatorView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BoundImageRotatorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    boundHelper = new BoundHelper(context, attrs, this);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BoundImageRotatorView);
    // The key stays null when the attribute is absent, and then updateBoundData only forwards data
    // to the helper and never touches the image list.
    bindImageListKey = BoundHelper.getInteger(a, R.styleable.BoundImageRotatorView_bindImageList);
    a.recycle();
  }

  @Override
  public void updateBoundData(Data data) {
    boundHelper.updateBoundData(data);
    if (bindImageListKey != null) {
      // Null data means the view was unbound, so rotation is stopped.
      if (data == null) {
        stopRefresh();
      } else {
        // Data lacking the key leaves the current list and rotation state unchanged.
        if (data.containsKey(bindImageListKey)) {
          List<String> idList = (List<String>) data.get(bindImageListKey);
          // For ids ["a", "b"] this builds two rows, each holding one id under DK_IMAGE_ID.
          List<Data> dataList = new ArrayList<>(idList.size());
          for (String id : idList) {
            Data imageData = new Data();
            imageData.put(ImageRotatorView.DK_IMAGE_ID, id);
            dataList.add(imageData);
          }
          setImageIdList(new DataList(ImageRotatorView.DK_IMAGE_ID, dataList));
          if (isPlaybackAllowed) {
            startRefresh();
          }
        }
      }
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (isPlaybackAllowed) {
      startRefresh();
    }
  }

  @Override
  public boolean isPlaying() {
    // Playing requires both being attached and refreshing, so a detached view reports false.
    return ViewCompat.isAttachedToWindow(this) && isRefreshing();
  }

  @Override
  public void togglePlayback(VideoPlayer parent, int adapterPosition, boolean fullscreen) {
    if (isPlaying()) {
      pause(parent, adapterPosition);
    } else {
      play(parent, adapterPosition, fullscreen);
    }
  }

  @Override
  public void pause(VideoPlayer parent, int adapterPosition) {
    stopRefresh();
    // Clearing the flag keeps later binds and reattachment from restarting rotation until play is
    // called.
    isPlaybackAllowed = false;
  }

  @Override
  public void play(VideoPlayer parent, int adapterPosition, boolean fullscreen) {
    // When detached, play does nothing and leaves the flag as it was.
    if (ViewCompat.isAttachedToWindow(this)) {
      isPlaybackAllowed = true;
      startRefresh();
    }
  }

  /**
   * Stores the id list under DK_IMAGE_ID_LIST in a Data the caller builds for binding.
   */
  public static void fillInData(Data data, List<String> idList) {
    data.put(DK_IMAGE_ID_LIST, idList);
  }
}
