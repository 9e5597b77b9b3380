package testresult.di;

import com.belretec.floor.activities.testResultDetails.TestResultDetailsActivity;

public final class TestResultDetailsActivityInjector {

    public static void injectPresenter(TestResultDetailsActivity instance, TestResultShareView presenter) {
        instance.presenter = presenter;
    }
}
