/*
 * Offers static setters that write the BLE scanning requirements service, the translation service
 * and the settings presenter into a SaltoSettingsActivity. Each setter fills one field with an
 * object the caller already holds.
 */
package com.belretec.floor.activities.salto;

import com.belretec.floor.services.TranslationService;

import app.door.BleScanningRequirementsService;
import dagger.MembersInjector;

public final class SaltoSettingsActivity_MembersInjector implements MembersInjector<SaltoSettingsActivity> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(SaltoSettingsActivity instance) {
  }

  public static void injectBleScanningRequirementsService(SaltoSettingsActivity instance,
      BleScanningRequirementsService bleScanningRequirementsService) {
    instance.bleScanningRequirementsService = bleScanningRequirementsService;
  }

  public static void injectWebLocalizationService(SaltoSettingsActivity instance,
      TranslationService webLocalizationService) {
    // The TranslationService is stored in the field named webLocalizationService, the same name
    // the rating presenter uses for its translation lookups.
    instance.webLocalizationService = webLocalizationService;
  }

  public static void injectPresenter(SaltoSettingsActivity instance,
      SaltoSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
