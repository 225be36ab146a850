/*
 * Value class with final fields, plus its builder, carrying the arguments for an offer dialog:
 * family id, edition, campaign, purchase flags, analytics anchor path, preloaded offers and a
 * product id. The builder collects values in mutable fields, and autoBuild checks that every
 * required property was set before calling the private constructor. The resulting object supports
 * value equality, hashing and a readable toString. appFamilyId, edition and the four flags are
 * required; campaignId, anchorA2Path, preloadedOffers and swgProductId may be null.
 */
package com.google.apps.dots.android.newsstand.widget;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import java.util.List;
import com.google.apps.dots.proto.DotsShared$OfferSummary;

final class AutoValue_OfferDialogController_ArgBundle extends OfferDialogController.ArgBundle {

  /**
   * Non-null whenever built through the builder, which rejects null at the setter and checks
   * presence in autoBuild. equals and hashCode therefore dereference it without a null check.
   */
  public final String appFamilyId;
  public final Edition edition;
  public final String campaignId;
  public final boolean showPurchaseToast;
  public final boolean allowRentals;
  public final boolean alwaysGrantAccessAfterPurchase;
  public final boolean canStartSoleOffer;
  public final A2Path anchorA2Path;
  /**
   * Stored by reference, exactly as handed to the builder; equality and hash use the list's own
   * equals and hashCode.
   */
  public final List<DotsShared$OfferSummary> preloadedOffers;
  public final String swgProductId;

  /**
   * Private, so autoBuild is the only way to create an instance.
   */
  private AutoValue_OfferDialogController_ArgBundle(
      String appFamilyId,
      Edition edition,
      String campaignId,
      boolean showPurchaseToast,
      boolean allowRentals,
      boolean alwaysGrantAccessAfterPurchase,
      boolean canStartSoleOffer,
      A2Path anchorA2Path,
      List<DotsShared$OfferSummary> preloadedOffers,
      String swgProductId) {
    this.appFamilyId = appFamilyId;
    this.edition = edition;
    this.campaignId = campaignId;
    this.showPurchaseToast = showPurchaseToast;
    this.allowRentals = allowRentals;
    this.alwaysGrantAccessAfterPurchase = alwaysGrantAccessAfterPurchase;
    this.canStartSoleOffer = canStartSoleOffer;
    this.anchorA2Path = anchorA2Path;
    this.preloadedOffers = preloadedOffers;
    this.swgProductId = swgProductId;
  }

  @Override
   final String appFamilyId() {
    return appFamilyId;
  }

  @Override
   final Edition edition() {
    return edition;
  }

  @Override
   final String campaignId() {
    return campaignId;
  }

  @Override
   final boolean showPurchaseToast() {
    return showPurchaseToast;
  }

  @Override
   final boolean allowRentals() {
    return allowRentals;
  }

  @Override
   final boolean alwaysGrantAccessAfterPurchase() {
    return alwaysGrantAccessAfterPurchase;
  }

  @Override
   final boolean canStartSoleOffer() {
    return canStartSoleOffer;
  }

  @Override
   final A2Path anchorA2Path() {
    return anchorA2Path;
  }

  @Override
   final List<DotsShared$OfferSummary> preloadedOffers() {
    return preloadedOffers;
  }

  @Override
   final String swgProductId() {
    return swgProductId;
  }

