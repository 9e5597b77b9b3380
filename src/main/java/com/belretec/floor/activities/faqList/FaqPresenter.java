package com.belretec.floor.activities.faqList;

import com.belretec.floor.activities.base.BaseView;

/**
 * Presenter type bound for FaqActivity; adds nothing beyond BaseView.
 */
public interface FaqPresenter extends BaseView {
}
