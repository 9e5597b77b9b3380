/*
 * Injection scope for the HID settings screen, configured by HidSettingsModule, that fills an
 * activity.
 */
package com.belretec.floor.activities.hidSettings;

import dagger.Subcomponent;

@Subcomponent(modules = HidSettingsModule.class)
public interface HidSettingsSubcomponent {
    HidSettingsActivity inject(HidSettingsActivity view);
}
