/*
 * Actions the update screen forwards to its presenter: leave the prompt, or start an update.
 */
package com.belretec.floor.activities.update;

import com.belretec.floor.activities.base.BaseView;

public interface UpdatePresenter extends BaseView {

    void dismiss();

    void update();
}
