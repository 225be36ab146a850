package com.google.android.gms.clearcut;

import com.google.wireless.android.play.playlog.proto.Compliance$ComplianceData$ProductIdOrigin;

/** The product a log event's compliance data names, and where that product id was set. */
public final class ComplianceProductData {
    private final int productId;
    private final Compliance$ComplianceData$ProductIdOrigin productIdOrigin;

    private ComplianceProductData(int productId, Compliance$ComplianceData$ProductIdOrigin productIdOrigin) {
        this.productId = productId;
        this.productIdOrigin = productIdOrigin;
    }

    public static ComplianceProductData create(int productId, Compliance$ComplianceData$ProductIdOrigin productIdOrigin) {
        return new ComplianceProductData(productId, productIdOrigin);
    }

    public int getProductId() {
        return productId;
    }

    public Compliance$ComplianceData$ProductIdOrigin getProductIdOrigin() {
        return productIdOrigin;
    }

    /** The origin as the program's merged code counts it: its number plus one (EVENT_OVERRIDE is 6). */
    public int getProductIdOrigin$ar$edu() {
        return productIdOrigin.getNumber() + 1;
    }

    @Override
    public String toString() {
        return "ComplianceProductData{productId=" + productId + ", productIdOrigin=" + productIdOrigin + "}";
    }
}
