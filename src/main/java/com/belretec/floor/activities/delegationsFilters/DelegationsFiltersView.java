/*
 * Calls the presenter makes back into the filters activity: resetting the filters, reading the
 * company key, receiving the translation service, starting init, and adding or removing a selected
 * user.
 */
package com.belretec.floor.activities.delegationsFilters;

import android.view.View;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.services.TranslationService;

public interface DelegationsFiltersView extends BaseActivityView {

  void resetFilters();

  String getCompanyKey();

  void setTranslationService(TranslationService service);

  void init();

  void onShowClick(View view);

  void onUserToggled(CompanyUser user, boolean isSelected);
}
