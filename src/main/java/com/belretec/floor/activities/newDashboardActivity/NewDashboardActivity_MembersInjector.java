/*
 * Offers static setters for six fields of a NewDashboardActivity: activityHolder, apiRepository,
 * bleScanningRequirementsService, daoRepository, viewModelFactory and webLocalizationService. Each
 * writes exactly one field and does nothing else, so they can be called in any order and any can
 * be repeated to replace a value.
 */
package com.belretec.floor.activities.newDashboardActivity;

import app.door.BleScanningRequirementsService;
import app.holder.ActivityHolder;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.ViewModelFactory;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewDashboardActivity_MembersInjector implements MembersInjector<NewDashboardActivity> {
  // The component sets the fields through the static methods below.
  @Override
  public void injectMembers(NewDashboardActivity instance) {
  }

  public static void injectActivityHolder(NewDashboardActivity instance,
      ActivityHolder activityHolder) {
    instance.activityHolder = activityHolder;
  }

  // The ApiRepository instance is stored under the field name apiRepository.
  public static void injectApiRepository(NewDashboardActivity instance,
      ApiRepository apiRepository) {
    instance.apiRepository = apiRepository;
  }

  // Places the BleScanningRequirementsService in the field of the same name.
  public static void injectBleScanningRequirementsService(NewDashboardActivity instance,
      BleScanningRequirementsService bleScanningRequirementsService) {
    instance.bleScanningRequirementsService = bleScanningRequirementsService;
  }

  // The FloorRepository is stored under the field name daoRepository.
  public static void injectDaoRepository(NewDashboardActivity instance,
      FloorRepository daoRepository) {
    instance.daoRepository = daoRepository;
  }

  // Places the ViewModelFactory in viewModelFactory.
  public static void injectViewModelFactory(NewDashboardActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // The TranslationService is stored under the field name webLocalizationService.
  public static void injectWebLocalizationService(NewDashboardActivity instance,
      TranslationService webLocalizationService) {
    instance.webLocalizationService = webLocalizationService;
  }
}
