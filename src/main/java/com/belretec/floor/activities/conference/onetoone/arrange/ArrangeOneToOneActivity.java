/*
 * Screen for booking a one-to-one meeting: the user picks a participant, then a day and a time
 * slot, and submits. The activity owns the widgets and forwards clicks to the presenter, which
 * sets every label, enabled flag and the submit button back through the ArrangeOneToOneView
 * methods. The activity holds two pieces of state: the credentials read from the start arguments,
 * and the selected participant, which the presenter reads back through getSelectedParticipant. The
 * binding must exist before any view setter runs, since each setter dereferences it.
 */
package com.belretec.floor.activities.conference.onetoone.arrange;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.branding.ViewBranding;
import app.databinding.ArrangeOneToOneBinding;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.dialogs.OneToOnePersonPickerDialog;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.DateRange;
import com.belretec.floor.models.OneToOneParticipant;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

public class ArrangeOneToOneActivity extends BaseActivity implements ArrangeOneToOneView {

    /**
     * Bundle keys. createArguments writes under these strings and readArgumentsData reads under
     * them, so changing only one side loses the value.
     */
    private static final String USER_CREDENTIALS = "USER_CREDENTIALS";
    private static final String PRE_SELECTED_USER = "preselectedUser";

    private UserCredentials userCredentials;

    @Inject
    ArrangeOneToOnePresenterContract presenter;

    private ArrangeOneToOneBinding binding;

    /**
     * Null until a participant is either preselected through the arguments or chosen in the picker
     * dialog. setLoading and setParticipantText use null to decide whether the participant label
     * may still be overwritten.
     */
    @Nullable
    private OneToOneParticipant selectedParticipant;

    /**
     * Both values are stored as Serializable. A null participant is stored as well and reads back
     * as null, which is how createArgumentsWithoutParticipant opens the screen with no
     * preselection.
     */
    public static Bundle createArguments(UserCredentials userCredentials, OneToOneParticipant preselectedUser) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(USER_CREDENTIALS, userCredentials);
        arguments.putSerializable(PRE_SELECTED_USER, preselectedUser);
        return arguments;
    }

    public static Bundle createArgumentsWithoutParticipant(UserCredentials userCredentials) {
        return createArguments(userCredentials, null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void readArgumentsData() {
        // Assumes the intent carries extras; both values are cast back from the Serializable
        // entries written under the same keys by createArguments.
        Bundle bundle = getIntent().getExtras();
        userCredentials = (UserCredentials) bundle.getSerializable(USER_CREDENTIALS);
        selectedParticipant = (OneToOneParticipant) bundle.getSerializable(PRE_SELECTED_USER);
    }

    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        binding.setActivity(this);

        // emptyText is the time-slot field and dateText is the day field, as the setStartDateText
        // and setEndDateText setters show. Each click opens the matching bottom-sheet picker and
        // routes the chosen range to the presenter, which updates the labels and the submit state.
        binding.emptyText.setOnClickListener(view ->
                presenter.showStartDatePicker(dateRangeOneToOne -> {
                    presenter.onStartDateSelected(dateRangeOneToOne);
                })
        );
        binding.dateText.setOnClickListener(view ->
                presenter.showEndDatePicker(dateRangeOneToOne -> {
                    presenter.onEndDateSelected(dateRangeOneToOne);
                })
        );
        binding.arrangeButton.setOnClickListener(view ->
                presenter.submitRequest());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_arrange_one_to_one;
    }

    @Nullable
    @Override
    public OneToOneParticipant getSelectedParticipant() {
        return selectedParticipant;
    }

    @Override
    public boolean hasSelectedParticipant() {
        return selectedParticipant != null;
    }

    @Override
    public void setEndDateEnabled(boolean enabled) {
        binding.dateText.setEnabled(enabled);
    }

    @Override
    public void setLoading(boolean loading) {
        // Hiding the progress bar also restores the hint on the participant label, but only when
        // nobody is selected, so a name already shown is kept.
        if (loading) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);

            if (selectedParticipant == null) {
                String participantHint = presenter.getWebLocalizationService().getText(R.string.view_66_text_11);
                binding.statusText.setText(participantHint);
            }
        }
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    public UserCredentials getUserCredentials() {
        return userCredentials;
    }

    @Override
    public void setSubmitVisible(boolean visible) {
        binding.arrangeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setParticipantEnabled(boolean enabled) {
        binding.statusText.setEnabled(enabled);
    }

    @Override
    public void setStartDateEnabled(boolean enabled) {
        binding.emptyText.setEnabled(enabled);
    }

    @Override
    public void setupBranding(Branding branding) {
        // With null branding the default look is left untouched.
        if (branding != null) {
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            ViewBranding.brandView(binding.arrangeButton, branding);
            ViewBranding.setViewBackgroundColor(binding.getRoot(), branding.getColorMain());

            ViewBranding.brandTextView(binding.hostText, branding);
            ViewBranding.brandTextView(binding.timeText, branding);
            ViewBranding.brandTextBackground(binding.dateText, branding);
            ViewBranding.brandTextView(binding.locationText, branding);
            ViewBranding.brandTextBackground(binding.emptyText, branding);
            ViewBranding.brandView(binding.arrangeButton, branding);
            ViewBranding.brandTextBackground(binding.statusText, branding);
            ViewBranding.brandProgressBar(binding.progressBar, branding);
            tintDrawables(binding.statusText, branding.getColorPrimaryForeground());
        }
    }

    /**
     * Applies an SRC_IN color filter to each of the four relative compound drawables (start, top,
     * end, bottom), so the icons take the tint color but keep their shape. Empty slots come back
     * as null and are skipped.
     */
    private void tintDrawables(TextView view, int tintColor) {
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
            }
        }
    }


    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        // Builds the screen's subcomponent around a module that hands out this activity as the
        // view, then fills the injected presenter field. The presenter stays null until this runs.
        activitySubcomponent
                .injectOneToOneArrange(new ArrangeOneToOneModule(this))
                .inject(this);
    }

    @Override
    public void setStartDateText(String startDateText) {
        binding.emptyText.setText(startDateText);
    }

    @Override
    public void setEndDateText(String endDateText) {
        binding.dateText.setText(endDateText);
    }

    @Override
    public void setParticipantText(String participantText) {
        // The presenter's resetDateLabels also calls this method, so the guard stops it from
        // replacing a selected participant's name with the hint.
        if (selectedParticipant == null) {
            binding.statusText.setText(participantText);
        }
    }

    @Override
    public void onParticipantChanged(OneToOneParticipant participant) {
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        binding.arrangeButton.setEnabled(enabled);
    }

    /**
     * Opens the picker dialog with the presenter's current participant list. The result listener
     * is tied to the dialog's lifecycle and keyed "selectedUser". The chosen participant is stored
     * and its full name is shown. The presenter is then told, so it clears the old dates and loads
     * that participant's free hours.
     */
    public void showPersonPicker() {
        DialogFragment dialog = OneToOnePersonPickerDialog.newInstance(presenter.getParticipants(), presenter.getBranding());
        dialog.show(getSupportFragmentManager(), this.getClass().getSimpleName());

        getSupportFragmentManager().setFragmentResultListener("selectedUser", dialog, (String resultKey, Bundle result) -> {
            if (resultKey.equals("selectedUser")) {
                OneToOneParticipant participant = (OneToOneParticipant) result.getSerializable("selectedUser");
                selectedParticipant = participant;
                binding.statusText.setText(participant.getFullName());
                presenter.onParticipantSelected(participant);
            }
        });
    }
}
