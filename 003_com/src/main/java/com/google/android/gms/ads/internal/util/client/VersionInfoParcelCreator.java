/*
 * Serializes VersionInfoParcel as a SafeParcel object and rebuilds it from one. writeToParcel
 * writes five fields under ids 2 to 6 inside a length-prefixed header. createFromParcel reads
 * field headers up to the recorded end and matches each id to a field, so both methods must keep
 * the same id-to-field mapping.
 */
package com.google.android.gms.ads.internal.util.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A creator that generates instances of VersionInfoParcel.
 */
public class VersionInfoParcelCreator implements Parcelable.Creator<VersionInfoParcel> {
	public static final int CONTENT_DESCRIPTION = 0;

	static void writeToParcel(final VersionInfoParcel parcel, final Parcel dest, final int flags) {
		// The header start is kept so finishVariableData can go back and fill in the object's
		// total length once all fields are written.
		final int headerStart = SafeParcelWriter.beginObjectHeader(dest);
		SafeParcelWriter.writeString$ar$ds(dest, 2, parcel.afmaVersion);
		SafeParcelWriter.writeInt(dest, 3, parcel.buddyApkVersion);
		SafeParcelWriter.writeInt(dest, 4, parcel.clientJarVersion);
		SafeParcelWriter.writeBoolean(dest, 5, parcel.isClientJar);
		SafeParcelWriter.writeBoolean(dest, 6, parcel.isLiteSdk);
		SafeParcelWriter.finishVariableData(dest, headerStart);
	}

	@Override
	public VersionInfoParcel createFromParcel(final Parcel source) {
		// Fields missing from the parcel keep these defaults: null, 0 or false.
		boolean isLiteSdk = false;
		// Returns the data position where this object ends, computed from the length stored in its
		// header.
		int end = SafeParcelReader.validateObjectHeader(source);
		int buddyApkVersion = 0;
		int clientJarVersion = 0;
		String afmaVersion = null;
		boolean isClientJar = false;
		while(source.dataPosition() < end) {
			int header = source.readInt();
			switch(SafeParcelReader.getFieldId(header)) {
			case 2: {
				afmaVersion = SafeParcelReader.createString(source, header);
				break;
			}
			case 3: {
				buddyApkVersion = SafeParcelReader.readInt(source, header);
				break;
			}
			case 4: {
				clientJarVersion = SafeParcelReader.readInt(source, header);
				break;
			}
			case 5: {
				isClientJar = SafeParcelReader.readBoolean(source, header);
				break;
			}
			case 6: {
				isLiteSdk = SafeParcelReader.readBoolean(source, header);
				break;
			}
			// Unknown ids are skipped by their encoded size, so a parcel carrying extra fields
			// still parses.
			default: {
				SafeParcelReader.skipUnknownField(source, header);
				break;
			}
			}
		}

		// Fails if reading did not stop exactly at the recorded end.
		SafeParcelReader.ensureAtEnd(source, end);
		return new VersionInfoParcel(afmaVersion, buddyApkVersion, clientJarVersion, isClientJar, isLiteSdk);
	}

	@Override
	public VersionInfoParcel[] newArray(final int size) {
		return new VersionInfoParcel[size];
	}
}
