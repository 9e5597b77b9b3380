/*
 * Drives the screen for creating a report: it loads the office's parent topics and topics, lets
 * the user pick a topic, an optional contact-point location and a photo, then validates and
 * submits the report. Topic data arrives from the database stream in loadTopicsOffice and goes
 * through onOfficeLoaded, which stores the full topic list in the topics field. The parent-topic
 * picker then filters that list for the topic picker. The contact-point location and map details
 * come back from the location activity and are sent only when the chosen topic has contact points
 * enabled.
 */
package com.belretec.floor.activities.requestCreate;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.requestLocationActivity.MapLocationResponse;
import com.belretec.floor.activities.requestLocationActivity.RequestLocationActivity;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dialogs.BottomSheetMenuDialog;
import com.belretec.floor.dialogs.PhotoPickerDialog;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.helpers.ImageFiles;
import com.belretec.floor.helpers.TopicOfficeHelper;
import com.belretec.floor.models.AssetFile;
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.ParentTopic;
import com.belretec.floor.models.Report;
import com.belretec.floor.models.Topic;
import com.belretec.floor.models.TopicOffice;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.CompanyTopicsOffice;
import com.belretec.floor.models.room.ContactPointLocation;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import timber.log.Timber;

import org.apache.commons.lang3.StringUtils;

public class RequestCreatePresenterImpl extends BasePresenter<RequestCreateView> implements RequestCreatePresenter {

    /**
     * Injected after construction through the members injector, so it is usable from
     * onActivityCreated onward but not inside the constructor.
     */
    @Inject
    AppDatabase database;
    @Inject
    CompanyDataRepository companyApiRepository;

    /**
     * Every topic of the selected office across all parent topics. getTopicsForParent and
     * isContactPointEnabled read it, so it must be assigned before either runs.
     */
    private List<Topic> topics = new ArrayList<>();
    private BottomSheetMenuDialog<Topic> topicPicker = new BottomSheetMenuDialog<>();
    private BottomSheetMenuDialog<ParentTopic> parentTopicPicker;
    /**
     * Set by onLocationResult. It stays null until a location is picked, which makes validateForm
     * reject a contact-point topic.
     */
    private ContactPointLocation contactPointLocation;
    private MapLocationResponse mapLocationResponse;

    @Inject
    RequestCreatePresenterImpl(RequestCreateView requestCreateView) {
        super(requestCreateView);
        // The topic picker is built at field initialisation; here both pickers get their labels
        // and their selection callbacks, which feed the parent-to-topic cascade.
        topicPicker.setLabelProvider((Topic topicIn) -> topicIn.getName());
        topicPicker.setItemSelectedListener(topic -> onTopicSelected(topic));
        parentTopicPicker = new BottomSheetMenuDialog<>();
        parentTopicPicker.setLabelProvider((ParentTopic topic) -> topic.getName());
        parentTopicPicker.setItemSelectedListener(topic -> onParentTopicSelected(topic));

    }

    public void openLocationPicker() {
        Bundle b = RequestLocationActivity.getInstanceBundle(getView().getReport().getOfficeId(), getView().getCompanyKey());
        navigationService.startActivityForResult(RequestLocationActivity.class, this, b, LOCATION_REQ_CODE,
                (intent, resCode) -> onLocationResult(intent, resCode));
    }

    public void onImageClearRequested() {
        if (!clearImageIfEmpty()) {
            showDialog(PhotoPickerDialog.createPhotoPicker(webLocalizationService));
        }
    }

