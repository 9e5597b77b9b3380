/*
 * Radio button that sets translated text and hint from its XML attributes after injecting the
 * translation service. The attribute-less constructor only injects, so translationService is still
 * set for later use; layout preview skips both injection and lookups.
 */
package com.belretec.floor.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.belretec.floor.App;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;

import javax.inject.Inject;

public class FontedRadioButton extends AppCompatRadioButton {
	@Inject
	public TranslationService translationService;

	public FontedRadioButton(Context context) {
		super(context);
		this.injectDependencies();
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

		// Each value is applied only when it is not blank, otherwise leaving the base class's own
		// text and hint.
		String text = FontUtils.getContentText(this.getContext(), attrs, this.translationService);
		if (!AppUtils.isBlank(text)) {
			this.setText(text);
		}

		String hint = FontUtils.getLabelText(this.getContext(), attrs, this.translationService);
		if (!AppUtils.isBlank(hint)) {
			this.setHint(hint);
		}
	}

	public FontedRadioButton(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		this.applyTranslatedText(attrs);
	}
}
