/*
 * Checks and tries to fulfil three requirements in a fixed order (Bluetooth permission, then
 * Bluetooth enabled, then location permission) and collects the type of each one that stays
 * unfulfilled. Each step is a Single that flatMaps on the previous step's list, so the spells run
 * one after another, and only once the chain is subscribed. A later spell starts only after the
 * earlier one succeeds. The final list is reported through one of three callbacks: fulfilled if
 * the list is empty, missing with the list otherwise, or error if any spell's Single fails.
 */
package com.estimote.mustard.rx_goodness.rx_requirements_wizard

import android.content.Context
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells.AndroidThingsBluetoothEnabledFulfillRequirementSpell
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells.AndroidThingsBluetoothPermissionFulfillRequirement
import com.estimote.mustard.rx_goodness.rx_requirements_wizard.spells.AndroidThingsLocationPermissionFulfillRequirementSpell
import io.reactivex.Single
import kotlin.Function1
import io.reactivex.disposables.Disposable

internal class AndroidThingsEstimoteRequirementsWizard(private val bluetoothEnabled: AndroidThingsBluetoothEnabledFulfillRequirementSpell,
                                                       private val bluetoothPermission: AndroidThingsBluetoothPermissionFulfillRequirement,
                                                       private val locationPermission: AndroidThingsLocationPermissionFulfillRequirementSpell) : RequirementsWizard {

    /**
     * Runs the Bluetooth-enabled spell only after the upstream list arrives, and appends its type
     * if it is still unfulfilled; an upstream error skips this spell entirely.
     */
    private fun checkAndFulfillBluetoothEnabled(requirements: Single<List<Requirement>>, context: Context): Single<List<Requirement>> =
            requirements.flatMap { requirementsNotFulfilled ->
                bluetoothEnabled
                        .fulfill(context)
                        .map {
                            when {
                                it.fulfilled -> requirementsNotFulfilled
                                else -> requirementsNotFulfilled + it.type
                            }
                        }
            }

    /**
     * Starts the chain: an empty list when the permission is granted, otherwise a one-element list
     * holding that requirement's type.
     */
    private fun checkAndFulfillBluetoothPermission(context: Context): Single<List<Requirement>> =
            bluetoothPermission
                    .fulfill(context)
                    .map {
                        when {
                            it.fulfilled -> emptyList()
                            else -> listOf(it.type)
                        }
                    }

    /**
     * Same pattern as the Bluetooth-enabled step, but it asks the location permission spell. For
     * example, if the Bluetooth permission step is the only one missing so far, its one-element
     * list grows to two elements, Bluetooth permission type then location permission type, when
     * this spell also fails.
     */
    private fun checkAndFulfillLocationEnabled(requirements: Single<List<Requirement>>, context: Context): Single<List<Requirement>> =
            requirements.flatMap { requirementsNotFulfilled ->
                locationPermission
                        .fulfill(context)
                        .map {
                            when {
                                it.fulfilled -> requirementsNotFulfilled
                                else -> requirementsNotFulfilled + it.type
                            }
                        }
            }

    /**
     * Subscribing here is what triggers all three spells, so a successful empty list means nothing
     * is missing.
     */
    private fun notifyCallbacks(requirements: Single<List<Requirement>>,
                                onRequirementsFulfilled: () -> Unit,
                                onRequirementsMissing: Function1<List<Requirement>, Unit>,
                                onError: Function1<Throwable, Unit>): Disposable =
            requirements
                    .subscribe(
                            {
                                when {
                                    it.isNotEmpty() -> onRequirementsMissing.invoke(it)
                                    else -> onRequirementsFulfilled.invoke()
                                }
                            },
                            {
                                onError.invoke(it)
                            }
                    )

    override fun fulfillRequirements(context: Context,
                                     onRequirementsFulfilled: () -> Unit,
                                     onRequirementsMissing: Function1<List<Requirement>, Unit>,
                                     onError: Function1<Throwable, Unit>) {

        val permissionRequirements = checkAndFulfillBluetoothPermission(context)
        val bluetoothRequirements = checkAndFulfillBluetoothEnabled(permissionRequirements, context)
        // The nesting order fixes both the order in which the spells run and the order of types in
        // the missing list.
        val locationRequirements = checkAndFulfillLocationEnabled(bluetoothRequirements, context)

        notifyCallbacks(locationRequirements, onRequirementsFulfilled, onRequirementsMissing, onError)
    }
}
