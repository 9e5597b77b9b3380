/*
 * Switch preference whose title, checked summary and unchecked summary come from translated
 * attribute values, and whose title, summary and switch are resized and branded on every bind.
 * Branding given through setBranding triggers a rebind, so rows already on screen pick it up. The
 * constructor taking only a context injects the translation service but looks up no texts.
 */
package com.belretec.floor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreferenceCompat;

import app.branding.ViewBranding;

import com.belretec.floor.App;
import com.belretec.floor.models.Branding;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

public class FontedSwitchPreference extends SwitchPreferenceCompat {
    @Inject
    public TranslationService translationService;
    /**
     * Null until setBranding is called; while null, binding only resizes the text.
     */
    private Branding branding;
    public FontedSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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

        // Three attributes map to three strings: content text to the title, error text to the
        // summary shown when checked, and hint text to the summary shown when unchecked; any blank
        // value leaves that field untouched.
        String summary = FontUtils.getErrorText(this.getContext(), attrs, this.translationService);
        if (!AppUtils.isBlank(summary)) {
            this.setSummaryOn(summary);
        }

        String summaryOff = FontUtils.getHintText(this.getContext(), attrs, this.translationService);
        if (!AppUtils.isBlank(summaryOff)) {
            this.setSummaryOff(summaryOff);
        }
    }
    /**
     * Reapplied on every bind because rows are recycled: the title gets 16 sp and the summary 12
     * sp. The switch is tinted with the branding's primary background colour, and only when the
     * row holds a SwitchCompat under that id.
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
        View switchWidget = holder.findViewById(R.id.switchWidget);
        if(this.branding!=null && switchWidget instanceof SwitchCompat) {
            ViewBranding.brandSwitch((SwitchCompat) switchWidget,this.branding.getColorPrimaryBackground(),this.branding);
        }
    }

    /**
     * notifyChanged makes the list rebind this row, which runs onBindViewHolder with the new
     * branding.
     */
    public void setBranding(Branding branding) {
        this.branding = branding;
        this.notifyChanged();
    }


    public FontedSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.applyTranslatedAttributes(context, attrs);
    }

    public FontedSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.applyTranslatedAttributes(context, attrs);
    }

    public FontedSwitchPreference(Context context) {
        super(context);
        this.injectDependencies();
    }
}
