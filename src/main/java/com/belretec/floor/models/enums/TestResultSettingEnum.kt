/*
 * Test result setting key, for letting users check test validity in the app.
 */
package com.belretec.floor.models.enums

enum class TestResultSettingEnum {
    EnableUsersToCheckTheValidityOfTestsInTheApplication
}
