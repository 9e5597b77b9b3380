/*
 * Android screen that shows and edits one settlement for a delegation, using data binding over the
 * activity_settlement layout. readArgumentsData takes the company key, user id and delegation from
 * the launching intent, and Dagger fills the presenter and file copier. The presenter drives
 * loading, validation, saving, sending, upload and download, and reads the form back through
 * buildSettlement and getAttachmentFiles. Attachments exist in two forms. Stored
 * SettlementAttachment rows edit or remove entries of the bound settlement. Rows for newly picked
 * or captured local files are tracked in attachmentUris. initView and showSettlement use binding
 * and passages, so initBindings and then initView must run before them.
 */
package com.belretec.floor.activities.delegationCalculation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.dialogs.PhotoOptionsDialog;
import com.belretec.floor.helpers.ImageFiles;
import com.belretec.floor.helpers.RegexValidator;
import com.belretec.floor.helpers.ValidatorTypeEnum;
import com.belretec.floor.models.AssetFile;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.Delegation;
import com.belretec.floor.models.Settlement;
import com.belretec.floor.models.SettlementAttachment;
import com.belretec.floor.models.SettlementType;
import com.belretec.floor.models.SettlmentCurrency;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.EnterScreenLogger;
import com.belretec.floor.utils.FileCopier;
import com.belretec.floor.utils.FileHelper;
import com.belretec.floor.utils.TextChangeBinder;
import com.belretec.floor.views.SegmentToggleButton;
import com.belretec.officeapp.belretec.R;

