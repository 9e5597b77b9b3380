/*
 * Presenter contract for the partners screen; it adds nothing beyond BaseView.
 */
package com.belretec.floor.activities.conference.partnersList;

import com.belretec.floor.activities.base.BaseView;

public interface PartnersPresenter extends BaseView {
}
