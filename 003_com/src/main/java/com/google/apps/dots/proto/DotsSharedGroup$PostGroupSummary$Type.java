/*
 * Maps the numbers of a post group summary's type to enum constants and back again. forNumber
 * turns a number into its constant and yields null for any number that no constant carries.
 * getNumber and toString both hand the number back. The two helpers at the end pack a constant
 * into an int as its ordinal plus one, keeping 0 for no constant, and unpack that int to the
 * constant's name. Declaration order and numbers differ, so an ordinal cannot stand in for the
 * number.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;

public enum DotsSharedGroup$PostGroupSummary$Type implements Internal$EnumLite
{
	UNKNOWN(0),
	CLUSTER(1),
	CAROUSEL(2),
	@Deprecated HERO_CAROUSEL(3),
	COMPACT_CAROUSEL(4),
	BRIEFING_CLUSTER(5),
	FLAT(6),
	IMMERSIVE(7),
	CLUSTER_WITH_HERO(8),
	HERO_WITH_CAROUSEL(9),
	HERO_WITH_SIDE_BY_SIDE(117),
	PLAYLIST(10),
	VIDEO_CAROUSEL(11),
	SPORTS_RECAP(12),
	COMPACT_STORY(13),
	AROUND_THE_WORLD_CLUSTER(14),
	IMAGE_GALLERY(15),
	TEXT_FORWARD_CAROUSEL(16),
	STORY_CAROUSEL(100),
	STORY_TIMELINE(101),
	NEWSCAST(102),
	EXPLORE_CAROUSEL(103),
	@Deprecated CAMEOS_CAROUSEL(104),
	FEED_SECTION(105),
	FEED_SECTION_LEGACY(106),
	LONG_TERM_TOPIC(108),
	SUPER_GROUP(112),
	GARAMOND_HERO(109),
	GARAMOND_CAROUSEL(111),
	GARAMOND_RELATED_ARTICLES(114),
	GARAMOND_RUNDOWN_LIST(118),
	GARAMOND_UNIT_CAROUSEL(115),
	GARAMOND_LINKED_BULLETS(123),
	@Deprecated PANDEMIC_MAP(116),
	FACET_INTERNAL(119),
	FACET_CLUSTER_INTERNAL(120),
	STORY_PANEL(121),
	BRIEFING_SECTION(122),
	BRIEFING_SECTION_VSD2(124),
	FOLLOWING_CLUSTER(125),
	STACKED_CLUSTER(126),
	DISCO_HUVO_CLUSTER(127);
	
	/**
	 * Set once per constant by its constructor argument. forNumber is its inverse, and getNumber
	 * and toString read it.
	 */
	public final int value;
	
	private DotsSharedGroup$PostGroupSummary$Type(final int value) {
		this.value = value;
	}
	
	/**
	 * Gaps in the numbering fall to the default branch and return null, so callers must handle
	 * null. Examples are 17 to 99, 107, 110 and 113.
	 */
	public static DotsSharedGroup$PostGroupSummary$Type forNumber(final int n) {
		switch (n) {
			default: {
				return null;
			}
			case 0: {
				return DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
			}
			case 1: {
				return DotsSharedGroup$PostGroupSummary$Type.CLUSTER;
			}
			case 2: {
				return DotsSharedGroup$PostGroupSummary$Type.CAROUSEL;
			}
			case 3: {
				return DotsSharedGroup$PostGroupSummary$Type.HERO_CAROUSEL;
			}
			case 4: {
				return DotsSharedGroup$PostGroupSummary$Type.COMPACT_CAROUSEL;
			}
			case 5: {
				return DotsSharedGroup$PostGroupSummary$Type.BRIEFING_CLUSTER;
			}
			case 6: {
				return DotsSharedGroup$PostGroupSummary$Type.FLAT;
			}
			case 7: {
				return DotsSharedGroup$PostGroupSummary$Type.IMMERSIVE;
			}
			case 8: {
				return DotsSharedGroup$PostGroupSummary$Type.CLUSTER_WITH_HERO;
			}
			case 9: {
				return DotsSharedGroup$PostGroupSummary$Type.HERO_WITH_CAROUSEL;
			}
			case 10: {
				return DotsSharedGroup$PostGroupSummary$Type.PLAYLIST;
			}
			case 11: {
				return DotsSharedGroup$PostGroupSummary$Type.VIDEO_CAROUSEL;
			}
			case 12: {
				return DotsSharedGroup$PostGroupSummary$Type.SPORTS_RECAP;
			}
			case 13: {
				return DotsSharedGroup$PostGroupSummary$Type.COMPACT_STORY;
			}
			case 14: {
				return DotsSharedGroup$PostGroupSummary$Type.AROUND_THE_WORLD_CLUSTER;
			}
			case 15: {
				return DotsSharedGroup$PostGroupSummary$Type.IMAGE_GALLERY;
			}
			case 16: {
				return DotsSharedGroup$PostGroupSummary$Type.TEXT_FORWARD_CAROUSEL;
			}
			case 100: {
				return DotsSharedGroup$PostGroupSummary$Type.STORY_CAROUSEL;
			}
			case 101: {
				return DotsSharedGroup$PostGroupSummary$Type.STORY_TIMELINE;
			}
			case 102: {
				return DotsSharedGroup$PostGroupSummary$Type.NEWSCAST;
			}
			case 103: {
				return DotsSharedGroup$PostGroupSummary$Type.EXPLORE_CAROUSEL;
			}
			case 104: {
				return DotsSharedGroup$PostGroupSummary$Type.CAMEOS_CAROUSEL;
			}
			case 105: {
				return DotsSharedGroup$PostGroupSummary$Type.FEED_SECTION;
			}
			case 106: {
				return DotsSharedGroup$PostGroupSummary$Type.FEED_SECTION_LEGACY;
			}
			case 108: {
				return DotsSharedGroup$PostGroupSummary$Type.LONG_TERM_TOPIC;
			}
			case 112: {
				return DotsSharedGroup$PostGroupSummary$Type.SUPER_GROUP;
			}
			case 109: {
				return DotsSharedGroup$PostGroupSummary$Type.GARAMOND_HERO;
			}
			case 111: {
				return DotsSharedGroup$PostGroupSummary$Type.GARAMOND_CAROUSEL;
			}
			case 114: {
				return DotsSharedGroup$PostGroupSummary$Type.GARAMOND_RELATED_ARTICLES;
			}
			case 118: {
				return DotsSharedGroup$PostGroupSummary$Type.GARAMOND_RUNDOWN_LIST;
			}
			case 115: {
				return DotsSharedGroup$PostGroupSummary$Type.GARAMOND_UNIT_CAROUSEL;
			}
			case 123: {
				return DotsSharedGroup$PostGroupSummary$Type.GARAMOND_LINKED_BULLETS;
			}
			case 116: {
				return DotsSharedGroup$PostGroupSummary$Type.PANDEMIC_MAP;
			}
			case 119: {
				return DotsSharedGroup$PostGroupSummary$Type.FACET_INTERNAL;
			}
			case 120: {
				return DotsSharedGroup$PostGroupSummary$Type.FACET_CLUSTER_INTERNAL;
			}
			case 121: {
				return DotsSharedGroup$PostGroupSummary$Type.STORY_PANEL;
			}
			case 122: {
				return DotsSharedGroup$PostGroupSummary$Type.BRIEFING_SECTION;
			}
			case 124: {
				return DotsSharedGroup$PostGroupSummary$Type.BRIEFING_SECTION_VSD2;
			}
			case 125: {
				return DotsSharedGroup$PostGroupSummary$Type.FOLLOWING_CLUSTER;
			}
			case 126: {
				return DotsSharedGroup$PostGroupSummary$Type.STACKED_CLUSTER;
			}
			case 127: {
				return DotsSharedGroup$PostGroupSummary$Type.DISCO_HUVO_CLUSTER;
			}
			// HERO_WITH_SIDE_BY_SIDE is declared eleventh but matched last. Case order has no
			// effect, because each case matches exactly one number.
			case 117: {
				return DotsSharedGroup$PostGroupSummary$Type.HERO_WITH_SIDE_BY_SIDE;
			}
		}
	}
	
	/**
	 * Returns the number set by the constructor, not the ordinal. For example, PLAYLIST gives 10
	 * although its ordinal is 11.
	 */
	public final int getNumber() {
		return this.value;
	}
	
	/**
	 * Gives the number rather than the name, so FLAT prints as "6". Use name() to get the
	 * identifier.
	 */
	public final String toString() {
		return Integer.toString(this.value);
	}

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$3a6841f6_0(int value) {
    // For example, 117 finds HERO_WITH_SIDE_BY_SIDE, whose ordinal is 10, so the result is 11. An
    // unused number such as 50 finds nothing and yields 0.
    DotsSharedGroup$PostGroupSummary$Type constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }

  /** The name of the constant given as 1 + its ordinal; "null" for 0. */
  public static String toString$ar$edu$7ba1c348_0(int constant) {
    // Undoes the packing: 11 indexes values()[10] and gives "HERO_WITH_SIDE_BY_SIDE". A negative
    // input, or one above the number of constants, has no slot, so the array lookup throws.
    // Reordering the declarations changes which name every stored packed int decodes to.
    return constant == 0 ? "null" : values()[constant - 1].name();
  }
}
