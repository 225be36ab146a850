/*
 * Converts ad settings protos into Jackson JSON trees. The format-settings encoder writes
 * googleSold and pubSold blocks through the AdContent encoder. That encoder encodes the phone and
 * tablet unit lists with the AdUnit encoder, which uses the Size encoder for each size. A separate
 * list encoder turns AdUnitSettings into unit objects with a fixed location and a fixed 300 by 250
 * size. Optional proto fields are written only when their presence bit in bitField0_ is set, while
 * fields checked by no bit are always written.
 */
package com.google.apps.dots.android.modules.model;

import com.google.apps.dots.proto.DotsShared$AdContent;
import com.google.apps.dots.proto.DotsShared$AdFormatSettings;
import com.google.apps.dots.proto.DotsShared$AdFormatSettings$AdSystem;
import com.google.apps.dots.proto.DotsShared$AdUnit;
import com.google.apps.dots.proto.DotsShared$AdUnit$AdLocation;
import com.google.apps.dots.proto.DotsShared$AdUnit$AdOrientation;
import com.google.apps.dots.proto.DotsShared$AdUnitSettings;
import com.google.apps.dots.proto.DotsShared$Size;
import com.google.apps.dots.proto.DotsShared$Size$Builder;

import java.util.Iterator;
import java.util.List;

import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

