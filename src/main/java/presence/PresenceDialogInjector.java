package presence;

import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;
import presence.dialogs.PresenceDialog;

public final class PresenceDialogInjector implements MembersInjector<PresenceDialog> {
    // Fields are injected through the static methods below.
    @Override
    public void injectMembers(PresenceDialog instance) {
    }

    public static void injectTranslationService(PresenceDialog instance, TranslationService translationService) {
        instance.translationService = translationService;
    }

    public static void injectFloorRepository(PresenceDialog instance, FloorRepository floorRepository) {
        instance.floorRepository = floorRepository;
    }
}
