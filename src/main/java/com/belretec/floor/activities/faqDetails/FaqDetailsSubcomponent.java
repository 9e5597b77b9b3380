/*
 * Subcomponent built on FaqDetailsModule; inject fills the activity and returns it.
 */
package com.belretec.floor.activities.faqDetails;

import dagger.Subcomponent;

@Subcomponent(modules = FaqDetailsModule.class)
public interface FaqDetailsSubcomponent {
	FaqDetailsActivity inject(FaqDetailsActivity faqDetailsActivity);
}
