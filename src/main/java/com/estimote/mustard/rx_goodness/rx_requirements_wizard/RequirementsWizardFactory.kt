package com.estimote.mustard.rx_goodness.rx_requirements_wizard

import com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells.AndroidThingsBluetoothEnabledFulfillRequirementSpell
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells.AndroidThingsBluetoothPermissionFulfillRequirement
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells.AndroidThingsLocationPermissionFulfillRequirementSpell

/**
 * Creates the wizard that checks, in order, Bluetooth permission, Bluetooth on and location permission.
 */
object RequirementsWizardFactory {

    @JvmStatic
    fun createEstimoteRequirementsWizard(): RequirementsWizard =
        AndroidThingsEstimoteRequirementsWizard(
            AndroidThingsBluetoothEnabledFulfillRequirementSpell(),
            AndroidThingsBluetoothPermissionFulfillRequirement(),
            AndroidThingsLocationPermissionFulfillRequirementSpell()
        )
}
