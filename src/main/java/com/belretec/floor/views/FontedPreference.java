/*
 * Preference whose title and summary come from translated attribute values, and whose bound views
 * are resized and, once branding is set, branded each time the list binds them. Every constructor
 * injects the translation service, but only those receiving attributes look up texts. setBranding
 * stores the branding and asks the list to rebind, which is how styling reaches rows already on
 * screen.
 */
package com.belretec.floor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import app.branding.ViewBranding;

import com.belretec.floor.App;
import com.belretec.floor.models.Branding;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

public class FontedPreference extends Preference {
    @Inject
    public TranslationService translationService;

    /**
     * Null until setBranding is called; while null, binding only applies the text sizes.
     */
    private Branding branding;

    public FontedPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.applyTranslatedAttributes(context, attrs);
    }

    private void injectDependencies() {
        App.getInstance().getAppComponent().inject(this);
    }

    private void applyTranslatedAttributes(Context context, AttributeSet attrs) {
        this.injectDependencies();

        String title = FontUtils.getContentText(this.getContext(), attrs, this.translationService);
        if (!AppUtils.isBlank(title)) {
            this.setTitle(title);
        }

        // The summary is taken from the error text attribute, not the label.
        String summary = FontUtils.getErrorText(this.getContext(), attrs, this.translationService);
        if (!AppUtils.isBlank(summary)) {
            this.setSummary(summary);
        }
    }

    public void setBranding(Branding branding) {
        this.branding = branding;
        this.notifyChanged();
    }

    /**
     * Runs on every bind, including for recycled rows, so the 16 sp title and 12 sp summary sizes
     * are reapplied each time rather than relying on earlier state.
     */
    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        TextView title = (TextView)holder.findViewById(android.R.id.title);
        if(title!=null){
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        if(title!=null && this.branding!=null){
            ViewBranding.brandTextView(title,this.branding);
        }
        TextView summary = (TextView)holder.findViewById(android.R.id.summary);
        if(summary!=null){
            summary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
        if(summary!=null && this.branding!=null){
            ViewBranding.brandTextView(summary,this.branding);
        }
        // The switch is branded only when the row actually contains a SwitchCompat under this id;
        // any other widget is left alone.
        View switchWidget = holder.findViewById(R.id.switchWidget);
        if(this.branding!=null && switchWidget instanceof SwitchCompat) {
            ViewBranding.brandSwitchDefault((SwitchCompat) switchWidget,this.branding);
        }
    }

    public FontedPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.applyTranslatedAttributes(context, attrs);
    }

    public FontedPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.applyTranslatedAttributes(context, attrs);
    }

    /**
     * Without attributes there is nothing to translate, so only injection runs.
     */
    public FontedPreference(Context context) {
        super(context);
        this.injectDependencies();
    }
}
