/*
 * Maps each kind of input field to the regular expression that both validators compile and match
 * against the whole text.
 */
package com.belretec.floor.helpers

enum class ValidatorTypeEnum(val regex: String) {

    COMPANY_SHORTNAME("^[A-Za-z0-9\\u0430-\\u044F\\u0410-\\u042F_-]*\$"),
    NAME("^[\\p{L}\\s\\d]{0,100}\$"),
    SURNAME("^[\\p{L}\\s\\d]{0,200}\$"),
    POSITION("^[\\p{L}\\s\\d]{0,128}\$"),
    PHONE("^[0-9()\\s+]{0,32}\$"),
    CAR_BRAND("^[\\p{L}\\s\\d]{0,100}\$"),
    CAR_REG_NUMBER("^[\\p{L}\\s\\d-]{0,20}\$"),
    DELEGATION_PURPOSE("^[\\p{L}\\s\\d]{0,200}\$"),
    CITY("^[\\p{L}\\s\\d]{0,100}\$"),
    /**
     * EMAIL is the only pattern that rejects empty text; the validators accept empty input
     * separately.
     */
    EMAIL("^[a-zA-Z0-9._%+-]+([']?[a-zA-Z0-9._%+-])*@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$")

}
