/*
 * Gives NetworkParameters a type in this package without adding any methods.
 */
package network.config;

import com.assaabloy.mobilekeys.api.network.NetworkParameters;

public interface NetworkSettings extends NetworkParameters {
}
