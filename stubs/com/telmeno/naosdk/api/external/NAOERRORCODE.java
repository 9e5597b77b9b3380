// Stand-in for the indoor-location vendor SDK (not served by any registry): error codes.
package com.telmeno.naosdk.api.external;

public enum NAOERRORCODE {
    GENERIC_ERROR
}
