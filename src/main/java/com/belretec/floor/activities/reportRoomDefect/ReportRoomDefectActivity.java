/*
 * Shows the room defect form: six equipment check boxes, a description field and a send button,
 * all reached through the data binding made in initBindings. createArguments writes the
 * credentials and poiId that readArgumentsData reads back under the same keys. A send click goes
 * to the injected presenter. The presenter then calls isFormValid, buildRoomDefectBody and
 * getCompanyKey here to check the form and build the request. Every method that touches a widget
 * needs the binding to exist first.
 */
package com.belretec.floor.activities.reportRoomDefect;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.RoomDefectBody;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import app.branding.ViewBranding;
import app.databinding.ReportRoomDefectBinding;

public class ReportRoomDefectActivity extends BaseActivity implements ReportRoomDefectView {

    @Inject
    ReportRoomDefectPresenterImpl presenter; 

    private ReportRoomDefectBinding binding; 
    private UserCredentials credentials; 
    private int poiId; 

    /**
     * The two keys that readArgumentsData reads must match the ones written here.
     */
    public static Bundle createArguments(UserCredentials credentials, int poiId, String brandingColour) { 
        Bundle bundle = new Bundle(); 

        bundle.putSerializable("USER_CREDENTIALS", credentials); 
        bundle.putInt("POI_ID_KEY", poiId); 
        bundle.putString("branding_colour", brandingColour); 

        return bundle; 
    } 

    /**
     * Returns true as soon as any one of the six boxes is ticked, and false only when none is. The
     * order of the checks does not change the result.
     */
    private boolean isAnyEquipmentChecked() {
        if (binding.boardCheckBox.isChecked()) {
            return true;
        }
        if (binding.flipchartCheckBox.isChecked()) {
            return true;
        }
        if (binding.projectorCheckBox.isChecked()) {
            return true;
        }
        if (binding.teleconferenceCheckBox.isChecked()) {
            return true;
        }
        if (binding.videoconferencingCheckBox.isChecked()) {
            return true;
        }
        if (binding.tvCheckBox.isChecked()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isFormValid() {
        // The form passes with a non-empty description or a ticked box. Example: empty text with
        // only the projector ticked gives false || true, so true. Empty text and no boxes gives
        // false. A single space counts as non-empty because the text is not trimmed.
        return !binding.descriptionEditText.getText().toString().isEmpty() || isAnyEquipmentChecked();
    }

    @Override
    public RoomDefectBody buildRoomDefectBody() {
        // Reads the current widget state into a new body and adds the poiId taken from the intent,
        // so each call reflects whatever is on screen at that moment.
        RoomDefectBody roomDefectBody = new RoomDefectBody();
        roomDefectBody.setBoard(binding.boardCheckBox.isChecked());
        roomDefectBody.setFlipchart(binding.flipchartCheckBox.isChecked());
        roomDefectBody.setProjector(binding.projectorCheckBox.isChecked());
        roomDefectBody.setTeleconferenceSystem(binding.teleconferenceCheckBox.isChecked());
        roomDefectBody.setVideoconferencingSystem(binding.videoconferencingCheckBox.isChecked());
        roomDefectBody.setTv(binding.tvCheckBox.isChecked());
        roomDefectBody.setDescription(binding.descriptionEditText.getText().toString());
        roomDefectBody.setPoiId(poiId);
        return roomDefectBody; 
    }

    @Override
    public String getCompanyKey() {
        // Depends on readArgumentsData having stored the credentials. If USER_CREDENTIALS was
        // absent, this field is null and the call fails.
        return credentials.getCompanyKey(); 
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    } 

    @Override 
    protected int getLayoutId() { 
        return R.layout.activity_report_room_defect; 
    }

    @Override 
    protected void initBindings() { 
        // Sets the inflated layout as the content view. The returned binding is the one every
        // other method reads, and the layout gets this activity as its ReportRoomDefectView
        // variable.
        binding = DataBindingUtil.setContentView(this, getLayoutId()); 
        binding.setReportRoomDefectView(this); 
    } 


    @Override
    public void onSendReport(View view) {
        presenter.submitReport(); 
    }

    @Override 
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) { 
        // Builds the subcomponent with a module that offers this activity as the
        // ReportRoomDefectView, then injects the presenter field.
        activitySubcomponent.injectReportRoomDefect(new ReportRoomDefectModule(this)).inject(this); 
    } 

    @Override 
    protected void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); 
    } 


    @Override 
    protected void readArgumentsData() { 
        credentials = (UserCredentials) getIntent().getExtras().getSerializable("USER_CREDENTIALS");
        // If POI_ID_KEY is missing, getInt returns 0, and that 0 then goes into the request body
        // as poiId.
        poiId = getIntent().getExtras().getInt("POI_ID_KEY");
    } 

    @Override 
    public void onBackPressed() { 
        super.onBackPressed(); 
    } 

    @Override 
    public void setupBranding(@Nullable Branding branding) {
        // With null branding nothing is styled, and every view keeps its layout defaults.
        if (branding != null) { 
            ViewBranding.setViewBackgroundColor(binding.getRoot(), branding.getColorMain()); 

            ViewBranding.brandStatusBar(this, branding); 
            ViewBranding.brandActionBar(getSupportActionBar(), branding); 

            ViewBranding.brandView(binding.sendButton, branding); 

            ViewBranding.brandCheckBoxDefault(binding.boardCheckBox, branding);
            ViewBranding.brandCheckBoxDefault(binding.flipchartCheckBox, branding);
            ViewBranding.brandCheckBoxDefault(binding.projectorCheckBox, branding);
            ViewBranding.brandCheckBoxDefault(binding.teleconferenceCheckBox, branding);
            ViewBranding.brandCheckBoxDefault(binding.tvCheckBox, branding);
            ViewBranding.brandCheckBoxDefault(binding.videoconferencingCheckBox, branding);

            ViewBranding.brandTextView(binding.headerTextView, branding);
            ViewBranding.brandEditText(binding.descriptionEditText, branding);
            ViewBranding.brandTextView(binding.footerTextView, branding);

            ViewBranding.brandView(binding.sendButton, branding);
        }
    }
}
