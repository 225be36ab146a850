/*
 * Builds the SendKitClientInterface that identifies the calling client in every logged event. It
 * first builds a SocialClient with fixed device and platform numbers and an application number
 * chosen from the config's client id. It then wraps that SocialClient together with the client id,
 * the given version name and the config's entry point.
 */
package com.google.android.libraries.social.sendkit.analytics;

import com.google.android.libraries.social.sendkit.proto.ClientId;
import com.google.android.libraries.social.sendkit.proto.Data$Config;
import com.google.android.libraries.social.sendkit.proto.EntryPoint;
import com.google.social.clients.proto.SocialClient;
import com.google.social.clients.proto.SocialClient$Builder;

import social.logs.eng.sendkit.SendKitClientInterface;
import social.logs.eng.sendkit.SendKitClientInterface$Builder;

public final class SendKitMetricUtil {
    /**
     * versionName must be non-null, or getClass throws, and config must be non-null because its
     * fields are read directly.
     */
    public static SendKitClientInterface getClientInterface$ar$ds(String versionName, Data$Config config) {
        SocialClient$Builder createBuilder = (SocialClient$Builder) SocialClient.DEFAULT_INSTANCE.createBuilder();
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWriteInternal();
            createBuilder.isBuilt = false;
        }
        SocialClient messageType = (SocialClient) createBuilder.instance;
        messageType.device_ = 2;
        messageType.bitField0_ |= 1;
        // Maps the client id to the social client application number
        int i;
        // The switch uses the ClientId enum's ordinal, not its wire number, so reordering the enum
        // constants would change the mapping. Several ordinals share one number, and any ordinal
        // not listed falls to the default.
        switch (ClientId.forNumber(config.clientId_).ordinal()) {
            case 2:
                i = 724;
                break;
            case 7:
                i = 784;
                break;
            case 10:
                i = 577;
                break;
            case 14:
                i = 516;
                break;
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                i = 138;
                break;
            case 25:
                i = 133;
                break;
            case 26:
                i = 141;
                break;
            case 28:
            case 29:
            case 30:
            case 31:
                i = 166;
                break;
            case 35:
                i = 531;
                break;
            case 37:
                i = 598;
                break;
            case 44:
            case 45:
                i = 127;
                break;
            // Ordinals without a case of their own, such as 0 or 3, take 593.
            default:
                i = 593;
                break;
        }
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWriteInternal();
            createBuilder.isBuilt = false;
        }
        SocialClient messageType2 = (SocialClient) createBuilder.instance;
        // The chosen number is stored minus one; for example, 724 is stored as 723.
        messageType2.application_ = i - 1;
        messageType2.bitField0_ |= 2;
        messageType2.platform_ = 2;
        messageType2.bitField0_ |= 4;
        SocialClient socialClient = (SocialClient) createBuilder.build();
        SendKitClientInterface$Builder createBuilder2 = (SendKitClientInterface$Builder) SendKitClientInterface.DEFAULT_INSTANCE.createBuilder();
        if (createBuilder2.isBuilt) {
            createBuilder2.copyOnWriteInternal();
            createBuilder2.isBuilt = false;
        }
        SendKitClientInterface messageType4 = (SendKitClientInterface) createBuilder2.instance;
        socialClient.getClass();
        messageType4.socialClient_ = socialClient;
        messageType4.bitField0_ |= 4;
        // The client id is looked up again by its wire number and stored as the enum's value.
        ClientId clientId = ClientId.forNumber(config.clientId_);
        if (createBuilder2.isBuilt) {
            createBuilder2.copyOnWriteInternal();
            createBuilder2.isBuilt = false;
        }
        SendKitClientInterface messageType5 = (SendKitClientInterface) createBuilder2.instance;
        messageType5.clientId_ = clientId.value;
        int i3 = messageType5.bitField0_ | 1;
        messageType5.bitField0_ = i3;
        versionName.getClass();
        // The presence bits for client id and version name are combined from the same saved value
        // before being written.
        messageType5.bitField0_ = i3 | 8;
        messageType5.versionName_ = versionName;
        SendKitClientInterface.access$1100$ar$ds(messageType5);
        EntryPoint entryPoint = EntryPoint.forNumber(config.entryPoint_);
        if (createBuilder2.isBuilt) {
            createBuilder2.copyOnWriteInternal();
            createBuilder2.isBuilt = false;
        }
        SendKitClientInterface messageType6 = (SendKitClientInterface) createBuilder2.instance;
        // The entry point is stored as the enum's value, matched from the config's raw number.
        messageType6.entryPoint_ = entryPoint.value;
        messageType6.bitField0_ |= 2;
        return (SendKitClientInterface) createBuilder2.build();
    }
}
