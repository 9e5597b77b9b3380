/*
 * Chat screen for one conversation. It reads the peer, company and user details from the launching
 * Intent's extras and exposes them to the injected presenter through ChatDetailsView getters.
 * Three static builders produce those extras: from an existing chat item, from a picked user, or
 * from raw push notification fields. The presenter calls back to install the message adapter,
 * title, avatar, branding and input state. Sending goes from the send button through validation
 * and escaping to presenter.sendMessage.
 */
package com.belretec.floor.activities.conference.chatDetails;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.branding.ViewBranding;
import app.databinding.ChatDetailsBinding;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.adapters.PushMessageAdapter;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.ChatItem;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import java.text.DateFormat;
import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

public class ChatDetailsActivity extends BaseActivity implements ChatDetailsView {

    /**
     * readArgumentsData checks only whether this key is present; its presence sets
     * fromNotification, which isLoaded reports.
     */
    private static final String NOTIFICATION_ID = "NOTIFICATION_ID";
    /**
     * Extra keys shared by the builders below and readArgumentsData, so one constant keeps both
     * sides in step.
     */
    private static final String CHAT_ITEM_KEY = "CHAT_ITEM_KEY";
    private static final String NOTIFICATION_SETTINGS_CATEGORY_KEY = "NOTIFICATION_SETTINGS_CATEGORY_KEY";
    private static final String GROUP_TAG_KEY = "GROUP_TAG_KEY";
    private static final String NOTIFICATION_LANGUAGE_KEY = "NOTIFICATION_LANGUAGE_KEY";
    private static final String SELECTED_USER_EMAIL_KEY = "SELECTED_USER_EMAIL_KEY";
    private static final String SELECTED_USER_FULLNAME_KEY = "SELECTED_USER_FULLNAME_KEY";
    private static final String COMPANY_KEY_KEY = "COMPANY_KEY_KEY";
    private static final String USER_EMAIL_KEY = "USER_EMAIL_KEY";
    private static final String USER_COMPANY_PROFILE_KEY = "USER_COMPANY_PROFILE_KEY";
    /**
     * Created in initBindings; every view access below goes through it, so it must exist before
     * the presenter calls into the view.
     */
    ChatDetailsBinding binding;
    @Inject
    ChatDetailsPresenterContract presenter;
    /**
     * When non-null it takes precedence over selectedUserEmail and selectedUserFullName in
     * getUserName and getSubject.
     */
    private ChatItem chatItem;
    private String selectedUserEmail;
    private String selectedUserFullName;
    private String companyKey;
    private UserCompanyProfile companyProfile;
    private boolean fromNotification;
    private String userEmail;
    private String groupTag;
    private String notificationLanguage;
    private String notificationSettingsCategory;

    /**
     * Extras for opening an existing chat; on read-back the profile also supplies companyKey and
     * userEmail.
     */
    public static Bundle createChatItemArgs(ChatItem chatItem, UserCompanyProfile companyProfile) {
        Bundle args = new Bundle();
        args.putSerializable(ChatDetailsActivity.CHAT_ITEM_KEY, chatItem);
        args.putSerializable(USER_COMPANY_PROFILE_KEY, companyProfile);
        return args;
    }

    /**
     * Extras for starting a chat with a picked user. With no chat item, getUserName and getSubject
     * fall back to the email and full name stored here. The strings are written with
     * putSerializable and read back with getString.
     */
    public static Bundle createSelectedUserArgs(String emailResult, String recipientFullName, UserCompanyProfile userCompanyProfile) {
        Bundle args = new Bundle();
        args.putSerializable(SELECTED_USER_EMAIL_KEY, emailResult);
        args.putSerializable(SELECTED_USER_FULLNAME_KEY, recipientFullName);
        args.putSerializable(USER_COMPANY_PROFILE_KEY, userCompanyProfile);
        return args;
    }

