package app.userresults;

import com.belretec.floor.activities.userResultsRegister.UserResultsRegisterActivity;

public final class UserResultsRegisterActivityInjector {

    public static void injectPresenter(UserResultsRegisterActivity instance, DateSlotView presenter) {
        instance.presenter = presenter;
    }
}
