package identity;

import io.reactivex.Single;

/**
 * The id of this device's user in contact tracing: the Base58 form of the user's public key.
 */
public interface UserIdProvider {
    Single<String> getUserId();
}