    /**
     * Returns true only when the selected office allows tenant contact points and a loaded topic
     * with this id has them enabled. A missing office, an empty topic list or an unknown id all
     * yield false.
     */
    public boolean isContactPointEnabled(int topicId) {
        CompanyOffice companyOffice = findSelectedOffice();
        if (companyOffice == null) {
            return false;
        }
        if (companyOffice.isEnableContactPointForTenant()) {
            if (topics != null && !topics.isEmpty()) {
                for (Topic topic : topics) {
                    if (topic.getId() == topicId) {
                        return topic.isContactPointEnabled();
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when no location is required (contact points off for the current topic) or one has
     * already been picked. validateForm blocks submission when this is false.
     */
    private boolean needsContactPointLocation() {
        return !isContactPointEnabled(getView().getReport().getTopicId()) || contactPointLocation != null;
    }

    private void submitReport(Report report, String token) {
        // Location data is attached only for contact-point topics; otherwise null is sent even if
        // the user picked a location earlier.
        boolean isCPEnabled = isContactPointEnabled(report.getTopicId());
        getForegroundDisposables().add(apiRepository.addReport(getView().getCompanyKey(), token, report,
                isCPEnabled ? contactPointLocation : null, isCPEnabled ? mapLocationResponse : null,
                new ApiRepository.ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody body) {
                        // Submit was disabled in onSubmitClicked; both callbacks re-enable it so
                        // the form is usable again.
                        getView().setSubmitEnabled(true);
                        showSuccessStatement();
                        hideLoading();
                    }

                    @Override
                    public void onError(ApiException ex) {
                        hideLoading();
                        getView().setSubmitEnabled(true);
                        Throwable t = ex.getThrowable();
                        // A consent refusal ends silently with no failure dialog, though submit
                        // and loading have already been reset above.
                        if (t instanceof ConsentDeniedException) return;
                        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, ex.getMessage());
                    }

                    private void showSuccessStatement() {
                        String reportSuccessDetails = webLocalizationService.getString(R.string.view_31_text_5);
                        showStatementDialog(StatementDialog.KindOfStatement.SUCCESS, reportSuccessDetails)
                                .setDismissListener(di -> dismissSuccessDialog(di));
                    }

                    // Dismissing the success dialog leaves the screen by simulating Back.
                    private void dismissSuccessDialog(DialogInterface di) {
                        getView().getActivity().onBackPressed();
                    }
                }));
    }

    private boolean isImagePickResult(int requestCode, int resultCode) {
        // Only a successful result for request code 100 counts; cancelled picks and other codes
        // are ignored.
        return requestCode == RC_PICK_IMAGE && resultCode == Activity.RESULT_OK;
    }

    private CompanyOffice findSelectedOffice() {
        // Returns the first office whose id matches the report's office id, or null when none
        // does.
        for (CompanyOffice office : getView().getCompanyOffices()) {
            if (office.getId() == getView().getReport().getOfficeId())
                return office;
        }
        return null;
    }

    private static final int RC_PICK_IMAGE = 100;
    private static final int LOCATION_REQ_CODE = 1414;

    @Override
    public void finish() {
        navigationService.finish();
    }

    public void onBackClicked(View view) {
        navigateBack();
    }

    /**
     * Keeps the order of topics. For example, topics with parent ids 1, 2, 1 and id 1 give the
     * first and third.
     */
    private List<Topic> getTopicsForParent(int id) {
        List<Topic> filteredTopics = new ArrayList<>();
        for (Topic topic : topics) {
            if (topic.getParentTopicID() == id) {
                filteredTopics.add(topic);
            }
        }
        return filteredTopics;
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        // Starts the topic stream that fills both pickers; the static texts below are set straight
        // away.
        loadTopicsOffice(getView().getCompanyKey());
        setupFocusListener();
        showOfficeName();
        getView().setLocation(webLocalizationService.getString(R.string.view_4_text_10));
        getView().setDescription(webLocalizationService.getString(R.string.view_4_text_3));
        getView().setDescriptionHint(webLocalizationService.getString(R.string.view_4_text_23));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isImagePickResult(requestCode, resultCode)) {
            try {
                // Any failure loading or saving the image is only logged, so the report keeps its
                // previous photo.
                Bitmap bmp = ImageFiles.loadBitmap(getView().getActivity(), data);
                attachImage(bmp);
            } catch (Throwable t) {
                Timber.e(t);
            }
        }
    }

    @Override
    public void onActivityResumed() {
        super.onActivityResumed();
        // Runs on every resume; the result is discarded and only its error path has a visible
        // effect.
        loadCompanyTopics(getView().getCompanyKey());
    }

    private void setupFocusListener() {
        getView().setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(v, hasFocus));
    }

