/*
 * Lets the module bind the presenter implementation behind a BaseView-typed interface.
 */
package com.belretec.floor.activities.conference.materialsList;

import com.belretec.floor.activities.base.BaseView;

public interface MaterialsConferencePresenter extends BaseView {
}
