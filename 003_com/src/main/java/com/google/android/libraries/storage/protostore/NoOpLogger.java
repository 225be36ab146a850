package com.google.android.libraries.storage.protostore;

/**
 * Shared Logger whose callbacks are empty. Using INSTANCE records nothing and has no side effects.
 */
final class NoOpLogger implements Logger {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    private NoOpLogger() {
    }

    public final void logGetData$51666RRD5TJMURR7DHIIUORFDLMMURHFELQ6IR1FCDNMSORLE9P6ARJK5T66ISRKCLN62OJCCL37AT3LE9IJMJ33DTMIUPRFDTJMOP9FCDNMQRBFDONNAT39DGNM6RRECDQN4SJ5DPQ2UGBJF5N66GR1DHM62OJCCKTIILG_0() {
    }

    public final void logUpdateData$51666RRD5TJMURR7DHIIUORFDLMMURHFELQ6IR1FCDNMSORLE9P6ARJK5T66ISRKCLN62OJCCL37AT3LE9IJMAAM0() {
    }
}
