/*
 * Text input layout whose floating hint is replaced by the translated label text from its XML
 * attributes, when that text is not blank.
 */
package com.belretec.floor.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;
import com.belretec.floor.App;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;

import javax.inject.Inject;

public class FontedTextInputLayout extends TextInputLayout {
	@Inject
	public TranslationService translationService;

	public FontedTextInputLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.applyHint(attrs);
	}

	private void injectDependencies() {
		App.getInstance().getAppComponent().inject(this);
	}

	private void applyHint(AttributeSet attrs) {
		// Injection comes first because the label lookup reads translationService.
		this.injectDependencies();

		String hint = FontUtils.getLabelText(this.getContext(), attrs, this.translationService);
		if (!AppUtils.isBlank(hint)) {
			this.setHint(hint);
		}
	}
}
