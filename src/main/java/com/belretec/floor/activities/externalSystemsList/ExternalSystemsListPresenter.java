/*
 * Presenter contract for the list screen, adding nothing beyond BaseView.
 */
package com.belretec.floor.activities.externalSystemsList;

import com.belretec.floor.activities.base.BaseView;

public interface ExternalSystemsListPresenter extends BaseView {
}
