/*
 * Integer arrays of attribute resource ids, one per styleable group, for Play image, card, layout,
 * search, separator, text and rating views. Each array lists attribute ids in a fixed order, so an
 * index into a TypedArray obtained with one of these arrays names the attribute at that same
 * position. Code reading them must pair the matching array with its indices, since reordering an
 * entry here shifts every later index.
 */
package com.google.android.play;

public final class R$styleable {
   public static final int[] FifeImageView = new int[]{2130968886, 2130969440, 2130969452, 2130969648, 2130969649, 2130970242, 2130970804};
   public static final int[] FlowLayoutManager_Layout = new int[]{2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969786, 2130969787, 2130969789, 2130969790};
   public static final int[] FlowLayoutManager_Layout_Style = new int[]{2130969788};
   public static final int[] PlayCardBaseView = new int[]{2130968901, 2130968902, 2130968903, 2130968904, 2130968905};
   public static final int[] PlayCardLabelView = new int[]{2130970172, 2130970173};
   public static final int[] PlayCardThumbnail = new int[]{2130968681, 2130970616};
   public static final int[] PlayCardViewGroup = new int[]{2130970147, 2130970152, 2130970153, 2130970154, 2130970155, 2130970156, 2130970157, 2130970158, 2130970159};
   public static final int[] PlaySearch = new int[]{2130969605, 2130969606};
   public static final int[] PlaySeparatorLayout = new int[]{2130970290, 2130970291, 2130970292, 2130970293};
   public static final int[] PlayTextView = new int[]{2130968645, 2130969278, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702};
   public static final int[] StarRatingBar = new int[]{2130969182, 2130969521, 2130970221, 2130970223, 2130970339, 2130970393, 2130970394, 2130970395, 2130970586, 2130970587};
}
