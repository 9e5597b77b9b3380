package com.belretec.floor.helpers

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The company-name field of the first log-in screen filters its input through RegexValidator. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegexValidatorTest {

    private fun field(type: ValidatorTypeEnum) = EditText(RuntimeEnvironment.getApplication()).apply {
        addTextChangedListener(RegexValidator(this, type))
    }

    @Test
    fun companyNameKeepsAllowedTextAndUndoesARejectedEdit() {
        val edit = field(ValidatorTypeEnum.COMPANY_SHORTNAME)
        edit.setText("acme_1")
        edit.append(" corp")
        assertEquals("acme_1", edit.text.toString())
        assertEquals(6, edit.selectionEnd)
    }

    @Test
    fun lengthCapOfAPatternRejectsTheLongerText() {
        val edit = field(ValidatorTypeEnum.PHONE)
        edit.setText("1".repeat(32))
        edit.append("2")
        assertEquals(32, edit.text.length)
    }
}
