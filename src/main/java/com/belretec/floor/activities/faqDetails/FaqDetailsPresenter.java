/*
 * Presenter contract for the FAQ screen, adding the action that opens an entry's map location.
 */
package com.belretec.floor.activities.faqDetails;

import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.Faq;

public interface FaqDetailsPresenter extends BaseView {

	void openFaqLocation(Faq faq);
}
