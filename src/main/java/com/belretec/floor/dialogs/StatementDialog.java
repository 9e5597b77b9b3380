/*
 * Shows a status dialog for success, failure, neutral, or a success that offers an email address
 * to open. Callers set the kind, title, email address, text size and dismiss listener, then call
 * show with a DialogHost. onCreateDialog injects the TranslationService, inflates the layout and
 * fills it according to the kind. The showing flag is set in show and cleared in dismiss and
 * onDismiss; together with isAdded, it keeps one instance from being shown twice. A tap anywhere
 * on the root closes it.
 */
package com.belretec.floor.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.belretec.floor.App;
import com.belretec.floor.models.Branding;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

import host.DialogHost;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class StatementDialog extends DialogFragment {

    @Inject
    public TranslationService stringResolver;

    /**
     * Zero or less keeps the layout's own size; a positive value is applied to the main label in
     * sp.
     */
    private int textSize = 0;
    private boolean showing;
    /**
     * Read only in onCreateDialog, so set it before show. If left null, the dialog gets the
     * success icon but the non-success status text.
     */
    private KindOfStatement kind;
    private DismissListener dismissListener;
    private String title;
    private Branding branding;
    private String emailAddress;

    public interface DismissListener{
        void onDismiss(DialogInterface dialog);
    }

    public enum KindOfStatement{
        SUCCESS,
        FAILURE,
        SUCCESS_EMAIL_PICK,
        NEUTRAL
    }

    /**
     * Only SUCCESS gets the first string; FAILURE, NEUTRAL and a null kind share the second.
     * SUCCESS_EMAIL_PICK never calls this method.
     */
    private String getStatusText(){
        if(kind == KindOfStatement.SUCCESS){
            return stringResolver.getText(R.string.view_31_text_11);
        }

        return stringResolver.getText(R.string.view_31_text_12);
    }

    /**
     * FAILURE gets a red alert icon and leaves the close button untinted. NEUTRAL hides the icon.
     * Every other kind, null included, shows the success icon, and all kinds except FAILURE tint
     * the close button grey.
     */
    private void applyStatusStyle(ImageView icon, TextView label, ImageView closeBtn){
        if(kind == KindOfStatement.FAILURE){
            icon.setImageResource(R.drawable.alert_octagon);
            icon.setColorFilter(0xffff0000);

        } else {
            if(kind == KindOfStatement.NEUTRAL){
                icon.setVisibility(View.GONE);
                icon.setColorFilter(0xff888888);

            }else{
                icon.setImageResource(R.drawable.success_icon);
            }

            closeBtn.setColorFilter(0xff888888);
        }
    }

    private void onCloseClicked(View overlay){
        dismiss();
    }

    /**
     * Opens a chooser of the device's email apps without composing anything; the displayed address
     * is not passed along.
     */
    private void openEmailApp(){
        Intent emailIntent = new Intent(Intent.ACTION_MAIN);
        emailIntent.addCategory(Intent.CATEGORY_APP_EMAIL);
        Intent chooser = Intent.createChooser(emailIntent, null);
        getActivity().startActivity(chooser);
    }

    private void onEmailPickClicked(View view){
        openEmailApp();
    }

    public void setEmailAddress(String emailAddress){
        this.emailAddress = emailAddress;
    }


    public void setKind(KindOfStatement kind){
        this.kind = kind;
    }

    /**
     * The Integer is unboxed on assignment, so a null argument throws NullPointerException.
     */
    public void setTextSize(Integer textSize){
        this.textSize = textSize;
    }


    @Override
    public void dismiss(){
        // Returns early only when neither check says the dialog is up, so an attached fragment is
        // still dismissed even if showing was already cleared.
        if(!showing && !isAdded()){
            return;
        }

        super.dismiss();
        showing = false;
    }

    public void setDismissListener(DismissListener listener){
        this.dismissListener = listener;
    }

    public void show(DialogHost dialogHost){
        // showing is set before the host call, so a repeated call is ignored even while isAdded is
        // still false.
        if(showing){
            return;
        }

        if(isAdded()){
            return;
        }

        showing = true;
        dialogHost.showDialog(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Injection must come before getStatusText, which reads stringResolver.
        App.getInstance().getAppComponent().inject(this);

        Dialog dialog = new Dialog(getActivity(), getTheme());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if(window != null){
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_statement, null);
        layout.findViewById(R.id.root).setOnClickListener(this::onCloseClicked);

        ImageView icon = layout.findViewById(R.id.statementIcon);
        TextView mainLabel = layout.findViewById(R.id.statementMainLabel);
        TextView emailAppLink = layout.findViewById(R.id.openEmailApp);
        ImageView closeBtn = layout.findViewById(R.id.close_btn);

        emailAppLink.setMovementMethod(new ScrollingMovementMethod());


        // In the email case the title goes in the main label and the address in the link view. The
        // close button is hidden, which leaves the root tap as the way to close.
        if(kind == KindOfStatement.SUCCESS_EMAIL_PICK){
            emailAppLink.setText(emailAddress);
            emailAppLink.setOnClickListener(this::onEmailPickClicked);
            emailAppLink.setVisibility(View.VISIBLE);
            closeBtn.setVisibility(View.GONE);
            mainLabel.setText(title);

        }else {
            // Other kinds show the status string as the main label and put the title in the link
            // view.
            mainLabel.setText(getStatusText());
            emailAppLink.setText(title);
            emailAppLink.setVisibility(View.VISIBLE);
            closeBtn.setVisibility(View.VISIBLE);
        }

        if(textSize > 0 && mainLabel != null){
            mainLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }

        applyStatusStyle(icon, mainLabel, closeBtn);

        dialog.setContentView(layout);

        if(window != null){
            Context ctx = getContext();
            if(ctx != null){
                DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
                // The width is 85% of the screen width, truncated: 1080 px gives 918. The height
                // keeps the window's current value.
                int width = (int)(dm.widthPixels * 0.85);
                window.setLayout(width, window.getAttributes().height);
            }
        }

        return dialog;
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        // Clearing showing here lets the same instance be shown again after any dismissal path;
        // the listener is then told.
        super.onDismiss(dialog);
        showing = false;
        if(dismissListener != null){
            dismissListener.onDismiss(dialog);
        }
    }

    public void setBranding(Branding branding){
        this.branding = branding;
    }

    public void setTitle(String string){
        this.title = string;
    }

    // Getters let Kotlin callers set these as properties.
    public KindOfStatement getKind() {
        return kind;
    }

    public DismissListener getDismissListener() {
        return dismissListener;
    }

    public String getTitle() {
        return title;
    }

    public Branding getBranding() {
        return branding;
    }

    public String getEmailAddress() {
        return emailAddress;
    }
}
