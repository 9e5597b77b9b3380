/*
 * Type the canteen presenter is bound and injected as; it adds nothing to BaseView.
 */
package com.belretec.floor.activities.canteen;

import com.belretec.floor.activities.base.BaseView;

public interface CanteenPresenterContract extends BaseView {
}
