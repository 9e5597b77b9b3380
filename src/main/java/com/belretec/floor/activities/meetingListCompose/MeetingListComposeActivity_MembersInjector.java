/*
 * Holds the field setters for MeetingListComposeActivity: one stores a ViewModelFactory in
 * viewModelFactory, the other a TranslationService in webLocalizationService.
 */
package com.belretec.floor.activities.meetingListCompose;

import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.ViewModelFactory;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingListComposeActivity_MembersInjector implements MembersInjector<MeetingListComposeActivity> {
  // The component sets the fields through the static methods below.
  @Override
  public void injectMembers(MeetingListComposeActivity instance) {
  }

  // Static, so the field can be set without creating an injector instance.
  public static void injectViewModelFactory(MeetingListComposeActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Leaves viewModelFactory untouched; the two setters are independent.
  public static void injectWebLocalizationService(MeetingListComposeActivity instance,
      TranslationService webLocalizationService) {
    instance.webLocalizationService = webLocalizationService;
  }
}
