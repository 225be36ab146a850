/*
 * Shows one post's text metadata (kicker, title, author, description, tags and media icons) in an
 * inflated layout, and remembers which list position it belongs to. Callers fill it with
 * setMetadata, reveal or hide it with fade (0 shows, 1 hides), and compare getCurrentPosition with
 * a new position before deciding whether to fade.
 */
package com.google.apps.dots.android.magazines.outlinemode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.dotslib.util.AnimationUtil;
import com.google.apps.dots.android.dotslib.util.Logd;

/**
 * Java view to contain text metadata for outline mode
 */
public class TextMetadataView extends FrameLayout {

  private static final Logd LOGD = Logd.get(TextMetadataView.class);
  // The metadata position in the ListView
  private int position = -1;
  // 0 == VISIBLE, 1 == INVISIBLE
  private int currentFadeMode = 0;
  
  /**
   * Constructs a new empty metadata view
   */
  public TextMetadataView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(R.layout.outline_mode_text_metadata_view, this, true);
    // The pointer is only found after the inflate call above, because the layout is attached to
    // this view.
    findViewById(R.id.outline_mode_pointer).setBackgroundDrawable(new Pointer());
  }

  public TextMetadataView(Context context) {
    // Both short constructors chain to the three-argument one, ending with default style 0.
    this(context, null);
  }

  public TextMetadataView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }
    
  /**
   * Updates the view with new information and a corresponding
   * list view position for easy lookup later.
   */
  public void setMetadata(PostTextMetadata metadata, int position) {
    // A null argument is replaced with a fresh object so the field reads below have something to
    // read.
    if (metadata == null) {
      LOGD.ii("metadata is null");
      metadata = new PostTextMetadata();
    }
    // The position is stored even when the metadata was null, so getCurrentPosition still reports
    // the requested index.
    this.position = position;
    // Clear all fields before setting the new values
    setText(R.id.outline_mode_kicker, "");
    setText(R.id.outline_mode_title, "");
    setText(R.id.outline_mode_author, "");
    setText(R.id.outline_mode_description, "");
    setText(R.id.outline_mode_tags, "");
    setText(R.id.outline_mode_kicker, metadata.kicker);
    setText(R.id.outline_mode_title, metadata.title);
    setText(R.id.outline_mode_author, metadata.author);
    setText(R.id.outline_mode_description, metadata.description);
    setText(R.id.outline_mode_tags, metadata.tags);
    setVisibility(R.id.outline_mode_video_icon, metadata.hasVideo);
    setVisibility(R.id.outline_mode_slideshow_icon, metadata.hasSlideshow);
    setVisibility(R.id.outline_mode_audio_icon, metadata.hasAudio);
  }

  /**
   * The cast assumes every id passed here belongs to a TextView in the inflated layout.
   */
  private void setText(int resId, String text) {
    TextView view = (TextView) findViewById(resId);
    view.setText(text);
  }
  
  private void setVisibility(int resId, boolean visible) {
    View view = findViewById(resId);
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * Sets the fade mode with animation
   */
  public void fade(int fadeMode, int duration) {
    // Asking for the mode already in effect does nothing, so repeated fade(0) calls during a slow
    // drag do not restart the animation.
    if (currentFadeMode != fadeMode) {
      currentFadeMode = fadeMode;
      View view = findViewById(R.id.outline_mode_metadata_contents);
      AnimationUtil.fade(view, duration, fadeMode, null);
    }
  }
  
  /**
   * Returns -1 until setMetadata has been called.
   */
  public int getCurrentPosition() {
    return position;
  }
}
