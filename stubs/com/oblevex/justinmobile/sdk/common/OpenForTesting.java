// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): marks a class that
// tests may subclass.
package com.oblevex.justinmobile.sdk.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface OpenForTesting {
}
