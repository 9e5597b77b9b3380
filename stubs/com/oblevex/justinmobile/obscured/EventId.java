// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): an event of a
// protocol layer's state machine.
package com.oblevex.justinmobile.obscured;

public interface EventId {
    String getDescription();
}
