// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): the generation of
// lock technology to talk to.
package com.oblevex.justinmobile.sdk.common;

public enum TechnologyVersion {
    V1
}
