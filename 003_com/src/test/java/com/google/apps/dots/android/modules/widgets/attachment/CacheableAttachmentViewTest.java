/*
 * Puts a recording AttachmentViewCache and an ImpairmentMitigationHelper into NSInject's bindings
 * and sets the view's three binding-key fields by reflection. It then binds one Data item and
 * checks the decode options of the first getBitmap call. The cache answers null from every method
 * and only records the options it is given.
 */
package com.google.apps.dots.android.modules.widgets.attachment;

import static org.junit.Assert.assertTrue;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.inject.NSInject$BindingBuilder;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentViewCache;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentViewCache$ReadyListener;
import com.google.apps.dots.android.modules.media.bitmap.BitmapRef$FromMemory;
import com.google.apps.dots.android.modules.media.bitmap.impl.AttachmentViewCacheImpl$2;
import com.google.apps.dots.android.modules.media.bitmap.impl.AttachmentViewCacheImpl$CachedBitmapImpl;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.store.DecodeOptions;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;

import host.ProgramTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The attachment view loads a bound item's image with that item's own decode options. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class CacheableAttachmentViewTest {

  /**
   * Arbitrary, distinct keys; the same numbers go into the view's fields and into the Data item,
   * and that is all that links them.
   */
  private static final int ID_KEY = 1;
  private static final int TRANSFORM_KEY = 2;
  private static final int COLOR_EXTRACTION_KEY = 3;

  @After
  public void unbind() {
    // providerMap is static, so bindings made in one test stay for later tests unless cleared.
    NSInject.providerMap.clear();
  }

  /** The binding keys a layout's attributes would give the view. */
  private static void setKey(CacheableAttachmentView view, String field, int key) throws Exception {
    // The field names must match the view's declared fields exactly, or getDeclaredField throws
    // NoSuchFieldException.
    Field f = CacheableAttachmentView.class.getDeclaredField(field);
    f.setAccessible(true);
    f.set(view, key);
  }

  @Test
  public void aBoundItemAskingForColorExtractionLoadsWithIt() throws Exception {
    List<DecodeOptions> requested = new ArrayList<>();
    AttachmentViewCache cache = new AttachmentViewCache() {
      @Override
      public AttachmentViewCacheImpl$CachedBitmapImpl getBitmap$ar$class_merging(String attachmentId,
          FifeTransform transform, DecodeOptions decodeOptions, AttachmentViewCache$ReadyListener listener) {
        // Records the options each request carries; the test reads only the first.
        requested.add(decodeOptions);
        return null;
      }

      @Override
      public BitmapRef$FromMemory getBestFallbackBitmapForAttachmentId$ar$ds$726de0e4_0(String attachmentId) {
        return null;
      }

      @Override
      public BitmapRef$FromMemory getLoadedBitmap$ar$ds(String attachmentId, FifeTransform transform) {
        return null;
      }

      @Override
      public void releaseBitmap$ar$class_merging(AttachmentViewCacheImpl$CachedBitmapImpl cachedBitmap,
          AttachmentViewCache$ReadyListener listener) {}

      @Override
      public AttachmentViewCacheImpl$2 anonymousImageLoader$ar$class_merging() {
        return null;
      }
    };
    NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> cache, AttachmentViewCache.class, null);
    // Decode options read the bitmap precision from it (full precision here).
    ImpairmentMitigationHelper impairments = new ImpairmentMitigationHelper(
        RuntimeEnvironment.getApplication(), null, null, null, null) {
      @Override
      public boolean isLowPrecisionBitmapEnabled() {
        return false;
      }
    };
    // Bound the same way as the cache, so it is found through NSInject.
    NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(
        () -> impairments, ImpairmentMitigationHelper.class, null);

    CacheableAttachmentView view = new CacheableAttachmentView(RuntimeEnvironment.getApplication());
    setKey(view, "attachmentIdKey", ID_KEY);
    setKey(view, "transformDataKey", TRANSFORM_KEY);
    // The sharedOptionsKey field gets the key under which the item stores its color-extraction
    // flag.
    setKey(view, "sharedOptionsKey", COLOR_EXTRACTION_KEY);
    view.alwaysLoad = true;

    Data item = new Data();
    item.put(ID_KEY, "attachment-1");
    item.put(TRANSFORM_KEY, FifeTransform.builder().setWidth(100).setHeight(50).build());
    // true under the shared options key is what asks for color extraction.
    item.put(COLOR_EXTRACTION_KEY, true);
    // getBitmap must be called before updateBoundData returns; otherwise requested is empty and
    // get(0) below throws.
    view.updateBoundData(item);

    assertTrue(requested.get(0).enableColorExtraction());
  }
}
