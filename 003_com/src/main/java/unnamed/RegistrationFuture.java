package unnamed;

import java.util.concurrent.Future;

/** The device's notification registration in progress; its result is the registration's status. */
public interface RegistrationFuture extends Future<Object> {
}