    /**
     * Builds extras from push notification fields. from becomes the item's alert, text its author
     * and type its email. groupTag is stored under COMPANY_KEY_KEY, lang under USER_EMAIL_KEY and
     * userEmail under GROUP_TAG_KEY. messageTitle goes under NOTIFICATION_SETTINGS_CATEGORY_KEY
     * and notificationSettingsCategory under NOTIFICATION_LANGUAGE_KEY.
     */
    public static Bundle createChatArgs(String from, String dateList, String text, String type, String groupTag, String lang, String userEmail, String notificationSettingsCategory, String messageTitle) {
        // Defaults to the current time. It is kept if dateList fails to parse, including when it
        // is null; the failure is only logged.
        Date dateTime = new Date();
        try {
            DateFormat format = DateFormats.getIsoDateTimeFormat();
            dateTime = format.parse(dateList);
        } catch (Exception e) {
            Timber.e(e);
        }

        Bundle args = new Bundle();
        ChatItem chatItem = new ChatItem();
        chatItem.setAlert(from);
        chatItem.setDate(dateTime);
        chatItem.setAuthor(text);
        chatItem.setEmail(type);
        args.putSerializable(CHAT_ITEM_KEY, chatItem);
        args.putString(COMPANY_KEY_KEY, groupTag);
        args.putString(USER_EMAIL_KEY, lang);
        args.putString(GROUP_TAG_KEY, userEmail);
        args.putString(NOTIFICATION_SETTINGS_CATEGORY_KEY, messageTitle);
        args.putString(NOTIFICATION_LANGUAGE_KEY, notificationSettingsCategory);
        return args;
    }

    @Override
    protected void initBindings() {
        // Inflates the layout through data binding and sets this activity as the binding's view
        // model.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setViewModel(this);
    }

