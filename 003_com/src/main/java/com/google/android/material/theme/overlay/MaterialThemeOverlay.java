/*
 * Wraps a context in a ContextThemeWrapper built from the materialThemeOverlay attribute, which is
 * read from the attribute set and default style. It then layers any extra overlay attributes and
 * the view's theme attribute on that theme. When the overlay id is 0, or the context is already a
 * wrapper holding that theme resource, the given context is returned unchanged.
 */
package com.google.android.material.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.apps.magazines.R;

public final class MaterialThemeOverlay {
   /**
    * Order matters: wrap reads index 0 as android:theme and index 1 as the app theme attribute.
    */
   private static final int[] ANDROID_THEME_OVERLAY_ATTRS = new int[]{android.R.attr.theme, R.attr.theme};
   private static final int[] MATERIAL_THEME_OVERLAY_ATTR = new int[]{R.attr.materialThemeOverlay};

   /**
    * Returns one resource id per entry of attrs, in the same order, with 0 where an attribute is
    * unset; empty attrs gives an empty array without obtaining styled attributes.
    */
   private static int[] obtainMaterialOverlayIds(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
      int length = attrs.length;
      int[] overlayIds = new int[length];
      if (length > 0) {
         TypedArray array = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);

         int index;
         for(index = 0; index < attrs.length; ++index) {
            overlayIds[index] = array.getResourceId(index, 0);
         }

         array.recycle();
      }

      return overlayIds;
   }

   public static Context wrap(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
      return wrap(context, set, defStyleAttr, defStyleRes, new int[0]);
   }

   public static Context wrap(Context context, AttributeSet set, int defStyleAttr, int defStyleRes, int[] overlayAttrs) {
      int materialThemeOverlayId = obtainMaterialOverlayIds(context, set, MATERIAL_THEME_OVERLAY_ATTR, defStyleAttr, defStyleRes)[0];
      boolean alreadyWrapped;
      // Matching the theme resource stops a second wrap from stacking the same overlay again.
      if (context instanceof ContextThemeWrapper && ((ContextThemeWrapper)context).mThemeResource == materialThemeOverlayId) {
         alreadyWrapped = true;
      } else {
         alreadyWrapped = false;
      }

      if (materialThemeOverlayId != 0 && !alreadyWrapped) {
         Context wrappedContext = new ContextThemeWrapper(context, materialThemeOverlayId);
         // Extra overlays are applied with force set, in attrs order, so a later one overrides an
         // earlier one.
         int[] overlayIds = obtainMaterialOverlayIds(context, set, overlayAttrs, defStyleAttr, defStyleRes);
         int length = overlayIds.length;

         for(int index = 0; index < length; ++index) {
            int overlayId = overlayIds[index];
            if (overlayId != 0) {
               wrappedContext.getTheme().applyStyle(overlayId, true);
            }
         }

         // Read without default style or res, and applied last, so it overrides both kinds of
         // overlay above.
         TypedArray array = context.obtainStyledAttributes(set, ANDROID_THEME_OVERLAY_ATTRS);
         int androidThemeId = array.getResourceId(0, 0);
         int themeId = array.getResourceId(1, 0);
         array.recycle();
         // android:theme takes precedence over the app's theme attribute
         if (androidThemeId != 0) {
            themeId = androidThemeId;
         }

         if (themeId != 0) {
            wrappedContext.getTheme().applyStyle(themeId, true);
         }

         context = wrappedContext;
      }

      return context;
   }
}
