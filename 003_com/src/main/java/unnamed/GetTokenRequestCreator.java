/*
 * Rebuilds a GetTokenRequest from a parcel record of up to fifteen fields, read with
 * SafeParcelReader. The object header bounds the record, and each field header names its id. The
 * loop reads each value into a local until the end. The fifteen locals then go to the constructor
 * in id order. A field added to the request therefore needs a new local, a new case and a
 * constructor argument, all at matching positions.
 */
package unnamed;

import com.google.android.gms.auth.aang.*;
import android.net.Network;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.auth.aang.GetTokenRequest;

import java.util.List;

/** Reads a GetTokenRequest as its writeToParcel writes it. */
public final class GetTokenRequestCreator implements Parcelable.Creator<GetTokenRequest> {
    @Override
    public GetTokenRequest createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // These are the values an absent field leaves: null for objects, strings, lists and the
        // byte array, false for flags, and 0 for caller and retryCount.
        GoogleAccount googleAccount = null;
        String scope = null;
        List scopeList = null;
        List packageNames = null;
        List certificateHashes = null;
        List extraScopes = null;
        int caller = 0;
        String callerPackage = null;
        boolean requireContentUrl = false;
        byte[] nonce = null;
        String sessionId = null;
        boolean isForceRefresh = false;
        Network network = null;
        boolean allowNetworkFallback = false;
        int retryCount = 0;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // Nested parcelables are read through their own CREATOR: here the account's,
                    // and at id 13 the platform Network's.
                    googleAccount = SafeParcelReader.createParcelable(in, header, GoogleAccount.CREATOR);
                    break;
                case 2:
                    scope = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    scopeList = SafeParcelReader.createStringList(in, header);
                    break;
                case 4:
                    packageNames = SafeParcelReader.createStringList(in, header);
                    break;
                case 5:
                    certificateHashes = SafeParcelReader.createStringList(in, header);
                    break;
                case 6:
                    extraScopes = SafeParcelReader.createStringList(in, header);
                    break;
                case 7:
                    // caller and retryCount are plain ints. As with every case, a repeated id
                    // keeps the last value read.
                    caller = SafeParcelReader.readInt(in, header);
                    break;
                case 8:
                    callerPackage = SafeParcelReader.createString(in, header);
                    break;
                case 9:
                    requireContentUrl = SafeParcelReader.readBoolean(in, header);
                    break;
                case 10:
                    nonce = SafeParcelReader.createByteArray(in, header);
                    break;
                case 11:
                    sessionId = SafeParcelReader.createString(in, header);
                    break;
                case 12:
                    isForceRefresh = SafeParcelReader.readBoolean(in, header);
                    break;
                case 13:
                    network = SafeParcelReader.createParcelable(in, header, Network.CREATOR);
                    break;
                case 14:
                    allowNetworkFallback = SafeParcelReader.readBoolean(in, header);
                    break;
                case 15:
                    retryCount = SafeParcelReader.readInt(in, header);
                    break;
                // Unknown ids are skipped by the size in their header, so reading carries on with
                // the next field.
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Confirms the loop stopped exactly at end before the request is built.
        SafeParcelReader.ensureAtEnd(in, end);
        return new GetTokenRequest(googleAccount, scope, scopeList, packageNames, certificateHashes, extraScopes, caller, callerPackage, requireContentUrl, nonce, sessionId, isForceRefresh, network, allowNetworkFallback, retryCount);
    }

    @Override
    public GetTokenRequest[] newArray(int size) {
        return new GetTokenRequest[size];
    }
}
