/*
 * Marker type for the Regulations presenter; it adds nothing to BaseView.
 */
package com.belretec.floor.activities.regulations;

import com.belretec.floor.activities.base.BaseView;

public interface RegulationsPresenter extends BaseView {
}
