/*
 * Switch that replaces its text and hint with translated values resolved from its XML attributes,
 * after injecting the translation service.
 */
package com.belretec.floor.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import com.belretec.floor.App;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;

import javax.inject.Inject;

public class FontedSwitch extends SwitchCompat {
	@Inject
	public TranslationService translationService;

	public FontedSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.applyTranslatedText(attrs);
	}

	private void injectDependencies() {
		App.getInstance().getAppComponent().inject(this);
	}

	private void applyTranslatedText(AttributeSet attrs) {
		// This guard comes before injectDependencies, so both injection and the lookups are
		// skipped in layout preview.
		if (this.isInEditMode()) {
			return;
		}

		this.injectDependencies();

		String text = FontUtils.getContentText(this.getContext(), attrs, this.translationService);
		if (!AppUtils.isBlank(text)) {
			this.setText(text);
		}

		String hint = FontUtils.getLabelText(this.getContext(), attrs, this.translationService);
		if (!AppUtils.isBlank(hint)) {
			this.setHint(hint);
		}
	}
}
