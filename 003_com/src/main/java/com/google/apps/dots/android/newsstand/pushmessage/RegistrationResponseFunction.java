/*
 * Turns the server's reply to a device registration request into the registered token string and
 * records the sync results in prefs. The reply is only accepted when its device registration token
 * equals the token in the request this function was built with; anything else throws. On success,
 * the synced flag and the force-reset and force-sync flags are written for the account. The
 * next-sync delay, user id and device tag are written only when the reply carries usable values.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import android.accounts.Account;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.proto.DotsShared$ClientDeviceRegistration;
import com.google.apps.dots.proto.DotsShared$DeviceRegistrationRequest;
import com.google.apps.dots.proto.DotsShared$DeviceRegistrationResponse;
import com.google.common.base.Function;
import com.google.common.base.Platform;
import com.google.protobuf.ByteString;

import java.util.concurrent.TimeUnit;

public final class RegistrationResponseFunction implements Function {
    final NSGcmClient client;
    final Account account;
    /**
     * The request that was sent. Its token is the one the response must echo back.
     */
    final DotsShared$DeviceRegistrationRequest requestPayload;

    public RegistrationResponseFunction(NSGcmClient client, DotsShared$DeviceRegistrationRequest payload, Account account) {
        this.client = client;
        this.account = account;
        this.requestPayload = payload;
    }

    @Override
    public final Object apply(Object obj) {
        DotsShared$DeviceRegistrationResponse input = (DotsShared$DeviceRegistrationResponse) obj;
        // A null response, or one without bit 2 set in bitField0_, falls straight through to the
        // exception.
        if (input != null && (input.bitField0_ & 2) != 0) {
            DotsShared$ClientDeviceRegistration clientDeviceRegistration = input.deviceRegistration_;
            // A null deviceRegistration_ is read as DEFAULT_INSTANCE throughout, so field reads
            // never hit null and just see defaults.
            if (((clientDeviceRegistration == null ? DotsShared$ClientDeviceRegistration.DEFAULT_INSTANCE : clientDeviceRegistration).bitField0_ & 2) != 0) {
                DotsShared$ClientDeviceRegistration clientDeviceRegistration2 = input.deviceRegistration_;
                ByteString byteString = (clientDeviceRegistration2 == null ? DotsShared$ClientDeviceRegistration.DEFAULT_INSTANCE : clientDeviceRegistration2).token_;
                DotsShared$ClientDeviceRegistration clientDeviceRegistration3 = this.requestPayload.deviceRegistration_;
                // The tokens are compared byte for byte. A reply for a different token is treated
                // as a failure, not a partial success.
                if (byteString.equals((clientDeviceRegistration3 == null ? DotsShared$ClientDeviceRegistration.DEFAULT_INSTANCE : clientDeviceRegistration3).token_)) {
                    NSGcmClient.LOGD.i("Successful GCM Registration with server.");
                    this.client.prefs.setBoolean(this.account, "gcmRegistrationSyncedToServer", true);
                    long nextRegistrationOffsetMillis = input.timeoutToNextTokenSyncMillis_;
                    if (nextRegistrationOffsetMillis > 0) {
                        // The millisecond delay is stored under a seconds key, and
                        // TimeUnit.convert truncates. For example, 90000 ms becomes 90 and 1500 ms
                        // becomes 1. A zero or negative delay leaves the earlier value in place.
                        this.client.prefs.setLong(this.account, "gcmNextRegistrationDelaySeconds", TimeUnit.SECONDS.convert(nextRegistrationOffsetMillis, TimeUnit.MILLISECONDS));
                    }
                    // Both force flags are written on every success, so a false in the reply
                    // clears an earlier true.
                    this.client.prefs.setGcmForceInstanceIdReset(this.account, input.forceInstanceIdReset_);
                    this.client.prefs.setGcmForceGcmTokenSync(this.account, input.forceGcmTokenSync_);
                    String userId = input.userId_;
                    // An empty user id or device tag keeps the previously stored value. Neither
                    // setter takes the account.
                    if (!Platform.stringIsNullOrEmpty(userId)) {
                        this.client.prefs.setGcmRegisteredUserId(userId);
                    }
                    DotsShared$ClientDeviceRegistration clientDeviceRegistration4 = input.deviceRegistration_;
                    String deviceTag = (clientDeviceRegistration4 == null ? DotsShared$ClientDeviceRegistration.DEFAULT_INSTANCE : clientDeviceRegistration4).deviceTag_;
                    if (!deviceTag.isEmpty()) {
                        Preferences preferences3 = this.client.prefs;
                        DotsShared$ClientDeviceRegistration clientDeviceRegistration5 = input.deviceRegistration_;
                        preferences3.setDeviceTag((clientDeviceRegistration5 == null ? DotsShared$ClientDeviceRegistration.DEFAULT_INSTANCE : clientDeviceRegistration5).deviceTag_);
                    }
                    DotsShared$ClientDeviceRegistration clientDeviceRegistration6 = input.deviceRegistration_;
                    // The result is the echoed token decoded as UTF-8 text.
                    return (clientDeviceRegistration6 == null ? DotsShared$ClientDeviceRegistration.DEFAULT_INSTANCE : clientDeviceRegistration6).token_.toStringUtf8();
                }
            }
        }
        // This is reached for a null response, a missing registration bit, or a token mismatch
        // alike, and the message does not distinguish between them.
        throw new IllegalStateException("Response GCM device registration does not match request device registration, or is null.");
    }
}
