package social.discovery;

import com.google.protobuf.Internal$EnumVerifier;

public final class SaesOuterClass$Saes$SocialAffinityEventSource$SocialAffinityEventSourceVerifier implements Internal$EnumVerifier {
	/**
	 * The one shared instance, since the constructor is private.
	 */
	public static final Internal$EnumVerifier INSTANCE;

	private SaesOuterClass$Saes$SocialAffinityEventSource$SocialAffinityEventSourceVerifier() {
	}

	@Override
	public final boolean isInRange(int number) {
		// forNumber returning null counts as out of range, so only numbers of named values pass.
		return SaesOuterClass.Saes.SocialAffinityEventSource.forNumber(number) != null;
	}

	static {
		INSTANCE = new SaesOuterClass$Saes$SocialAffinityEventSource$SocialAffinityEventSourceVerifier();
	}
}