import app.branding.ViewBranding;
import app.databinding.ComposeBarBinding;
import app.databinding.ActivitySettlementBinding;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class DelegationCalculationActivity extends BaseActivity implements DelegationCalculationView {

    /**
     * Injected through setupDependencies. Every save, send, upload, download and settings load is
     * delegated to it.
     */
    @Inject
    DelegationCalculationPresenter presenter;
    /**
     * Copies picked or captured content into temporary files, so new-file rows are keyed by the
     * copy's URI, not the source URI.
     */
    @Inject
    FileCopier uriResolver;

    /**
     * Owns the stage rows. It is created in initView and stays null until then.
     */
    private DelegationStageManager passages;
    private ActivitySettlementBinding binding;

    /**
     * Request code for openFilePicker, matched again in onActivityResult to tell a picked file
     * from a captured image.
     */
    private final int galleryRequestCode = 1564;

    /**
     * New, not-yet-saved local files mapped to their display names, with one name per URI. Rows
     * add and rename entries here and their remove button deletes them; getAttachmentFiles
     * converts the map into files.
     */
    private Map<Uri, String> attachmentUris = new HashMap<>();
    private String companyKey;
    private int userId;
    private Delegation delegation;

    /**
     * Inflates, adds and brands one row per stored attachment in list order; an empty list adds
     * nothing.
     */
    private void addAttachmentRows(List<SettlementAttachment> attachments) {
        for (SettlementAttachment attachment : attachments) {
            View row = createAttachmentRow(getLayoutInflater(), attachment);
            binding.container.addView(row);
            applyBrandingToRow(row);
        }
    }

    /**
     * Runs on every text change, so the attachment object always carries the row's current text
     * and needs no separate save step.
     */
    private static void updateAttachmentName(SettlementAttachment attachment, Editable s) {
        attachment.setName(s.toString());
    }

    /**
     * The parent check makes repeated clicks harmless: once the row is detached, the map entry is
     * not touched again.
     */
    private void removeUriRow(ComposeBarBinding rowBinding, Uri uri, View it) {
        if (rowBinding.getRoot().getParent() != null) {
            binding.container.removeView(rowBinding.getRoot());
            attachmentUris.remove(uri);
        }
    }

    /**
     * Uploads this single file immediately through the presenter, separate from the files
     * collected by getAttachmentFiles.
     */
    private void onUriUploadClick(Uri uri, View it) {
        presenter.uploadFile(uri);
    }

    /**
     * Overwrites the default name that addUriAttachment stored for the same URI. Accents are
     * stripped first, so typing "Faktúra" stores "Faktura".
     */
    private void updateUriName(Uri uri, Editable s) {
        String newName = StringUtils.stripAccents(s.toString());
        attachmentUris.put(uri, newName);
    }

    private void onAttachmentDownloadClick(SettlementAttachment attachment, View it) {
        presenter.downloadAttachment(attachment);
    }

    /**
     * buildSettlement reuses the bound settlement when one exists, so the attachment is removed
     * from that same object's list and the next save no longer includes it.
     */
    private void removeAttachmentRow(ComposeBarBinding rowBinding, SettlementAttachment attachment, View view) {
        if (rowBinding.getRoot().getParent() != null) {
            binding.container.removeView(rowBinding.getRoot());
            buildSettlement().getAttachments().remove(attachment);
        }
    }

    /**
     * After adding a stage there are at least two, so the stage-removal button (confirmButton) is
     * shown.
     */
    private void onAddPassage(View view) {
        passages.addStage();
        binding.confirmButton.setVisibility(View.VISIBLE);
    }

    /**
     * The removal button is hidden once a single stage remains, so this control cannot remove the
     * last stage.
     */
    private void onRemovePassage(View view) {
        passages.removeStageView();
        if (passages.getStageCount() == 1) {
            binding.confirmButton.setVisibility(View.GONE);
        }

    }

    /**
     * The dialog is shown by the presenter. Its callback sends gallery picks to
     * onFilePickRequested and photo picks to startCameraWithPermissionsCheck.
     */
    private void onAttachmentAddClick(TranslationService translation, View view) {
        PhotoOptionsDialog photoOptionsDialog = PhotoOptionsDialog.createPhotoOptions(translation, new AttachmentSourceCallback(this));
        presenter.showDialog(photoOptionsDialog);
    }

    /**
     * Validation and persistence both happen in the presenter; the button only forwards the
     * request.
     */
    private void onSaveClick(View it) {
        presenter.saveWorkingVersionIfValid();
    }

    private void onSendForAcceptanceClick(View it) {
        presenter.sendForAcceptanceIfValid();
    }

    /**
     * Puts the default name under the same URI that the row's listeners use, so later edits
     * replace it rather than adding a second entry. createUriRow already brands the row.
     */
    private void addUriAttachment(Uri uri) {
        View row = createUriRow(getLayoutInflater(), uri);
        String defaultName = StringUtils.stripAccents(presenter.getStringRes(R.string.view_61_text_51));
        attachmentUris.put(uri, defaultName);
        binding.container.addView(row);
    }

    /**
     * The path is parsed as a URI and copied with copyPathToTemp, and the copy's URI becomes the
     * map key. A FileNotFoundException propagates to onActivityResult, which logs it and adds no
     * row.
     */
    private void addImageAttachment(String path) throws FileNotFoundException {
        Uri uri = Uri.parse(path);
        Uri fileUri = uriResolver.copyPathToTemp(uri);
        View row = createUriRow(getLayoutInflater(), fileUri);
        String defaultName = StringUtils.stripAccents(presenter.getStringRes(R.string.view_61_text_51));
        attachmentUris.put(fileUri, defaultName);
        binding.container.addView(row);
    }

    /**
     * Package-private entry point so AttachmentSourceCallback can open the picker.
     */
    final void onFilePickRequested() {
        openFilePicker();
    }

    /**
     * Keys must match createArguments. Bundle.getInt returns 0 and getSerializable returns null
     * when a key is absent, as happens with getInstanceBundle.
     */
    @Override
    protected void readArgumentsData() {
        Bundle extras = getIntent().getExtras();
        companyKey = extras.getString("COMPANY_KEY");
        userId = extras.getInt("USER_ID_KEY");
        delegation = (Delegation) extras.getSerializable("DELEGATION_KEY");
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent component) {
        // Builds the screen's subcomponent with a module that holds this activity, then fills the
        // @Inject fields.
        component.injectDelegationCalculation(new DelegationCalculationModule(this)).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement;
    }

    /**
     * Puts only the company key, so the screen then reads user id 0 and a null delegation.
     */
    public static Bundle getInstanceBundle(String companyKey) {
        Bundle bundle = new Bundle();
        bundle.putString("COMPANY_KEY", companyKey);
        return bundle;
    }

    /**
     * Brands a row's name field and both of its buttons.
     */
    private void applyRowBranding(ComposeBarBinding binding, Branding branding) {
        ViewBranding.brandTextBackground(binding.messageInput, branding);
        ViewBranding.brandImage(binding.sendButton, branding);
        ViewBranding.brandImage(binding.attachButton, branding);
    }

    /**
     * Read-only mode: hides the remove button of every attachment row. Children without a row
     * binding are skipped, and INVISIBLE keeps each row's layout width.
     */
    private void hideRowButtons() {
        int childCount = binding.container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View row = binding.container.getChildAt(i);
            ComposeBarBinding rowBinding = DataBindingUtil.getBinding(row);
            if (rowBinding != null) {
                rowBinding.attachButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Depth-first disable of the tree. A view with the img_attachment id is skipped together with
     * its whole subtree, which is never visited.
     */
    private void disableViewTree(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View view = root.getChildAt(i);
            // Attachment images stay enabled
            if (view.getId() != R.id.img_attachment) {
                view.setEnabled(false);
                if (view instanceof ViewGroup) {
                    disableViewTree((ViewGroup) view);
                }
            }
        }
    }

    /**
     * Brands a stored-attachment row and keeps its download button enabled.
     */
    private void applyBrandingToRow(View row) {
        ComposeBarBinding composeBarBinding = DataBindingUtil.getBinding(row);
        if (composeBarBinding != null) {
            applyRowBranding(composeBarBinding, presenter.getBranding());
        }
        composeBarBinding.sendButton.setEnabled(true);
    }

    /**
     * Row for a new local file. attachButton removes it, sendButton uploads it and text edits
     * rename it. It is inflated without a parent, so the caller must add it to the container.
     */
    private View createUriRow(LayoutInflater inflater, Uri uri) {
        ComposeBarBinding composeBarBinding = DataBindingUtil.inflate(inflater, R.layout.view_delegation_attachment_row, null, false);
        composeBarBinding.attachButton.setOnClickListener(_view -> removeUriRow(composeBarBinding, uri, _view));
        composeBarBinding.sendButton.setOnClickListener(_view -> onUriUploadClick(uri, _view));
        new TextChangeBinder()
                .bind(composeBarBinding.messageInput)
                .onTextChanged((editable) -> updateUriName(uri, editable));
        applyRowBranding(composeBarBinding, presenter.getBranding());
        return composeBarBinding.getRoot();
    }

    /**
     * Row for a stored attachment. sendButton downloads it, attachButton removes it from the
     * settlement and text edits rename it. Branding is applied afterwards by addAttachmentRows.
     */
    private View createAttachmentRow(LayoutInflater inflater, SettlementAttachment attachment) {
        ComposeBarBinding composeBarBinding = DataBindingUtil.inflate(inflater, R.layout.view_delegation_attachment_row, null, false);
        composeBarBinding.messageInput.setText(attachment.getName());
        composeBarBinding.sendButton.setOnClickListener(view -> onAttachmentDownloadClick(attachment, view));
        composeBarBinding.attachButton.setOnClickListener(view -> removeAttachmentRow(composeBarBinding, attachment, view));
        new TextChangeBinder()
                .bind(composeBarBinding.messageInput)
                .onTextChanged((Editable s) -> updateAttachmentName(attachment, s));
        return composeBarBinding.getRoot();
    }

    /**
     * Builds the extras that readArgumentsData expects; the three keys must stay identical in both
     * places.
     */
    public static Bundle createArguments(String companyKey, int userId, Delegation delegation) {
        Bundle bundle = new Bundle();
        bundle.putString("COMPANY_KEY", companyKey);
        bundle.putInt("USER_ID_KEY", userId);
        bundle.putSerializable("DELEGATION_KEY", delegation);
        return bundle;
    }

    /**
     * Grouped so setupBranding can brand these three labels in one call.
     */
    private TextView[] getTextViews() {
        return new TextView[]{
                binding.noteText,
                binding.titleText,
                binding.totalText
        };
    }

    /**
     * The left toggle segment means national: it enables all stages and loads national settings.
     * The right segment means foreign: it disables them and loads foreign settings. The removal
     * button starts hidden because a single stage exists at first.
     */
    @Override
    public void initView(TranslationService translationService, FloorRepository repository, Branding branding) {
        passages = new DelegationStageManager(this, binding, translationService, branding);
        binding.typeToggle.setOnSegmentClickListener(new SegmentToggleButton.SegmentClickListener() {
            @Override
            public void onLeftSelected() {
                passages.enableAllStages();
                presenter.loadNationalSettings();
            }

            @Override
            public void onRightSelected() {
                passages.disableAllStages();
                presenter.loadForeignSettings();
            }
        });
        passages.setupStage(binding.summary);

        // Buttons are wired by action, not by id: pay adds a stage, confirm removes one, cancel
        // adds an attachment, edit saves and delete sends for acceptance.
        binding.payButton.setOnClickListener(v -> onAddPassage(v));
        binding.confirmButton.setOnClickListener(v -> onRemovePassage(v));
        binding.confirmButton.setVisibility(View.GONE);
        binding.cancelButton.setOnClickListener(v -> onAttachmentAddClick(translationService, v));
        binding.editButton.setOnClickListener(this::onSaveClick);
        binding.deleteButton.setOnClickListener(this::onSendForAcceptanceClick);

    }

    /**
     * Logs the screen entry, then asks the system to view the attachment's URL with its MIME type;
     * startActivity throws ActivityNotFoundException when no app handles it.
     */
    @Override
    public void openAttachment(SettlementAttachment attachment) {
        new EnterScreenLogger(this, "DelegationSettlementAttachmentViewer").trackEnterScreen();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(attachment.getUrl()), attachment.getMimetype());
        startActivity(intent);
    }

    @Override
    public Delegation getDelegation() {
        return delegation;
    }

    public void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"text/*",
                "application/pdf",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"});
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        this.startActivityForResult(intent, galleryRequestCode);
    }

    @Override
    public void resetSegment() {
        binding.typeToggle.selectLeft();
    }

    /**
     * Reuses the bound settlement when present, so its existing fields and attachments survive,
     * and changes that object on every call. Type comes from the toggle, the name from amountEdit
     * and the stages from the stage manager.
     */
    @Override
    public Settlement buildSettlement() {
        Settlement settlement;
        if (binding.getSettlement() != null) {
            settlement = binding.getSettlement();
        } else {
            settlement = new Settlement();
        }
        if (binding.typeToggle.isLeftSelected()) {
            settlement.setType(SettlementType.National);
        } else {
            settlement.setType(SettlementType.Foreign);
        }
        settlement.setName(binding.amountEdit.getText().toString());
        settlement.setPassages(passages.getPassages());
        return settlement;
    }

    @Override
    public void showNextButton() {
        binding.editButton.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a new map on each call, resolving every URI to a file path with FileHelper. Two URIs
     * that resolve to the same path collapse into one entry, and no new files gives an empty map.
     */
    @Override
    public Map<File, String> getAttachmentFiles() {
        Map<File, String> files = new HashMap<>();
        for (Map.Entry<Uri, String> set : attachmentUris.entrySet()) {
            files.put(new File(FileHelper.getFilePath(this, set.getKey())), set.getValue());
        }
        return files;
    }


    @Override
    public int getUserId() {
        return userId;
    }

    @Override
    public String getCompanyKey() {
        return companyKey;
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    /**
     * Binds the settlement, syncs the toggle, name and stages, shows the removal button only when
     * there is more than one stage, then appends rows for the stored attachments.
     */
    @Override
    public void showSettlement(Settlement settlement, boolean readOnly) {
        binding.setSettlement(settlement);
        if (settlement.isNational()) {
            binding.typeToggle.selectLeft();
        } else {
            binding.typeToggle.selectRight();
        }
        binding.amountEdit.setText(settlement.getName());
        passages.bindPassages(settlement.getPassages());
        if (passages.getStageCount() > 1) {
            binding.confirmButton.setVisibility(View.VISIBLE);
        } else {
            binding.confirmButton.setVisibility(View.GONE);
        }
        addAttachmentRows(settlement.getAttachments());

        // Read-only: hide the editing controls and disable the form
        if (readOnly) {
            binding.deleteButton.setVisibility(View.GONE);
            binding.editButton.setVisibility(View.GONE);
            binding.confirmButton.setVisibility(View.GONE);
            binding.cancelButton.setVisibility(View.GONE);
            binding.payButton.setVisibility(View.GONE);
            // Stage errors are cleared before the form is disabled, so a read-only settlement
            // shows no validation marks.
            passages.clearStageErrors();
            hideRowButtons();
            disableViewTree(binding.scrollView);
        }
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void initBindings() {
        // Sets the binding that every other method reads, so this must run before initView or
        // showSettlement. amountEdit is validated as the user types, using the DELEGATION_PURPOSE
        // rule.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settlement);
        binding.amountEdit.addTextChangedListener(new RegexValidator(binding.amountEdit,
                ValidatorTypeEnum.DELEGATION_PURPOSE));
    }
    /**
     * Takes the MIME type from the content resolver and grants read permission on the URI, so the
     * chosen app can open the content. The chooser title comes from a string resource.
     */
    @Override
    public void openAttachmentChooser(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, getContentResolver().getType(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, presenter.getStringRes(R.string.view_61_text_106)));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Loading is hidden for every result, including cancelled ones; only RESULT_OK results are
        // processed after this.
        hideLoading();
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == galleryRequestCode) {
                final Uri uri = data.getData();
                // The picked file is copied to a temporary location before its row is added; a
                // copy that fails adds no row.
                try {
                    addUriAttachment(uriResolver.copyToTemp(uri));
                } catch (Throwable throwable) {
                    Timber.e(throwable);
                }
            } else if (requestCode == 100) {
                try {
                    Bitmap bitmap = ImageFiles.loadBitmap(this, data);
                    AssetFile file = ImageFiles.getCaptureFile();
                    ImageFiles.saveScaledPng(file.getAbsolutePath(), bitmap);
                    addImageAttachment(file.getAbsolutePath());
                } catch (Throwable throwable) {
                    Timber.e(throwable);
                }
            }
        }
    }

    /**
     * Only forwards to the superclass; no permission result is handled here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        // A null branding leaves the default styling.
        if (branding != null) {
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            ViewBranding.brandSegmentToggle(binding.typeToggle, branding);
            ViewBranding.brandProgressBar(binding.progressBar, branding);
            ViewBranding.brandView(binding.deleteButton, branding);
            ViewBranding.brandBackgroundView(binding.editButton, branding);
            ViewBranding.setViewBackgroundColor(binding.scrollView, branding.getColorMain());
            ViewBranding.brandTextViews(getTextViews(), branding);
            ViewBranding.brandBackgroundView(binding.editButton, branding);
            ViewBranding.brandEditText(binding.amountEdit, branding);
            ViewBranding.brandOutlinedView(binding.payButton, branding);
            ViewBranding.brandOutlinedView(binding.cancelButton, branding);
            ViewBranding.brandOutlinedView(binding.confirmButton, branding);
        }

    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCurrencies(List<SettlmentCurrency> currencies) {
        // The stage manager needs the currencies for its stage rows.
        passages.setCurrencies(currencies);
    }

    /**
     * Deletes only the files that FileHelper recognises as temporary; deleteQuietly ignores
     * missing files and failed deletes. The names in the map are not used.
     */
    @Override
    public void deleteTemporaryFiles(Map<File, String> files) {
        for (Map.Entry<File, String> set : files.entrySet()) {
            if(FileHelper.isTemporaryFile(this,set.getKey())){
                FileUtils.deleteQuietly(set.getKey());
            }
        }
    }

    @Override
    public void setButtonsEnabled(boolean enabled) {
        // Enables or disables the send-for-acceptance button (deleteButton) and the save button
        // (editButton) together.
        binding.deleteButton.setEnabled(enabled);
        binding.editButton.setEnabled(enabled);
    }
}