    @Override
    protected void readArgumentsData() {
        // Without extras every field keeps its default: null, or false for fromNotification.
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            // The profile sets companyKey and userEmail first. The COMPANY_KEY_KEY and
            // USER_EMAIL_KEY extras are read later and override them when present.
            if (arguments.containsKey(USER_COMPANY_PROFILE_KEY)) {
                companyProfile = (UserCompanyProfile) arguments.getSerializable(USER_COMPANY_PROFILE_KEY);
                if (companyProfile != null) {
                    companyKey = companyProfile.getCompanyKey();
                    userEmail = companyProfile.getEmail();
                }
            }
            if (arguments.containsKey(NOTIFICATION_ID)) {
                fromNotification = true;
            }
            if (arguments.containsKey(CHAT_ITEM_KEY)) {
                chatItem = (ChatItem) arguments.getSerializable(CHAT_ITEM_KEY);
            }
            if (arguments.containsKey(SELECTED_USER_EMAIL_KEY)) {
                selectedUserEmail = arguments.getString(SELECTED_USER_EMAIL_KEY);
            }
            if (arguments.containsKey(SELECTED_USER_FULLNAME_KEY)) {
                selectedUserFullName = arguments.getString(SELECTED_USER_FULLNAME_KEY);
            }
            if (arguments.containsKey(COMPANY_KEY_KEY)) {
                companyKey = arguments.getString(COMPANY_KEY_KEY);
            }
            if (arguments.containsKey(USER_EMAIL_KEY)) {
                userEmail = arguments.getString(USER_EMAIL_KEY);
            }
            // These three are read without containsKey; a missing key gives null from
            // Bundle.getString.
            notificationSettingsCategory = arguments.getString(NOTIFICATION_SETTINGS_CATEGORY_KEY);
            groupTag = arguments.getString(GROUP_TAG_KEY);
            notificationLanguage = arguments.getString(NOTIFICATION_LANGUAGE_KEY);
        }
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent subcomponent) {
        // Builds the screen's subcomponent around a module holding this view, then fills the
        // presenter field.
        subcomponent.injectChatDetails(new ChatDetailsModule(this)).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getMessage() {
        return groupTag;
    }

    @Override
    public void setAdapter(PushMessageAdapter adapter) {
        // Reverse layout places adapter position 0 at the bottom of the list, so
        // scrollToMessage(0) lands there.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setReverseLayout(true);
        manager.setStackFromEnd(true);

        binding.messageList.setLayoutManager(manager);
        binding.messageList.setAdapter(adapter);
        // Runs on every layout pass of the list so a shrinking height can be compensated.
        binding.messageList.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            scrollToBottomOnLayout(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        });
    }

    @Override
    public String getUserName() {
        // Peer email: the chat item's email when an item was supplied, otherwise the picked user's
        // email. It is null if neither exists, and the presenter then hides the input.
        return chatItem != null
                ? chatItem.getEmail() : selectedUserEmail;
    }

    @Override
    public String getCompanyKey() {
        return companyKey;
    }

    @Override
    public String getEmail() {
        return userEmail;
    }

    public EditText getInputField() {
        return binding.messageInput;
    }

    @Override
    public void setAvatar(Drawable drawable) {
        // Shows the drawable as the action bar's up indicator; without an action bar nothing
        // changes.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(drawable);
        }
    }

    /**
     * Scrolls to a position. The presenter passes 0 after a refresh to jump to the newest message.
     */
    @Override
    public void scrollToMessage(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.messageList.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    // Keeps the list anchored to the bottom when the layout shrinks (e.g. keyboard shown)
    private void scrollToBottomOnLayout(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a shrink scrolls. Example: if the bottom moves from 1800 to 1100, the list scrolls
        // by 700 so the visible messages stay in place. Growing or unchanged heights do nothing.
        if (bottom < oldBottom) {
            binding.messageList.scrollBy(0, oldBottom - bottom);
        }
    }

    @Override
    public void setTitle(String title) {
        binding.actionbar.setTitle(title);
    }

    @Override
    public BaseView getPresenter() {
        // Exposes the presenter as a BaseView; applyBranding reads branding through it.
        return presenter;
    }

    @Override
    public void hideKeyboard() {
        super.hideKeyboardForView(binding.messageInput);
    }

    @Override
    public String getConversationId() {
        // Returns the value read from NOTIFICATION_LANGUAGE_KEY, which createChatArgs fills from
        // its notificationSettingsCategory parameter.
        return notificationLanguage;
    }

    @Override
    public String getSubject() {
        // Title source: the chat item's author if there is an item, otherwise the picked user's
        // full name.
        return this.chatItem != null
                ? this.chatItem.getAuthor() : this.selectedUserFullName;
    }

    @Override
    public void setSendButtonEnabled(boolean isNotConsisting) {
        binding.sendButton.setEnabled(isNotConsisting);
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // Null branding leaves the default colors untouched.
        if (branding != null) {
            binding.inputBar.setBackgroundColor(branding.getColorMain());
            ViewBranding.brandEditText(binding.messageInput, branding);
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            ViewBranding.brandImage(binding.sendButton, branding);
            binding.divider.setBackgroundColor(branding.getColorSecondaryBackground());
        }
    }

    @Override
    public void setInputEnabled(boolean isNotEmptyEmail) {
        // GONE, rather than INVISIBLE, also removes the input bar's space from the layout.
        if (isNotEmptyEmail) {
            binding.messageInput.setVisibility(View.VISIBLE);
            binding.sendButton.setVisibility(View.VISIBLE);
        } else {
            binding.messageInput.setVisibility(View.GONE);
            binding.sendButton.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isLoaded() {
        // True only when the launch extras contained NOTIFICATION_ID; the presenter then runs its
        // location check and shows a close icon.
        return fromNotification;
    }

    @Override
    public String getMessageText() {
        // Returns the value read from NOTIFICATION_SETTINGS_CATEGORY_KEY, which createChatArgs
        // fills from messageTitle.
        return notificationSettingsCategory;
    }

    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        binding.refreshLayout.setOnRefreshListener(listener);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        binding.refreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void onNewMessageClick(View view) {
        // Blank text only turns the input red. Otherwise the text is escaped with
        // AppUtils.escapeJava before sending. The field is cleared once the send has started, not
        // when it succeeds.
        if (validateMessage()) {
            hideKeyboard();
            Editable text = binding.messageInput.getText();
            if (text != null) {
                String message = AppUtils.escapeJava(text.toString());
                presenter.sendMessage(message);
                binding.messageInput.getText().clear();
            }
        }
    }

    private boolean validateMessage() {
        // A valid message restores branded colors, undoing any earlier red highlight.
        if (AppUtils.isBlank(binding.messageInput.getText().toString())) {
            highlightInputError();
            return false;
        } else {
            applyBranding();
        }
        return true;
    }

    private void applyBranding() {
        // Reads branding from the presenter twice and requires it to be non-null.
        binding.divider.setBackgroundColor(getPresenter().getBranding().getColorSecondaryBackground());
        ViewBranding.brandEditText(binding.messageInput, getPresenter().getBranding());
    }

    private void highlightInputError() {
        // Applies the same red to the text, the hint and the divider, so all three mark the blank
        // input.
        int color = getActivity().getResources().getColor(R.color.red_200);
        getInputField().setTextColor(color);
        getInputField().setHintTextColor(color);
        binding.divider.setBackgroundColor(color);
    }
}
