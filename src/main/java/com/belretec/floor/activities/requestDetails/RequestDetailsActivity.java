/*
 * Shows a single report request with its status badge, assignee, office, photo and comment thread,
 * and lets the user post a comment. Launch extras packed by createArguments are read in
 * readArgumentsData. initBindings creates the binding before the presenter handles the intent, and
 * the presenter then pushes data back through the RequestDetailsView methods. The fields request,
 * branding, photoHidden and statusNames carry state between those calls, so setStatusNames should
 * come before showRequest, and hidePhoto before setupBranding. A send click validates the comment
 * field, escapes the text and hands it to the presenter with the current request.
 */
package com.belretec.floor.activities.requestDetails;

import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.branding.ViewBranding;
import app.databinding.RequestDetailsBinding;
import app.images.AvatarLoader;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.adapters.ReportRequestMessageAdapter;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.RaportAssignUser;
import com.belretec.floor.models.ReportRequest;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class RequestDetailsActivity
        extends BaseActivity
        implements RequestDetailsView {

    /**
     * Injected through RequestDetailsModule in setupDependencies; it receives the launch intent
     * and outgoing comments.
     */
    @Inject
    RequestDetailsPresenterImpl presenter;

    /**
     * Loads the first assignee's avatar in showRequest when that user has a photo URL.
     */
    @Inject
    AvatarLoader imageLoader;

    private RequestDetailsBinding binding;
    private UserCredentials credentials;
    /**
     * These two flags come from the launch extras and stay false when the intent has no extras.
     */
    private boolean jiraEnabled;
    private boolean commentsAllowed;
    private UserCompanyProfile companyProfile;
    /**
     * Set only by showRequest and null until then; updateAssignControls and refreshBinding check
     * for null before using it.
     */
    private ReportRequest request;
    /**
     * Kept by setupBranding so that later input restyling in showDefaultInputStyle uses the brand
     * colors; null means the default resource colors are used.
     */
    private Branding branding;
    /**
     * Set only by hidePhoto and not reset by showPhoto; applyBrandingBackground recolors the
     * avatar background only while this is true.
     */
    private boolean photoHidden;
    /**
     * Lookup from status code to label; it starts empty and setStatusNames replaces it as a whole,
     * so a status absent from the map gives a null label.
     */
    private Map<Integer, String> statusNames = new TreeMap<>();

    /**
     * Applies brand colors to the comment field: the unselected foreground for the border and
     * hint, and the primary foreground for the text and cursor. Does nothing when branding is
     * null.
     */
    private void styleCommentInput(Branding branding) {
        if (branding == null) return;

        int primaryColor = branding.getColorPrimaryForeground();
        int unselectedColor = branding.getColorUnselectedForeground();
        setBorderColor(binding.commentField, unselectedColor);

        int primaryColorType = branding.getColorPrimaryForeground();
        binding.commentField.setTextColor(primaryColorType);
        binding.commentField.setHintTextColor(branding.getColorUnselectedForeground());
        // setTextCursorDrawable exists only from API 29, so older devices keep the theme's cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.commentField.setTextCursorDrawable(null);
            Drawable cursor = createCursorDrawable(primaryColor);
            binding.commentField.setTextCursorDrawable(cursor);
        }
    }

    /**
     * Colors the status badge (actionLayout2), the status label text and the status icon from
     * three color resources per status code; any code outside 1 to 5 falls back to the grey set.
     */
    private void applyStatusStyle(int status) {
        int bg;
        int text;
        int border;

        switch (status) {
            case 1: // Dodany
                bg = ContextCompat.getColor(this, R.color.status_new_background);
                text = ContextCompat.getColor(this, R.color.status_new_text);
                border = ContextCompat.getColor(this, R.color.status_new_border);
                break;

            case 2: // Przekazany do realizacji
                bg = ContextCompat.getColor(this, R.color.status_to_realize_background);
                text = ContextCompat.getColor(this, R.color.status_to_realize_text);
                border = ContextCompat.getColor(this, R.color.status_to_realize_border);
                break;

            case 3: // W trakcie realizacji
                bg = ContextCompat.getColor(this, R.color.status_in_progress_background);
                text = ContextCompat.getColor(this, R.color.status_in_progress_text);
                border = ContextCompat.getColor(this, R.color.status_in_progress_border);
                break;

            case 4: // Zrealizowany
                bg = ContextCompat.getColor(this, R.color.status_realized_background);
                text = ContextCompat.getColor(this, R.color.status_realized_text);
                border = ContextCompat.getColor(this, R.color.status_realized_border);
                break;

            case 5: // Odrzucony
                bg = ContextCompat.getColor(this, R.color.status_rejected_background);
                text = ContextCompat.getColor(this, R.color.status_rejected_text);
                border = ContextCompat.getColor(this, R.color.status_rejected_border);
                break;

            default: // nieznane
                bg = ContextCompat.getColor(this, R.color.grey_100);
                text = ContextCompat.getColor(this, R.color.grey_700);
                border = ContextCompat.getColor(this, R.color.grey_300);
                break;
        }

        // Tworzymy drawable z kształtem oraz przypisujemy
        GradientDrawable shape = new GradientDrawable();
        // A new drawable is built on each call, so the badge's previous background is replaced. At
        // density 2.5 the radius is 30 px and the stroke is (int) 2.5 = 2 px.
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(12 * getResources().getDisplayMetrics().density);
        shape.setColor(bg); // kolor tła
        shape.setStroke((int) (1 * getResources().getDisplayMetrics().density), border); // obramowanie

        binding.actionLayout2.setBackground(shape);

        binding.requesterText.setTextColor(text);
        // SRC_IN keeps the icon's shape but paints it entirely in the status text color.
        binding.statusIcon.setColorFilter(text, android.graphics.PorterDuff.Mode.SRC_IN);
    }

    /**
     * Packs the launch extras, and the keys must match those read in readArgumentsData. That
     * method reads the four non-request keys; the request stored under "data" is not read there,
     * and the whole intent goes to presenter.handleIntent instead.
     */
    public static Bundle createArguments(ReportRequest request,
                                         UserCredentials credentials,
                                         boolean jira,
                                         boolean comments,
                                         UserCompanyProfile companyProfile) {
        Bundle arguments = new Bundle();

        arguments.putSerializable("data", request);
        arguments.putSerializable("USER_CREDENTIALS", credentials);
        arguments.putBoolean("JIRA", jira);
        arguments.putSerializable("USER_COMPANY_PROFILE_KEY", companyProfile);
        arguments.putBoolean("allow_comments_key", comments);

        return arguments;
    }

    /**
     * The cursor is 2 dp wide, which is 6 px at density 3. A height of 0 leaves the height to the
     * bounds the text view gives the cursor.
     */
    private Drawable createCursorDrawable(int color) {
        GradientDrawable cursor = new GradientDrawable();
        cursor.setColor(color);
        cursor.setSize((int) (2 * getResources().getDisplayMetrics().density), 0);
        return cursor;
    }

    /**
     * Callers must first check that the adapter exists and has items, since an empty list would
     * target position -1.
     */
    private void scrollToLastComment() {
        binding.commentList.smoothScrollToPosition(binding.commentList.getAdapter().getItemCount() - 1);
    }

    /**
     * Runs on every global layout and treats the keyboard as open when the visible window frame
     * ends more than 15% above the root view's bottom. Example: with a root of 2000 px and a
     * visible bottom of 1200 px, the difference of 800 px exceeds 300 px, so the footer moves by
     * offset; otherwise it returns to 0.
     */
    private void moveForKeyboard(float offset) {
        Rect r = new Rect();
        binding.bodyLayout.getWindowVisibleDisplayFrame(r);

        float heightDiff = binding.bodyLayout.getRootView().getHeight() - r.bottom;
        boolean visible = heightDiff > binding.bodyLayout.getRootView().getHeight() * 0.15;

        float y = visible ? offset : 0;
        // Skips the write when the translation is unchanged, since this runs on each layout pass.
        if (binding.footerLayout.getTranslationY() != y) {
            binding.footerLayout.setTranslationY(y);
        }
    }

    /**
     * Recolors the avatar's GradientDrawable background only after the photo was hidden, and falls
     * back to appColorPrimary when there is no branding; other background types are left alone.
     */
    private void applyBrandingBackground(Branding branding) {
        if (photoHidden) {
            int primaryColor = branding != null
                    ? branding.getColorPrimaryBackground()
                    : getActivity().getResources().getColor(R.color.appColorPrimary);

            Drawable background = binding.avatarImage.getBackground();
            if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setColor(primaryColor);
            }
        }
    }

    private void registerKeyboardListener() {
        // The value is -16 dp in pixels, computed once; at density 3 it lifts the footer 48 px
        // while the keyboard shows.
        final float TRANSLATION_VALUE = -16 * getResources().getDisplayMetrics().density;
        binding.bodyLayout
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(() -> moveForKeyboard(TRANSLATION_VALUE));
    }

    /**
     * Collapses pairs of consecutive line separators into one. onTextChanged records whether the
     * whole text contains a pair, and afterTextChanged rewrites it. The rewrite fires this watcher
     * again, so three separators in a row become two on the first pass and one on the nested pass.
     */
    private void addCommentWatcher() {
        binding.commentField
                .addTextChangedListener(new TextWatcher() {
                    boolean containsDuplicateCR = false;
                    final String duplicateCR = System.lineSeparator() + System.lineSeparator();

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        containsDuplicateCR = s.toString().contains(duplicateCR);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (containsDuplicateCR) {
                            final String newString = s.toString()
                                    .replace(duplicateCR, System.lineSeparator());

                            // Replacing the whole Editable re-enters onTextChanged and
                            // afterTextChanged, which is what reduces runs longer than two.
                            s.replace(0, s.length(), newString);
                            containsDuplicateCR = false;
                        }
                    }
                });
    }

    /**
     * Gives only GradientDrawable backgrounds a 1 dp stroke in the given color; views with any
     * other background are unchanged.
     */
    private void setBorderColor(View view, int color) {
        Drawable drawable = view.getBackground();
        if (drawable instanceof GradientDrawable) {
            int strokeWidthPx = (int) (1 * getResources().getDisplayMetrics().density);
            ((GradientDrawable) drawable).setStroke(strokeWidthPx, color);
        }
    }

    /**
     * Treats a null Editable as empty. Text that AppUtils.isBlank accepts switches the field to
     * the error style and returns false; any other text restores the default style.
     */
    private boolean validateComment() {
        String message = binding.commentField.getText() != null
                ? binding.commentField.getText().toString()
                : "";

        if (AppUtils.isBlank(message)) {
            showErrorInputStyle();
            return false;
        } else {
            showDefaultInputStyle();
            return true;
        }
    }

    @Override
    public boolean isJiraEnabled() {
        return jiraEnabled;
    }

    @Override
    public ReportRequest getRequest() {
        return request;
    }

    /**
     * Stores the request and fills the header. The status label comes from statusNames, so
     * setStatusNames has to run first for the label to show text.
     */
    @Override
    public void showRequest(ReportRequest request) {
        this.request = request;

        binding.requesterText.setText(statusNames.get(request.getStatus()));
        applyStatusStyle(request.getStatus());

        // A blank topic leaves the previous reference text in place.
        if (!AppUtils.isBlank(request.getTopicName())) {
            binding.referenceText.setText(request.getTopicName());
        }

        // Only the first assigned user is shown. Name and surname are joined and trimmed, so the
        // name "Ann" with a blank surname gives "Ann". If both are blank the email is used, and if
        // that is blank too the assignee row is hidden.
        if (request.getAssignedUsers() != null && !request.getAssignedUsers().isEmpty()) {
            RaportAssignUser user = request.getAssignedUsers().get(0);
            String firstName = AppUtils.isBlank(user.getName()) ? "" : user.getName();
            String lastName = AppUtils.isBlank(user.getSurname()) ? "" : user.getSurname();
            String fullName = (firstName + " " + lastName).trim();
            if (AppUtils.isBlank(fullName)) {
                fullName = user.getEmail();
            }

            if (!AppUtils.isBlank(fullName)) {
                binding.titleText.setText(fullName);
                binding.descriptionText.setVisibility(View.VISIBLE);
                binding.assigneeLayout.setVisibility(View.VISIBLE);

                // The assign icon appears only when the user is assigned to the topic and the
                // status is neither 4 nor 5. These are the same two statuses for which
                // refreshBinding hides the comment input.
                boolean showAssignIcon = request.getStatus() != 5 && request.getStatus() != 4 && request.isUserIsAssignTopic();

                binding.attachmentIcon2.setVisibility(showAssignIcon ? View.VISIBLE : View.GONE);

                String avatarUrl = user.getPhoto();

                // Without a photo URL the placeholder avatar is set directly, so an image left
                // from an earlier request is replaced.
                if (AppUtils.isBlank(avatarUrl)) {
                    binding.attachmentIcon1.setImageResource(R.drawable.ic_avatar);
                } else {
                    imageLoader.loadAssignUser(user)
                            .into(binding.attachmentIcon1);
                }
            } else {
                binding.assigneeLayout.setVisibility(View.GONE);
                binding.descriptionText.setVisibility(View.GONE);
            }
        } else {
            binding.assigneeLayout.setVisibility(View.GONE);
            binding.descriptionText.setVisibility(View.GONE);
        }

        // This only toggles amountText's visibility; the method does not set its text.
        if (!AppUtils.isBlank(request.getOfficeName())) {
            showOfficeName();
        } else {
            hideOfficeName();
        }
    }

    public EditText getInputField() {
        return binding.commentField;
    }

    @Override
    public boolean isCommentsAllowed() {
        return commentsAllowed;
    }

    @Override
    public void setOptionsVisibility(int visibility) {
        binding.loadingIndicator.setVisibility(visibility);
    }

    /**
     * Also sets photoHidden, so a later setupBranding paints the avatar background.
     */
    @Override
    public void hidePhoto() {
        binding.avatarImage.setVisibility(View.GONE);
        photoHidden = true;
    }

    /**
     * Replaces the map reference rather than copying its entries; the change shows on the next
     * showRequest.
     */
    @Override
    public void setStatusNames(Map<Integer, String> statusNames) {
        this.statusNames = statusNames;
    }

    @Override
    public void setInputBarVisibility(int visibility) {
        binding.footerLayout.setVisibility(visibility);
    }

    /**
     * Enables the badge and shows its icon only when a request is loaded and the user is assigned
     * to its topic; disableSendButton forces the disabled state.
     */
    @Override
    public void updateAssignControls() {
        boolean enabled = request != null && request.isUserIsAssignTopic();
        binding.actionLayout2.setEnabled(enabled);
        binding.statusIcon.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAssigneeClickListener(View.OnClickListener clickListener) {
        binding.assigneeLayout.setOnClickListener(clickListener);
    }

    @Override
    public void setActionClickListener(View.OnClickListener clickListener) {
        binding.actionLayout2.setOnClickListener(clickListener);
    }

    /**
     * Makes the avatar visible again but leaves photoHidden as it was.
     */
    @Override
    public void showPhoto(PhotoService photoService, ReportRequest request) {
        binding.avatarImage.setVisibility(View.VISIBLE);
        photoService.loadReportPhoto(request)
                .into(binding.avatarImage);
    }

    public void hideOfficeName() {
        binding.amountText.setVisibility(View.GONE);
    }

    /**
     * Posts the scroll so it runs after the list has laid out its current items; it is skipped
     * when there is no adapter or the adapter is empty.
     */
    @Override
    public void scrollToBottom() {
        if (binding.commentList.getAdapter() != null &&
                binding.commentList.getAdapter().getItemCount() > 0) {
            binding.commentList.post(this::scrollToLastComment);
        }
    }

    @Override
    public void setPhotoClickListener(View.OnClickListener clickListener) {
        binding.avatarImage.setOnClickListener(clickListener);
    }

    /**
     * Depends on readArgumentsData having found USER_CREDENTIALS; otherwise credentials is null
     * here.
     */
    @Override
    public String getCompanyKey() {
        return credentials.getCompanyKey();
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    @Override
    public UserCompanyProfile getUserCompanyProfile() {
        return companyProfile;
    }

    @Override
    public void hideKeyboard() {
        hideKeyboardForView(binding.commentField);
    }

    @Override
    public void showSendButton() {
        binding.actionLayout2.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_request_details;
    }

    /**
     * The binding must exist before handleIntent, because the presenter may call view methods that
     * use it.
     */
    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_request_details);
        presenter.handleIntent(getIntent());
    }

    @Override
    public void disableSendButton() {
        binding.actionLayout2.setEnabled(false);
        binding.statusIcon.setVisibility(View.GONE);
    }

    /**
     * addCommentWatcher and registerKeyboardListener use binding, which is assigned only in
     * initBindings, so they run after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addCommentWatcher();
        registerKeyboardListener();
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
    }

    /**
     * The text is read before validation and escaped with AppUtils.escapeJava only after it
     * passes. The field is cleared once the message has been handed to the presenter.
     */
    @Override
    public void onNewMessageClick(View clickView) {
        String message = binding.commentField.getText() != null
                ? binding.commentField.getText().toString()
                : "";

        if (validateComment()) {
            hideKeyboard();
            message = AppUtils.escapeJava(message);
            presenter.sendMessage(request, message);
            binding.commentField.setText("");
        }
    }

    /**
     * Restores the normal look after an error. It uses the brand colors when setupBranding
     * supplied them; otherwise the border is the separator color, the text black and the hint
     * grey.
     */
    public void showDefaultInputStyle() {
        if (branding != null) {
            styleCommentInput(branding);
        } else {
            int alertDialogBorderDefaultColor =
                    getActivity().getResources().getColor(R.color.separator);
            int defaultTextColor =
                    getActivity().getResources().getColor(R.color.black_1000);
            int defaultHintColor =
                    getActivity().getResources().getColor(R.color.grey_500);

            getInputField().setTextColor(defaultTextColor);
            getInputField().setHintTextColor(defaultHintColor);
            setBorderColor(binding.commentField, alertDialogBorderDefaultColor);
        }
    }

    /**
     * Paints the text, hint and border red_200 to flag an empty comment.
     */
    public void showErrorInputStyle() {
        int alertDialogBorderErrorColor =
                getActivity().getResources().getColor(R.color.red_200);

        getInputField().setTextColor(alertDialogBorderErrorColor);
        getInputField().setHintTextColor(alertDialogBorderErrorColor);
        setBorderColor(binding.commentField, alertDialogBorderErrorColor);
    }

    /**
     * setHasFixedSize tells the list that adapter changes do not alter its own size.
     */
    @Override
    public void setCommentsAdapter(ReportRequestMessageAdapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.commentList.setHasFixedSize(true);
        binding.commentList.setLayoutManager(layoutManager);
        binding.commentList.setAdapter(adapter);
    }

    /**
     * Without extras, the credentials and profile stay null and both flags stay false.
     */
    @Override
    protected void readArgumentsData() {
        Bundle data = getIntent().getExtras();
        if (data != null) {
            credentials = (UserCredentials) data.getSerializable("USER_CREDENTIALS");
            companyProfile = (UserCompanyProfile) data.getSerializable("USER_COMPANY_PROFILE_KEY");
            jiraEnabled = data.getBoolean("JIRA");
            commentsAllowed = data.getBoolean("allow_comments_key");
        }
    }

    /**
     * Binds this activity as the layout's view model, then switches the footer by status. Statuses
     * 4 and 5 hide the send button and comment field and show actionLayout1; any other status does
     * the reverse. A null request leaves visibility as it was.
     */
    @Override
    public void refreshBinding() {
        binding.setRequestDetailsViewModel(this);
        if (request != null) {
            if (request.getStatus() != 4 && request.getStatus() != 5) {
                binding.sendButton.setVisibility(View.VISIBLE);
                binding.commentField.setVisibility(View.VISIBLE);
                binding.actionLayout1.setVisibility(View.GONE);
            } else {
                binding.sendButton.setVisibility(View.GONE);
                binding.commentField.setVisibility(View.GONE);
                binding.actionLayout1.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        binding.swipeRefresh.setOnRefreshListener(listener);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        binding.swipeRefresh.setRefreshing(refreshing);
    }

    /**
     * Stores branding for later input restyling. The avatar background is handled even when
     * branding is null; everything else is styled only when branding is present.
     */
    @Override
    public void setupBranding(@Nullable Branding branding) {
        this.branding = branding;

        applyBrandingBackground(branding);

        if (branding != null) {
            binding.bodyLayout.setBackgroundColor(branding.getColorMain());
            ViewBranding.setViewBackgroundColor(binding.scrollContainer, branding.getColorMain());
            ViewBranding.setViewBackgroundColor(binding.commentList, branding.getColorMain());
            ViewBranding.setViewBackgroundColor(binding.footerLayout, branding.getColorMain());
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandProgressBar(binding.loadingIndicator, branding);
            ViewBranding.brandSwipeRefresh(binding.swipeRefresh, branding);

            int colorPrimaryForeground = branding.getColorPrimaryForeground();
            int colorUnselectedForeground = branding.getColorUnselectedForeground();

            binding.amountText.setTextColor(colorPrimaryForeground);
            setBorderColor(binding.amountText, colorUnselectedForeground);
            binding.titleText.setTextColor(colorPrimaryForeground);
            setBorderColor(binding.assigneeLayout, colorUnselectedForeground);
            binding.attachmentIcon2.setColorFilter(colorPrimaryForeground, PorterDuff.Mode.SRC_IN);
            binding.referenceText.setTextColor(colorPrimaryForeground);
            binding.descriptionText.setTextColor(colorPrimaryForeground);
            binding.dateText.setTextColor(colorPrimaryForeground);

            styleCommentInput(branding);

            // The send button's fill is recolored only when its background is a GradientDrawable;
            // the icon tint is applied either way.
            Drawable sendButtonBackground = binding.sendButton.getBackground();
            if (sendButtonBackground instanceof GradientDrawable) {
                ((GradientDrawable) sendButtonBackground).setColor(branding.getColorPrimaryBackground());
            }
            binding.sendButton.setColorFilter(branding.getColorPrimaryForeground(), PorterDuff.Mode.SRC_IN);

            setBorderColor(binding.actionLayout1, colorUnselectedForeground);
            binding.statusText.setTextColor(colorPrimaryForeground);
        }
    }

    /**
     * Builds the module with this activity as RequestDetailsView and injects presenter and
     * imageLoader.
     */
    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        activitySubcomponent
                .injectRequestDetails(new RequestDetailsModule(this))
                .inject(this);
    }

    public void showOfficeName() {
        binding.amountText.setVisibility(View.VISIBLE);
    }
}
