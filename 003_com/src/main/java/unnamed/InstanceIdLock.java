package unnamed;

/**
 * The lock object the instance id stand-in keeps in its static {@code a}
 * ({@code FirebaseInstanceId.a}), read by the debug FCM card; it carries no state.
 */
public final class InstanceIdLock {
}
