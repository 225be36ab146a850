package com.google.apps.dots.android.newsstand.constants;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Constants are not declared in proto-number order. Each proto number must be unique, or
 * getCategoryFromProtoCategory keeps only the last constant holding it.
 */
public enum Category {
  NEWS(0, R.string.category_news),
  LIFESTYLE(1),
  BUSINESS(2, R.string.category_business),
  SCIENCE_TECH(3, R.string.category_science),
  SPORTS(4, R.string.category_sports),
  ENTERTAINMENT(5, R.string.category_entertainment),
  DESIGN(6),
  BLOGS(10),
  YOUTUBE(35),
  CURATORS(13),
  OTHER(7),
  SEARCH(8),
  PERSONAL(11),
  GPLUS(12),
  WEB(9),
  ARCHITECTURE(14),
  ARTS(15),
  AUTOMOTIVE(16),
  CRAFTS_HOBBIES(17),
  FASHION_AND_STYLE(18),
  DEPRECATED_FINANCE(19),
  FOOD_DRINK(20),
  GAMES(21),
  HEALTH_FITNESS(22),
  HOME_GARDEN(23),
  MENS(24),
  PARENTING(25),
  PETS(26),
  PHOTOGRAPHY(27),
  REAL_ESTATE(28),
  SHOPPING(29),
  SOCIAL_GOOD(30),
  TRAVEL(31),
  WOMENS(32),
  LOCAL(33),
  EVENTS(34),
  TOP_STORIES(36),
  WORLD(37);

  /**
   * Holds the protoCategory enum value for this category.
   */
  private final int protoCategory;

  /**
   * Holds the resource id for this category
   */
  private final int displayNameResId;

  /**
   * A map from proto category values to Category.
   */
  private static final Map<Integer, Category> CATEGORY_MAP = Maps.newHashMap();

  /**
   * Creates a category without a display name resource.
   * @param protoNum the protoCategory associated with this app family category.
   */
  private Category(int protoNum) {
    protoCategory = protoNum;
    // 0 marks "no display-name resource"; getDisplayName then falls back to the constant name.
    displayNameResId = 0;
  }

  private Category(int protoNum, int displayNameResId) {
    protoCategory = protoNum;
    this.displayNameResId = displayNameResId;
  }

  /**
   * Get the protocol category integer for the specified {@link String} category.
   * @param categoryName The name of the category.
   * @return The protocol category.
   */
  public static int getProtoCategory(String categoryName) {
    // Enum.valueOf throws IllegalArgumentException for an unknown name and NullPointerException
    // for null.
    return Category.valueOf(categoryName).protoCategory;
  }

  /**
   * Get the protocol category integer for the specified {@link Category} category.
   * @param category The category.
   * @return The protocol category.
   */
  public static int getProtoCategory(Category category) {
    return category.protoCategory;
  }

  /**
   * Get the Category with the corresponding proto value.
   * @param protoCategory The proto value corresponding to the Category we are getting for.
   * @return The Category value or {@code null} if this category is not yet supported.
   */
  public static synchronized Category getCategoryFromProtoCategory(int protoCategory) {
    // The reverse map is filled on first lookup rather than in a static initializer.
    if (CATEGORY_MAP.isEmpty()) {
      for (Category category : Category.values()) {
        CATEGORY_MAP.put(category.protoCategory, category);
      }
    }
    // Unmapped proto values return null, not OTHER.
    return CATEGORY_MAP.get(protoCategory);
  }

  public static String getDisplayName(Context context, Category category) {
    if (category.displayNameResId == 0) {
      return category.toString();
    }
    return context.getResources().getString(category.displayNameResId);
  }
}