public final class AdSettingsJsonSerializer {
    /**
     * Each list element yields exactly one array entry, and a null element becomes an empty
     * object, so the array length matches the list size. A null list throws when iterator() is
     * called.
     */
    public static final ArrayNode encode$ar$objectUnboxing(List list) {
        ArrayNode arrayNode = JsonNodeFactory.instance.arrayNode();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            DotsShared$AdUnitSettings adUnitSettings = (DotsShared$AdUnitSettings) it.next();
            ObjectNode objectNode = JsonNodeFactory.instance.objectNode();
            if (adUnitSettings != null) {
                // Location is always 4 for these entries, whatever the settings contain.
                objectNode.put("location", 4);
                if ((adUnitSettings.bitField0_ & 1) != 0) {
                    // When presence bit 1 is set, the ad unit code is written under both name and
                    // code.
                    objectNode.put("name", adUnitSettings.adUnitCode_);
                    objectNode.put("code", adUnitSettings.adUnitCode_);
                }
                objectNode.put("width", 300);
                objectNode.put("height", 250);
                // Builds a Size with width 300 and height 250 and sets presence bits 1 and 2, so
                // the Size encoder emits both keys. copyOnWrite precedes each direct write to
                // builder.instance so that the builder's own message is the one changed.
                DotsShared$Size$Builder builder = (DotsShared$Size$Builder) DotsShared$Size.DEFAULT_INSTANCE.createBuilder();
                builder.copyOnWrite();
                DotsShared$Size size = (DotsShared$Size) builder.instance;
                size.bitField0_ |= 1;
                size.width_ = 300;
                builder.copyOnWrite();
                DotsShared$Size size2 = (DotsShared$Size) builder.instance;
                size2.bitField0_ |= 2;
                size2.height_ = 250;
                objectNode.put("size", encode$ar$objectUnboxing$98b58ddd_0((DotsShared$Size) builder.build()));
            }
            arrayNode.add(objectNode);
        }
        return arrayNode;
    }

    /**
     * Null input yields an empty object. Otherwise a missing googleSold or pubSold message is
     * replaced by the default AdContent, so both keys are always written.
     */
    public static final ObjectNode encode$ar$objectUnboxing$24ca174d_0(DotsShared$AdFormatSettings adFormatSettings) {
        ObjectNode objectNode = JsonNodeFactory.instance.objectNode();
        if (adFormatSettings == null) {
            return objectNode;
        }
        DotsShared$AdContent adContent = adFormatSettings.googleSold_;
        if (adContent == null) {
            adContent = DotsShared$AdContent.DEFAULT_INSTANCE;
        }
        objectNode.put("googleSold", encode$ar$objectUnboxing$dbf5f418_0(adContent));
        DotsShared$AdContent adContent2 = adFormatSettings.pubSold_;
        if (adContent2 == null) {
            adContent2 = DotsShared$AdContent.DEFAULT_INSTANCE;
        }
        objectNode.put("pubSold", encode$ar$objectUnboxing$dbf5f418_0(adContent2));
        return objectNode;
    }

    /**
     * Width is written under bit 1 and height under bit 2, so a null Size, or one with neither bit
     * set, gives an empty object.
     */
    public static final ObjectNode encode$ar$objectUnboxing$98b58ddd_0(DotsShared$Size size) {
        ObjectNode objectNode = JsonNodeFactory.instance.objectNode();
        if (size != null) {
            if ((size.bitField0_ & 1) != 0) {
                objectNode.put("width", size.width_);
            }
            if ((size.bitField0_ & 2) != 0) {
                objectNode.put("height", size.height_);
            }
        }
        return objectNode;
    }

    public static final ObjectNode encode$ar$objectUnboxing$dbf5f418_0(DotsShared$AdContent adContent) {
        ObjectNode objectNode = JsonNodeFactory.instance.objectNode();
        if (adContent != null) {
            // A number that forNumber does not recognise falls back to NONE, so adSystem always
            // holds a known enum value.
            DotsShared$AdFormatSettings$AdSystem forNumber = DotsShared$AdFormatSettings$AdSystem.forNumber(adContent.adSystem_);
            if (forNumber == null) {
                forNumber = DotsShared$AdFormatSettings$AdSystem.NONE;
            }
            objectNode.put("adSystem", forNumber.value);
            objectNode.put("phoneUnits", encodeAdUnit$ar$objectUnboxing(adContent.phoneUnits_));
            objectNode.put("tabletUnits", encodeAdUnit$ar$objectUnboxing(adContent.tabletUnits_));
            // isReady and houseAdsEnabled are written unconditionally, while publisherId needs bit
            // 2 and adTemplateId needs bit 32.
            objectNode.put("isReady", adContent.isReady_);
            objectNode.put("houseAdsEnabled", adContent.houseAdsEnabled_);
            if ((adContent.bitField0_ & 2) != 0) {
                objectNode.put("publisherId", adContent.publisherId_);
            }
            if ((adContent.bitField0_ & 32) != 0) {
                objectNode.put("adTemplateId", adContent.adTemplateId_);
            }
        }
        return objectNode;
    }

    /**
     * Produces one array entry per list element, and null elements become empty objects. For
     * example, a unit with only bits 4 and 32 set, code "x" and width 320 gives location, code "x"
     * and width 320, plus size when its size list is non-empty.
     */
    public static final ArrayNode encodeAdUnit$ar$objectUnboxing(List list) {
        ArrayNode arrayNode = JsonNodeFactory.instance.arrayNode();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            DotsShared$AdUnit adUnit = (DotsShared$AdUnit) it.next();
            ObjectNode objectNode = JsonNodeFactory.instance.objectNode();
            if (adUnit != null) {
                // Unknown location and orientation values are written as 1.
                int location = DotsShared$AdUnit$AdLocation.forNumber$ar$edu$ced440a4_0(adUnit.location_);
                if (location == 0) {
                    location = 1;
                }
                objectNode.put("location", location);
                if ((adUnit.bitField0_ & 2) != 0) {
                    // orientationRestrict is emitted only when presence bit 2 is set.
                    int orientationRestrict = DotsShared$AdUnit$AdOrientation.forNumber$ar$edu$cfda837_0(adUnit.orientationRestrict_);
                    if (orientationRestrict == 0) {
                        orientationRestrict = 1;
                    }
                    objectNode.put("orientationRestrict", orientationRestrict);
                }
                if ((adUnit.bitField0_ & 8) != 0) {
                    objectNode.put("name", adUnit.name_);
                }
                if ((adUnit.bitField0_ & 4) != 0) {
                    objectNode.put("code", adUnit.code_);
                }
                if ((adUnit.bitField0_ & 32) != 0) {
                    objectNode.put("width", adUnit.width_);
                }
                if ((adUnit.bitField0_ & 64) != 0) {
                    objectNode.put("height", adUnit.height_);
                }
                // The size key appears only for a non-empty size list, with each entry encoded by
                // the Size encoder.
                if (adUnit.size_.size() > 0) {
                    List list2 = adUnit.size_;
                    ArrayNode arrayNode2 = JsonNodeFactory.instance.arrayNode();
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        arrayNode2.add(encode$ar$objectUnboxing$98b58ddd_0((DotsShared$Size) it2.next()));
                    }
                    objectNode.put("size", arrayNode2);
                }
            }
            arrayNode.add(objectNode);
        }
        return arrayNode;
    }
}
