/*
 * Button that, outside layout preview, injects a translation service and replaces its text with
 * the translated content text FontUtils derives from the XML attributes; a blank result keeps
 * whatever text the button already has.
 */
package com.belretec.floor.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.belretec.floor.App;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;

import javax.inject.Inject;

public class FontedButton extends AppCompatButton {
	@Inject
	public TranslationService translationService;

	public FontedButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (this.isInEditMode()) {
			return;
		}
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

		// Injection has to precede the lookup, which reads translationService.
		this.injectDependencies();

		String text = FontUtils.getContentText(this.getContext(), attrs, this.translationService);

		if (!AppUtils.isBlank(text)) {
			this.setText(text);
		}
	}

}
