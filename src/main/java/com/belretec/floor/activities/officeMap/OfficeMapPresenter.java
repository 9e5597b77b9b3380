package com.belretec.floor.activities.officeMap;

import com.belretec.floor.activities.base.BaseView;

/**
 * Marker interface. OfficeMapModule binds it to OfficeMapPresenterImpl.
 */
public interface OfficeMapPresenter extends BaseView {
}
