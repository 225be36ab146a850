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
		// forNumber returning zero counts as out of range, so only numbers mapped to nonzero
		// values pass.
		return SaesOuterClass$Saes$SocialAffinityEventSource.forNumber$ar$edu$494c8e7e_0(number) != 0;
	}

	static {
		INSTANCE = new SaesOuterClass$Saes$SocialAffinityEventSource$SocialAffinityEventSourceVerifier();
	}
}
