// Stand-in for the beacon vendor's requirements wizard library (not served by any registry).
package com.estimote.mustard.rx_goodness.rx_requirements_wizard;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface RequirementsWizard {
    void fulfillRequirements(Context context,
                             Function0<Unit> onRequirementsFulfilled,
                             Function1<List<Requirement>, Unit> onRequirementsMissing,
                             Function1<Throwable, Unit> onError);
}
