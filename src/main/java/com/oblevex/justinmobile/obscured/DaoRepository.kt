package com.oblevex.justinmobile.obscured

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.oblevex.justinmobile.sdk.common.OpenForTesting

@OpenForTesting
/** In charge of creating a list of [ScannedDevice] and show them in a List View. */
class DaoRepository : BaseAdapter() {
    private val devices = ArrayList<ScannedDevice>()

    fun addOrReplace(device: ScannedDevice) {
        // Searches backwards from the end. addOrReplace is the only insertion path, so addresses
        // stay unique and the first match is the only one.
        val it = devices.listIterator(devices.size)
        var index = -1
        while (it.hasPrevious()) {
            if (it.previous().address == device.address) {
                // After previous() returns the element at index 2, nextIndex() is 2, so this is
                // the index of the matched device.
                index = it.nextIndex()
                break
            }
        }
        if (index >= 0) {
            // item already exists and should be replaced
            devices[index] = device
        } else {
            devices.add(device)
        }
    }

    override fun getCount(): Int = devices.size

    override fun getItem(position: Int): Any = devices[position]

    override fun getItemId(position: Int): Long = devices[position].id().toLong()

    fun getDevice(position: Int): ScannedDevice = devices[position]

    /**
     * Returns the device with the smallest path loss. On ties the earliest added wins, and an
     * empty list gives null.
     */
    fun getLowestDevice(): ScannedDevice? {
        val iterator: Iterator<ScannedDevice> = devices.iterator()
        if (!iterator.hasNext()) return null
        var min: ScannedDevice = iterator.next()
        var minValue: Int = min.pathLoss

        while (iterator.hasNext()) {
            val next: ScannedDevice = iterator.next()
            val nextValue: Int = next.pathLoss
            if (minValue > nextValue) {
                min = next
                minValue = nextValue
            }
        }

        return min
    }

    fun clear() { devices.clear() }

    override fun getView(position: Int, view: View, viewGroup: ViewGroup): View? {
        return null
    }
}
