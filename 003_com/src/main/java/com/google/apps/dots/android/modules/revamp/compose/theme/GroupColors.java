/*
 * Stores one packed Compose color per news category (default, headlines, business and eight more)
 * and gives the group value-style equality, hashing and text output. All eleven colors come
 * straight from the constructor into private final fields. equals, hashCode and toString all visit
 * them in constructor-parameter order, default first and local last, which differs from the order
 * of the field declarations.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import androidx.compose.ui.graphics.Color;

import kotlin.ULong;

public final class GroupColors {
    private final long business;
    /**
     * The trailing underscore is needed because default is a reserved word in Java. toString still
     * prints it as default=.
     */
    private final long default_;
    private final long education;
    private final long entertainment;
    private final long headlines;
    private final long health;
    private final long lifestyle;
    private final long local;
    private final long science;
    private final long sports;
    private final long technology;

    /**
     * Takes eleven packed Color longs in this order and stores them unchanged. Every parameter has
     * the same type, so swapping two arguments compiles silently and only shows up as wrong
     * category colors. Keep call sites aligned with this order, not with the field declarations.
     */
    public GroupColors(long default_, long headlines, long business, long education, long sports, long entertainment, long technology, long health, long lifestyle, long science, long local) {
        this.default_ = default_;
        this.headlines = headlines;
        this.business = business;
        this.education = education;
        this.sports = sports;
        this.entertainment = entertainment;
        this.technology = technology;
        this.health = health;
        this.lifestyle = lifestyle;
        this.science = science;
        this.local = local;
    }

    /**
     * Checks the eleven colors in constructor order by comparing packed long values with
     * Color.equals_impl0, and stops at the first mismatch. For example, two groups that differ
     * only in local pass ten checks and fail on the last one.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupColors)) {
            return false;
        }
        GroupColors that = (GroupColors) other;
        long otherDefault = that.default_;
        if (!Color.equals_impl0(this.default_, otherDefault)) {
            return false;
        }
        long otherHeadlines = that.headlines;
        if (!Color.equals_impl0(headlines, otherHeadlines)) {
            return false;
        }
        long otherBusiness = that.business;
        if (!Color.equals_impl0(business, otherBusiness)) {
            return false;
        }
        long otherEducation = that.education;
        if (!Color.equals_impl0(education, otherEducation)) {
            return false;
        }
        long otherSports = that.sports;
        if (!Color.equals_impl0(sports, otherSports)) {
            return false;
        }
        long otherEntertainment = that.entertainment;
        if (!Color.equals_impl0(entertainment, otherEntertainment)) {
            return false;
        }
        long otherTechnology = that.technology;
        if (!Color.equals_impl0(technology, otherTechnology)) {
            return false;
        }
        long otherHealth = that.health;
        if (!Color.equals_impl0(health, otherHealth)) {
            return false;
        }
        long otherLifestyle = that.lifestyle;
        if (!Color.equals_impl0(lifestyle, otherLifestyle)) {
            return false;
        }
        long otherScience = that.science;
        if (!Color.equals_impl0(science, otherScience)) {
            return false;
        }
        long otherLocal = that.local;
        if (!Color.equals_impl0(local, otherLocal)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the eleven Long.hashCode values with a factor of 31, in the same order as equals,
        // which keeps the equals/hashCode contract. Because each step multiplies before adding,
        // swapping two different colors between categories usually changes the hash.
        int result = Long.hashCode(default_);
        result = result * 31 + Long.hashCode(headlines);
        result = result * 31 + Long.hashCode(business);
        result = result * 31 + Long.hashCode(education);
        result = result * 31 + Long.hashCode(sports);
        result = result * 31 + Long.hashCode(entertainment);
        result = result * 31 + Long.hashCode(technology);
        result = result * 31 + Long.hashCode(health);
        result = result * 31 + Long.hashCode(lifestyle);
        result = result * 31 + Long.hashCode(science);
        result = result * 31 + Long.hashCode(local);
        return result;
    }

    public final String toString() {
        long default_ = this.default_;
        long headlines = this.headlines;
        long business = this.business;
        long education = this.education;
        long sports = this.sports;
        long entertainment = this.entertainment;
        long technology = this.technology;
        long health = this.health;
        long lifestyle = this.lifestyle;
        long science = this.science;
        long local = this.local;
        // Formats each color with Color.toString_impl, in the same order used by equals and
        // hashCode.
        String result = "GroupColors(default=" + Color.toString_impl(default_) + ", headlines=" + Color.toString_impl(headlines) + ", business=" + Color.toString_impl(business) + ", education=" + Color.toString_impl(education) + ", sports=" + Color.toString_impl(sports) + ", entertainment=" + Color.toString_impl(entertainment) + ", technology=" + Color.toString_impl(technology) + ", health=" + Color.toString_impl(health) + ", lifestyle=" + Color.toString_impl(lifestyle) + ", science=" + Color.toString_impl(science) + ", local=" + Color.toString_impl(local) + ")";
        return result;
    }
}