    private void populateParentTopics(List<ParentTopic> topics) {
        // Sorts the caller's list in place before it becomes the picker's items. Then it
        // pre-selects the first parent and the first of its topics.
        Collections.sort(topics, (topic, topic2) -> compareParentTopics(topic, topic2));
        parentTopicPicker.setItems(topics);
        if (!topics.isEmpty()) {
            List<Topic> filteredTopics = getTopicsForParent(topics.get(0).getId());
            updateTopicSelection(filteredTopics, topics.get(0));
        }
        parentTopicPicker.setBranding(branding);
        getView().setTopicClickListener(v -> showParentTopicPicker(v));
    }

    private void populateTopics(List<Topic> topics) {
        // Sorts the filtered list in place and pre-selects its first topic in the view. An empty
        // list leaves the view's topic unchanged.
        Collections.sort(topics, (topic, topic2) -> compareTopics(topic, topic2));
        topicPicker.setItems(topics);
        if (!topics.isEmpty()) {
            getView().selectTopic(topics.get(0));
        }
        topicPicker.setBranding(branding);
        getView().setContactPointClickListener(v -> showTopicPicker(v));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home only hides the keyboard here; the base class still handles the item because the
            // switch always falls through to the super call.
            case android.R.id.home:
                getView().hideKeyboard();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            getView().hideKeyboard();
        }
    }

    /**
     * Lower-cases and strips accents before comparing, so "Ábaco" sorts before "bar". A plain
     * compareTo would put it after, because 'Á' is greater than 'b'.
     */
    private static int compareParentTopics(ParentTopic topic1, ParentTopic topic2) {
        return StringUtils.stripAccents(topic1.getName().toLowerCase()).compareTo(
                StringUtils.stripAccents(topic2.getName().toLowerCase()));
    }

    public void onSubmitClicked() {
        // Disabled first to block repeated taps. It is re-enabled when validation fails or when
        // the API callback returns.
        getView().setSubmitEnabled(false);
        if (!validateForm()) {
            getView().setSubmitEnabled(true);
            return;
        }
        showLoading(true);
        submitReport(getView().getReport(), AppUtils.getExternalToken(getView().getActivity()));
    }

    private void showParentTopicPicker(View v) {
        // The isAdded guard keeps a second tap from showing the sheet again while it is already
        // open.
        if (!parentTopicPicker.isAdded()) {
            parentTopicPicker.display(this);
        }
    }

    private static int compareTopics(Topic topic1, Topic topic2) {
        return StringUtils.stripAccents(topic1.getName().toLowerCase()).compareTo(
                StringUtils.stripAccents(topic2.getName().toLowerCase()));
    }

    private void showTopicPicker(View v) {
        if (!topicPicker.isAdded()) {
            topicPicker.display(this);
        }
    }

    private void onTopicSelected(Topic topic) {
        getView().selectTopic(topic);
    }

    private void onErrorDialogDismissed(DialogInterface di) {
        getView().getActivity().onBackPressed();
    }

    private void loadTopicsOffice(String companyKey) {
        // combineLatest over a one-element list only maps each emission of the single DAO stream
        // through extractOffice; the query runs on the IO scheduler and results arrive on the main
        // thread.
        List<io.reactivex.Flowable<CompanyTopicsOffice>> observables = Collections.singletonList(
                database.companyTopicsOfficeDao().getByCompanyKey(companyKey)
        );
        getForegroundDisposables().add(io.reactivex.Flowable.combineLatest(
                observables,
                data -> extractOffice(data)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        office -> onOfficeLoaded(office)));
    }

    private void loadCompanyTopics(String companyKey) {
        getForegroundDisposables()
                .add(companyApiRepository.getCompanyTopicsOffice(companyKey)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        office -> ignoreOffice(office),
                                        throwable -> onLoadError(throwable)));
    }

    private void onLocationResult(Intent intent, int requestCode) {
        // Nothing is stored unless the intent carries extras and the second argument equals 1414.
        if (intent == null || intent.getExtras() == null || requestCode != LOCATION_REQ_CODE) {
            return;
        }

        // Both extras are replaced together, so a result without details clears any earlier map
        // response.
        contactPointLocation = intent.getParcelableExtra("LOCATION_KEY");
        mapLocationResponse = intent.getParcelableExtra("LOCATION_DETAILS_KEY");
        if (contactPointLocation == null) return;
        getView().showContactPointLocation(contactPointLocation);
    }

    private boolean validateForm() {
        // The description check runs first, so with both problems present only the description is
        // flagged.
        if (!hasDescription()) {
            getView().markDescriptionInvalid();
            return false;
        }

        if (!needsContactPointLocation()) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_4_text_22));
            return false;
        }

        return true;
    }

    private void onLoadError(Throwable throwable) {
        if (throwable instanceof ConsentDeniedException) {
            return;
        }

        String errorMessage;
        // The message depends only on connectivity at the moment of failure: one text when
        // offline, another otherwise.
        boolean isNetworkConnected = AppUtils.isNetworkConnected(getView().getActivity());
        if (!isNetworkConnected) {
            errorMessage = webLocalizationService.getString(R.string.view_0_text_1);
        } else {
            errorMessage = webLocalizationService.getString(R.string.view_0_text_2);
        }

        // Dismissing the error dialog leaves the screen, since the form cannot work without topic
        // data.
        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, errorMessage)
                .setDismissListener(di -> onErrorDialogDismissed(di));
    }

    private static void ignoreOffice(CompanyTopicsOffice companyTopicsOffice) throws Exception {
        //We do not need it
    }

    private static CompanyTopicsOffice extractOffice(Object[] o) throws Exception {
        // Element 0 is the only source combined in loadTopicsOffice.
        return (CompanyTopicsOffice) o[0];
    }

    private void onOfficeLoaded(CompanyTopicsOffice office) throws Exception {
        // When the report's office has no topic entry, nothing changes and the pickers keep their
        // previous items.
        TopicOffice firstTopicOffice = TopicOfficeHelper.findTopicOffice(office, getView().getReport().getOfficeId());
        if (firstTopicOffice != null) {
            // Assigned before populateParentTopics, which filters this field by the first parent's
            // id.
            RequestCreatePresenterImpl.this.topics = firstTopicOffice.getTopics();
            List<ParentTopic> parentTopics = firstTopicOffice.getParentTopics();
            populateParentTopics(parentTopics);
            if (!parentTopics.isEmpty()) {
                // This repeats the first-parent selection, so the topic picker also gets the
                // filtered items and its click listener.
                onParentTopicSelected(parentTopics.get(0));
            }
        }
    }

    private void onParentTopicSelected(ParentTopic topic) {
        List<Topic> filteredTopics = getTopicsForParent(topic.getId());
        populateTopics(filteredTopics);
        updateTopicSelection(filteredTopics, topic);
    }

    private void updateTopicSelection(List<Topic> filteredTopics, ParentTopic parentTopic) {
        // An empty filtered list still updates the parent and passes null as the topic.
        if (!filteredTopics.isEmpty()) {
            getView().updateTopicSelection(parentTopic, filteredTopics.get(0));
        } else {
            getView().updateTopicSelection(parentTopic, null);
        }
    }

    private void showOfficeName() {
        // Every office with a matching id sets the subject, so the last match wins. With no match
        // the subject is left as it was.
        for (CompanyOffice office : getView().getCompanyOffices()) {
            if (office.getId() == getView().getReport().getOfficeId()) {
                getView().setSubject(office.getName());
            }
        }
    }

    private void attachImage(Bitmap source) {
        // The image is written as a scaled PNG to the report file, and that file's path, not the
        // bitmap, is stored in the report.
        AssetFile reportFile = ImageFiles.getReportFile();
        ImageFiles.saveScaledPng(reportFile.getAbsolutePath(), source);

        RequestCreateView view = getView();
        view.showPhoto(reportFile);
        view.setImagePath(reportFile.getAbsolutePath());
        view.refreshPhoto();
    }

    /**
     * Despite the name, this clears an existing image: it deletes the file, resets the view and
     * returns true when an image path is set. It returns false when no path is set, which makes
     * the caller open the photo picker instead.
     */
    private boolean clearImageIfEmpty() {
        RequestCreateView view = getView();
        Report currentReport = view.getReport();
        if (!AppUtils.isBlank(currentReport.getImagePath())) {
            ImageFiles.deleteIfExists(currentReport.getImagePath());
            view.showPhoto(null);
            view.setImagePath(null);
            view.refreshPhoto();
            return true;
        }
        return false;
    }
    private boolean hasDescription() {
        // A description of only whitespace is treated as missing.
        return !AppUtils.isBlank(getView().getReport().getDescription().trim());
    }

}
