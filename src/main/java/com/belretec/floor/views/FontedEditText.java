/*
 * Edit text that replaces its text and hint with translated values looked up from its XML
 * attributes, after injecting the translation service; in layout preview nothing is looked up.
 */
package com.belretec.floor.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.belretec.floor.App;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;

import javax.inject.Inject;

public class FontedEditText extends AppCompatEditText {
	@Inject
	public TranslationService translationService;

	public FontedEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.applyTranslatedText(attrs);
	}

	private void injectDependencies() {
		if (!this.isInEditMode()) {
			App.getInstance().getAppComponent().inject(this);
		}
	}

	private void applyTranslatedText(AttributeSet attrs) {
		if (this.isInEditMode()) {
			return;
		}

		this.injectDependencies();

		String text = FontUtils.getContentText(this.getContext(), attrs, this.translationService);
		if (!AppUtils.isBlank(text)) {
			this.setText(text);
		}

		// The hint comes from the label text, so a field can show a translated prompt while its
		// content text is blank.
		String hint = FontUtils.getLabelText(this.getContext(), attrs, this.translationService);
		if (!AppUtils.isBlank(hint)) {
			this.setHint(hint);
		}
	}
}
