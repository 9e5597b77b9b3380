/*
 * Holds final references to an action bar, a title TextView, a description text view, a ScrollView
 * and an action button, plus four bindable variables: a test result, branding, a details flag and
 * the activity. Each variable has an abstract setter, so a concrete subclass carries the logic
 * that maps them onto the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.testResultDetails.TestResultDetailsActivity;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.TestResult;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

public abstract class TestResultDetailsBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FontedTextView descriptionText;

    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final FontedButton actionButton;

    @Bindable
    protected TestResult testResult;

    @Bindable
    protected Branding branding;

    /**
     * A boxed Boolean, so it can hold null as well as true and false, and setShowDetails accepts
     * null.
     */
    @Bindable
    protected Boolean showDetails;

    @Bindable
    protected TestResultDetailsActivity activity;

    /**
     * The base constructor runs first, and each final view field is then assigned once from the
     * matching parameter.
     */
    protected TestResultDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FontedActionbar actionbar, TextView titleText, FontedTextView descriptionText, ScrollView contentScroll, FontedButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.contentScroll = contentScroll;
        this.actionButton = actionButton;
    }

    public abstract void setTestResult(@Nullable TestResult testResult);

    public abstract void setBranding(@Nullable Branding branding);

    public abstract void setShowDetails(@Nullable Boolean showDetails);

    public abstract void setActivity(@Nullable TestResultDetailsActivity activity);
}
