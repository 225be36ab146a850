/*
 * Shows a post's images in a horizontal strip, each exactly one screen wide, and opens scrolled to
 * a chosen image. onCreate reads everything from the intent extras and parses the post. It then
 * collects the image attachment ids in item order and builds one view per id inside a horizontal
 * scroller. Last, it scrolls to the start image once layout has run.
 */
package com.google.apps.dots.android.dotslib.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.widget.AttachmentViewCacheManager;
import com.google.apps.dots.android.dotslib.widget.CacheableAttachmentView;
import com.google.apps.dots.android.dotslib.widget.IconId;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protos.dots.DotsShared;

import java.util.List;

/**
 * The images of a post, one screen wide each, side by side: those of one field, or all the
 * post's images; it opens at the given image of the given field.
 */
public class MediaDrawerActivity extends DotsActivity {
  private static final Logd LOGD = Logd.get(MediaDrawerActivity.class);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With no fieldId extra no item matches, so start stays 0 and the strip opens at its first
    // image.
    String fieldId = getIntent().getStringExtra("fieldId");
    int offset = getIntent().getIntExtra("offset", 0);
    boolean restrictToSingleField = getIntent().getBooleanExtra("restrictToSingleField", false);
    setTitle(Strings.nullToEmpty(getIntent().getStringExtra("appName")));
    String appIconId = getIntent().getStringExtra("appIconId");
    if (!Strings.isNullOrEmpty(appIconId)) {
      setActionBarIcon(new IconId(appIconId));
    }
    DotsShared.Post post;
    try {
      // If the parse throws either exception, the activity ends before any view is built.
      post = DotsShared.Post.parseFrom(getIntent().getByteArrayExtra("post"));
    } catch (InvalidProtocolBufferException | NullPointerException e) {
      LOGD.w("No post to show");
      finish();
      return;
    }

    // The images in order; the one to open at is the offset-th of the field's.
    List<String> attachmentIds = Lists.newArrayList();
    int start = 0;
    for (DotsShared.Item item : post.getItemList()) {
      boolean isField = item.getFieldId().equals(fieldId);
      if (restrictToSingleField && !isField) {
        continue;
      }
      if (isField) {
        // Images collected before this item plus the offset; for example, 3 earlier images and
        // offset 2 give start 5. When restricted, earlier items are skipped, so start is just the
        // offset.
        start = attachmentIds.size() + offset;
      }
      for (DotsShared.Item.Value value : item.getValueList()) {
        if (value.hasImage()) {
          attachmentIds.add(value.getImage().getAttachmentId());
        }
      }
    }

    DisplayMetrics metrics = getResources().getDisplayMetrics();
    final HorizontalScrollView scrollView = new HorizontalScrollView(this);
    scrollView.setBackgroundColor(Color.BLACK);
    LinearLayout row = new LinearLayout(this);
    for (String attachmentId : attachmentIds) {
      CacheableAttachmentView image =
          new CacheableAttachmentView(this, AttachmentViewCacheManager.CacheName.DEFAULT);
      // Each view loads its image at full-screen size and gets a layout width of one screen, so
      // image i begins at i × widthPixels.
      image.setAttachmentIdPx(attachmentId, metrics.widthPixels, metrics.heightPixels, false);
      row.addView(image, new LinearLayout.LayoutParams(metrics.widthPixels,
          LinearLayout.LayoutParams.MATCH_PARENT));
    }
    scrollView.addView(row);
    setContentView(scrollView);
    // Clamped to the last image: with 4 images and start 5 it opens at index 3, x = 3 ×
    // widthPixels; with no images, x is 0.
    final int startX = Math.min(start, Math.max(0, attachmentIds.size() - 1)) * metrics.widthPixels;
    // Posted rather than called now, so the scroll runs after layout, when the row has its full
    // width to scroll into.
    scrollView.post(new Runnable() {
      @Override
      public void run() {
        scrollView.scrollTo(startX, 0);
      }
    });
  }
}
