// Stand-in for the beacon vendor's requirements wizard library (not served by any registry).
package com.estimote.mustard.rx_goodness.rx_requirements_wizard;

/** What beacon scanning needs from the device. */
public enum Requirement {
    BLUETOOTH_PERMISSION,
    BLUETOOTH_DISABLED,
    LOCATION_PERMISSION
}
