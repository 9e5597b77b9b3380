/*
 * Drives the picture contest screen. On activity creation it disables voting, installs a vertical
 * list with an adapter that reports picks back here, and then fetches contest data for the view's
 * company key. A response passes through a chain of checks, and the first check that fails shows a
 * dialog whose dismissal finishes the screen. On success the adapter gets the images and the
 * previously voted id, and the view gets the title and description. Picking an image enables
 * voting; vote sends the picked image's id and goes back once the success dialog is dismissed.
 */
package com.belretec.floor.activities.conference.pictureContest;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.adapters.PictureContestAdapter;
import com.belretec.floor.api.ApiRepository.ApiCallback;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.models.GetContestPicturesResponse;
import com.belretec.floor.models.PictureContestImage;
import com.belretec.officeapp.belretec.R;

import java.text.DateFormat;
import java.util.Date;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import timber.log.Timber;

public class PictureContestPresenterImpl extends BasePresenter<PictureContestView> implements PictureContestPresenter, PictureContestAdapter.OnImageSelectedListener {

    /**
     * Created in onActivityCreated before loadPictures runs, since the success callback writes
     * into it.
     */
    private PictureContestAdapter adapter;

    @Inject
    public PictureContestPresenterImpl(final PictureContestView view) {
        super(view);
    }

    private void loadPictures() {
        // The loading indicator is shown before the request and hidden on each path out: success,
        // error, and every failed validation check.
        showLoading(false);
        getBackgroundDisposables().add(
                apiRepository.getContestImages(getView().getCompanyKey(), new ApiCallback<GetContestPicturesResponse>() {
                    @Override
                    public void onSuccess(final GetContestPicturesResponse response) {
                        if (!validateResponse(response)) {
                            return;
                        }
                        // The items are set before setSelectedId, so the adapter already holds the
                        // list when the voted image's id is marked.
                        adapter.setItems(response.getPictureContestImageList());
                        getView().setTitle(response.getTitle());
                        getView().setDescription(response.getDescription());
                        adapter.setSelectedId(response.getVotedImageId());
                        hideLoading();
                    }

                    @Override
                    public void onError(final ApiException error) {
                        Timber.e(error);
                        hideLoading();
                        // Passing a null listener means dismissing the error dialog leaves the
                        // screen open.
                        showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, error, null);
                    }
                }));

    }

    /**
     * Returns true only when every check passes. Each failing check shows its own dialog, hides
     * the loading indicator and the content, and returns false, so onSuccess stops before touching
     * the adapter. The null check has to come first because every later check dereferences the
     * response, and the null-date check has to precede the before/after comparisons.
     */
    private boolean validateResponse(final GetContestPicturesResponse response) {
        if (response == null) {
            showStatementDialog(
                    StatementDialog.KindOfStatement.NEUTRAL,
                    webLocalizationService.getText(R.string.view_67_text_9),
                    new StatementDialog.DismissListener() {
                        @Override
                        public void onDismiss(final DialogInterface dialog) {
                            finish();
                        }
                    }
            );
            hideLoading();
            getView().hideContent();
            return false;
        }
        if (response.getStartDate() == null || response.getEndDate() == null) {
            showStatementDialog(
                    StatementDialog.KindOfStatement.FAILURE,
                    webLocalizationService.getText(R.string.view_0_text_2),
                    new StatementDialog.DismissListener() {
                        @Override
                        public void onDismiss(final DialogInterface dialog) {
                            finish();
                        }
                    }
            );
            hideLoading();
            getView().hideContent();
            return false;
        }
        // Example: if the start date is tomorrow at 10:00, now is before it, and the dialog shows
        // a localized text followed by that start date in medium-date, short-time form.
        if (new Date().before(response.getStartDate())) {
            // DateFormat.getDateTimeInstance formats in the device's default locale and time zone.
            final String date = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(response.getStartDate());
            showStatementDialog(
                    StatementDialog.KindOfStatement.NEUTRAL, webLocalizationService.getText(R.string.view_67_text_7) + " " + date,
                    new StatementDialog.DismissListener() {
                        @Override
                        public void onDismiss(final DialogInterface dialog) {
                            finish();
                        }
                    }
            );
            hideLoading();
            getView().hideContent();
            return false;
        }
        // before and after are both strict, so the contest counts as open at exactly the start
        // instant and at exactly the end instant.
        if (new Date().after(response.getEndDate())) {
            showStatementDialog(
                    StatementDialog.KindOfStatement.NEUTRAL,
                    webLocalizationService.getText(R.string.view_67_text_8),
                    new StatementDialog.DismissListener() {
                        @Override
                        public void onDismiss(final DialogInterface dialog) {
                            finish();
                        }
                    }
            );
            hideLoading();
            getView().hideContent();
            return false;
        }
        // TextUtils.isEmpty treats null and "" alike, so either a missing or a blank title or
        // description is rejected.
        if (TextUtils.isEmpty(response.getTitle()) || TextUtils.isEmpty(response.getDescription())) {
            showStatementDialog(
                    StatementDialog.KindOfStatement.NEUTRAL,
                    webLocalizationService.getText(R.string.view_67_text_9),
                    new StatementDialog.DismissListener() {
                        @Override
                        public void onDismiss(final DialogInterface dialog) {
                            finish();
                        }
                    }
            );
            hideLoading();
            getView().hideContent();
            return false;
        }

        // An empty image list is rejected here; the list itself must be non-null, or size()
        // throws.
        if (response.getPictureContestImageList().size() == 0) {
            showStatementDialog(
                    StatementDialog.KindOfStatement.NEUTRAL,
                    webLocalizationService.getText(R.string.view_67_text_9),
                    new StatementDialog.DismissListener() {
                        @Override
                        public void onDismiss(final DialogInterface dialog) {
                            finish();
                        }
                    }
            );
            hideLoading();
            getView().hideContent();
            return false;
        }

        return true;
    }

    @Override
    public void onImageSelected(final PictureContestImage image) {
        getView().setSelectedImage(image);
        getView().setVoteEnabled(true);
    }

    @Override
    public void vote() {
        // Whatever onImageSelected last stored in the view; the button stays disabled until that
        // has happened at least once.
        final PictureContestImage image = getView().getSelectedImage();
        getForegroundDisposables().add(
                apiRepository.sendPictureContestVote(
                        getView().getCompanyKey(), image.getId(), new ApiCallback<ResponseBody>() {
                            @Override
                            public void onSuccess(final ResponseBody response) {
                                final String message = webLocalizationService.getText(R.string.view_67_text_5);
                                showStatementDialog(StatementDialog.KindOfStatement.SUCCESS, message)
                                        .setDismissListener(new StatementDialog.DismissListener() {
                                            @Override
                                            public void onDismiss(final DialogInterface dialog) {
                                                // After the success dialog is dismissed, the
                                                // activity goes back as if the user pressed Back.
                                                getView().getActivity().onBackPressed();
                                            }
                                        });
                            }

                            @Override
                            public void onError(final ApiException error) {
                                Timber.e(error);
                                hideLoading();
                                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, error, null);
                            }

                        }));
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        getView().setVoteEnabled(false);
        // The adapter gets the inherited branding and this presenter as its
        // OnImageSelectedListener.
        adapter = new PictureContestAdapter(branding, this);
        // LinearLayoutManager defaults to a vertical list.
        getView().setLayoutManager(new LinearLayoutManager(getView().getActivity()));
        getView().setAdapter(adapter);
        // Loading starts only after the adapter is attached, because the success callback fills
        // that same adapter.
        loadPictures();
    }

}
