// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): which way bytes are
// rotated.
package com.oblevex.justinmobile.obscured;

public final class Rotation {
    private Rotation() {
    }

    public enum RotationDirection {
        LEFT,
        RIGHT
    }
}
