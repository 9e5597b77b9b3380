/*
 * Subcomponent over CanteenModule that fills a CanteenActivity's injected fields and returns the
 * same activity.
 */
package com.belretec.floor.activities.canteen;

import dagger.Subcomponent;

@Subcomponent(modules = CanteenModule.class)
public interface CanteenComponent {

    CanteenActivity inject(CanteenActivity activity);
}
