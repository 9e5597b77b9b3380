// Stand-in for the beacon vendor's requirements wizard library (not served by any registry).
package com.estimote.mustard.rx_goodness.rx_requirements_wizard;

/** Whether one requirement is met. */
public final class RequirementStatus {
    public final Requirement type;
    public final boolean fulfilled;

    public RequirementStatus(Requirement type, boolean fulfilled) {
        this.type = type;
        this.fulfilled = fulfilled;
    }
}