  /**
   * Lists every field by name in declaration order, and unset nullable fields print as null.
   */
  @Override
  public final String toString() {
    return "ArgBundle{"
         + "appFamilyId=" + appFamilyId + ", "
         + "edition=" + edition + ", "
         + "campaignId=" + campaignId + ", "
         + "showPurchaseToast=" + showPurchaseToast + ", "
         + "allowRentals=" + allowRentals + ", "
         + "alwaysGrantAccessAfterPurchase=" + alwaysGrantAccessAfterPurchase + ", "
         + "canStartSoleOffer=" + canStartSoleOffer + ", "
         + "anchorA2Path=" + anchorA2Path + ", "
         + "preloadedOffers=" + preloadedOffers + ", "
         + "swgProductId=" + swgProductId
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ArgBundle, not only this class, and reads the other side through its accessors.
    // This method therefore returns true for another implementation holding equal values.
    if (o instanceof OfferDialogController.ArgBundle) {
      OfferDialogController.ArgBundle that = (OfferDialogController.ArgBundle) o;
      // Required fields are compared directly. Each nullable field treats two nulls as equal, and
      // a null against a non-null as unequal.
      return this.appFamilyId.equals(that.appFamilyId())
          && this.edition.equals(that.edition())
          && (this.campaignId == null ? that.campaignId() == null : this.campaignId.equals(that.campaignId()))
          && this.showPurchaseToast == that.showPurchaseToast()
          && this.allowRentals == that.allowRentals()
          && this.alwaysGrantAccessAfterPurchase == that.alwaysGrantAccessAfterPurchase()
          && this.canStartSoleOffer == that.canStartSoleOffer()
          && (this.anchorA2Path == null ? that.anchorA2Path() == null : this.anchorA2Path.equals(that.anchorA2Path()))
          && (this.preloadedOffers == null ? that.preloadedOffers() == null : this.preloadedOffers.equals(that.preloadedOffers()))
          && (this.swgProductId == null ? that.swgProductId() == null : this.swgProductId.equals(that.swgProductId()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and then XORs in that field's hash, so
    // field order matters. After the first field, h is 1000003 ^ appFamilyId.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= appFamilyId.hashCode();
    h *= 1000003;
    h ^= edition.hashCode();
    h *= 1000003;
    // A null nullable field contributes 0.
    h ^= (campaignId == null) ? 0 : campaignId.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h ^= showPurchaseToast ? 1231 : 1237;
    h *= 1000003;
    h ^= allowRentals ? 1231 : 1237;
    h *= 1000003;
    h ^= alwaysGrantAccessAfterPurchase ? 1231 : 1237;
    h *= 1000003;
    h ^= canStartSoleOffer ? 1231 : 1237;
    h *= 1000003;
    h ^= (anchorA2Path == null) ? 0 : anchorA2Path.hashCode();
    h *= 1000003;
    h ^= (preloadedOffers == null) ? 0 : preloadedOffers.hashCode();
    h *= 1000003;
    h ^= (swgProductId == null) ? 0 : swgProductId.hashCode();
    return h;
  }

  /**
   * Keeps the flags as boxed Booleans so that null can mean unset, which autoBuild detects. The
   * setters autobox their primitive argument.
   */
  static final class Builder extends OfferDialogController.ArgBundle.Builder {
    public String appFamilyId;
    public Edition edition;
    public String campaignId;
    public Boolean showPurchaseToast;
    public Boolean allowRentals;
    public Boolean alwaysGrantAccessAfterPurchase;
    public Boolean canStartSoleOffer;
    public A2Path anchorA2Path;
    public List<DotsShared$OfferSummary> preloadedOffers;
    public String swgProductId;
    @Override
    final OfferDialogController.ArgBundle.Builder setAppFamilyId(String appFamilyId) {
      // Fails at the setter call itself, before autoBuild, so a null family id is reported at the
      // point where it was passed in.
      if (appFamilyId == null) {
        throw new NullPointerException("Null appFamilyId");
      }
      this.appFamilyId = appFamilyId;
      return this;
    }
    @Override
    final OfferDialogController.ArgBundle.Builder setEdition(Edition edition) {
      if (edition == null) {
        throw new NullPointerException("Null edition");
      }
      this.edition = edition;
      return this;
    }
    @Override
    final OfferDialogController.ArgBundle.Builder setCampaignId(String campaignId) {
      // Nullable properties accept null without a check.
      this.campaignId = campaignId;
      return this;
    }
    @Override
    final OfferDialogController.ArgBundle.Builder setShowPurchaseToast(boolean showPurchaseToast) {
      this.showPurchaseToast = showPurchaseToast;
      return this;
    }
    @Override
    final OfferDialogController.ArgBundle.Builder setAllowRentals(boolean allowRentals) {
      this.allowRentals = allowRentals;
      return this;
    }
    @Override
    final OfferDialogController.ArgBundle.Builder setAlwaysGrantAccessAfterPurchase(boolean alwaysGrantAccessAfterPurchase) {
      this.alwaysGrantAccessAfterPurchase = alwaysGrantAccessAfterPurchase;
      return this;
    }
    @Override
    final OfferDialogController.ArgBundle.Builder setCanStartSoleOffer(boolean canStartSoleOffer) {
      this.canStartSoleOffer = canStartSoleOffer;
      return this;
    }
    @Override
    final OfferDialogController.ArgBundle.Builder setAnchorA2Path(A2Path anchorA2Path) {
      this.anchorA2Path = anchorA2Path;
      return this;
    }
    @Override
    final OfferDialogController.ArgBundle.Builder setPreloadedOffers(List<DotsShared$OfferSummary> preloadedOffers) {
      this.preloadedOffers = preloadedOffers;
      return this;
    }
    @Override
    final OfferDialogController.ArgBundle.Builder setSwgProductId(String swgProductId) {
      this.swgProductId = swgProductId;
      return this;
    }
    @Override
    final OfferDialogController.ArgBundle autoBuild() {
      // Collects the name of each unset required property, each with a leading space. For example,
      // if only edition and allowRentals are unset, missing becomes " edition allowRentals" and
      // the message reads "Missing required properties: edition allowRentals". Unset nullable
      // properties are not checked.
      String missing = "";
      if (this.appFamilyId == null) {
        missing = String.valueOf(missing).concat(" appFamilyId");
      }
      if (this.edition == null) {
        missing = String.valueOf(missing).concat(" edition");
      }
      if (this.showPurchaseToast == null) {
        missing = String.valueOf(missing).concat(" showPurchaseToast");
      }
      if (this.allowRentals == null) {
        missing = String.valueOf(missing).concat(" allowRentals");
      }
      if (this.alwaysGrantAccessAfterPurchase == null) {
        missing = String.valueOf(missing).concat(" alwaysGrantAccessAfterPurchase");
      }
      if (this.canStartSoleOffer == null) {
        missing = String.valueOf(missing).concat(" canStartSoleOffer");
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException(String.valueOf("Missing required properties:").concat(String.valueOf(missing)));
      }
      // The Boolean fields are unboxed here. This cannot meet a null, because the checks above
      // already threw for any unset flag.
      return new AutoValue_OfferDialogController_ArgBundle(
          this.appFamilyId,
          this.edition,
          this.campaignId,
          this.showPurchaseToast,
          this.allowRentals,
          this.alwaysGrantAccessAfterPurchase,
          this.canStartSoleOffer,
          this.anchorA2Path,
          this.preloadedOffers,
          this.swgProductId);
    }
  }

}
