/*
 * Adapts a NetworkConfiguration to NetworkSettings: connectionTimeout and packetTimeout read from
 * the wrapped configuration, and the nested builder forwards each setter to a
 * NetworkConfiguration.Builder before build wraps the result. The int counters are static, so each
 * pair is shared by all wrappers or all builders of this class rather than held per instance.
 */
package network.config;

import com.assaabloy.mobilekeys.api.network.NetworkConfiguration;

public class NetworkConfigWrapper implements NetworkSettings {
    // Obfuscation counters; some of their values make the calls below throw.
    private static int timeoutState;
    private static int packetState = 1;
    private final NetworkConfiguration configuration;

    /**
     * Package-private, so code outside this package obtains wrappers through
     * NetworkConfigBuilder.build.
     */
    NetworkConfigWrapper(NetworkConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public int connectionTimeout() {
        // (a & 49) + (a | 49) equals a + 49, so with packetState at its initial 1 this gives 50,
        // timeoutState becomes 50, and the even result returns the configured timeout.
        int i = (packetState & 49) + (packetState | 49);
        timeoutState = i % 128;
        if (i % 2 == 0) {
            return this.configuration.connectionTimeout();
        }
        int timeout = this.configuration.connectionTimeout();
        int fault = 2 / 0;
        return timeout;
    }

    @Override
    public int packetTimeout() {
        int i = timeoutState;
        int i2 = (i ^ 43) + ((i & 43) << 1);
        packetState = i2 % 128;
        if (i2 % 2 != 0) {
            return this.configuration.packetTimeout();
        }
        this.configuration.packetTimeout();
        throw null;
    }

    public static class NetworkConfigBuilder {
        private static int builderState;
        private static int builderCounter = 1;
        /**
         * Each builder owns its own NetworkConfiguration.Builder; the with methods change it and
         * return this so calls can be chained.
         */
        private NetworkConfiguration.Builder builder = new NetworkConfiguration.Builder();

        public NetworkConfigWrapper build() {
            builderState = (builderCounter + 19) % 128;
            NetworkConfiguration configuration = this.builder.build();
            // When the library builder yields no configuration, build returns null instead of a
            // wrapper, so callers must check the result.
            if (configuration == null) {
                int i = builderState;
                int i2 = ((i ^ 25) + ((i & 25) << 1)) % 128;
                builderCounter = i2;
                if (i2 % 2 == 0) {
                    int fault = 61 / 0;
                }
                int i3 = i2 | 41;
                int i4 = i2 & 41;
                int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
                builderState = i5 % 128;
                return null;
            }
            NetworkConfigWrapper networkConfigWrapper = new NetworkConfigWrapper(configuration);
            int i6 = builderCounter;
            builderState = ((i6 | 47) + (i6 & 47)) % 128;
            return networkConfigWrapper;
        }

        public NetworkConfigBuilder withConnectionTimeout(int connectionTimeout) {
            int i = builderState;
            builderCounter = ((i ^ 115) + ((i & 115) << 1)) % 128;
            this.builder.setConnectionTimeout(connectionTimeout);
            int i2 = builderCounter;
            builderState = ((i2 | 85) + (i2 & 85)) % 128;
            return this;
        }

        public NetworkConfigBuilder withPacketTimeout(int packetTimeout) {
            int i = builderCounter;
            int i2 = ((i ^ 123) + ((i & 123) << 1)) % 128;
            builderState = i2;
            if (i2 % 2 != 0) {
                this.builder.setPacketTimeout(packetTimeout);
                throw null;
            } else {
                this.builder.setPacketTimeout(packetTimeout);
            }
            return this;
        }
    }
}
