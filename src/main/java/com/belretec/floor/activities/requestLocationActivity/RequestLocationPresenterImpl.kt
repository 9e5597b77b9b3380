/*
 * Runs a screen where the user picks a contact point location and sees its map. When the activity
 * is created, the presenter loads the stored locations and hands them to the view. On every
 * resume, it syncs the locations through the repository while a loading indicator is shown.
 * Picking a location records it and fetches the map for its row guid, and the result goes to the
 * view. The view's company key and office id must be set before these calls.
 */
package com.belretec.floor.activities.requestLocationActivity

import androidx.compose.runtime.internal.StabilityInferred
import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.api.CompanyDataRepository
import com.belretec.floor.models.room.ContactPointLocation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class RequestLocationPresenterImpl @Inject constructor(
    view: RequestLocationView,
    private val repository: CompanyDataRepository,
) : RequestLocationPresenter, BasePresenter<RequestLocationView>(view) {

    /**
     * Set only by a non-null selection in onLocationSelected and read back through
     * getSelectedLocation.
     */
    private var selectedLocation: ContactPointLocation? = null
    /**
     * Holds whatever the view passes to handleMapResponse; the presenter never fills it itself.
     */
    private var mapLocation: MapLocationResponse? = null
    private var mapDisposable: Disposable? = null

    private fun loadMapForLocation(companyKey: String, officeId: Int, rowGuid: String) {

        // Cancels any earlier map request, so a slow reply for a previous selection cannot replace
        // the map of the newer one.
        mapDisposable?.dispose()
        mapDisposable = apiRepository
                .getContactPointMaps(companyKey, officeId, listOf(rowGuid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { map, error ->
                    map?.let {
                        // The reply is keyed by row guid, so only the requested entry reaches the
                        // view, or null if it is absent.
                        view.setMap(map[rowGuid])
                    }

                    error?.let{
                        Timber.e(error)
                    }
                }
                .addTo(backgroundDisposables)
    }

    private fun loadLocations() {
        // Each emitted list is delivered on the main thread and replaces the locations shown by
        // the view.
        daoRepository
                .getContactPointLocations(view.officeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setLocationView, Timber::e)
                .addTo(backgroundDisposables)
    }

    private fun setLocationView(contactPointLocations: List<ContactPointLocation>) {
        view.setLocations(contactPointLocations)
    }

    override fun handleMapResponse(locationResponse: MapLocationResponse?) {
        mapLocation = locationResponse
    }

    override fun getLocationDetails(): MapLocationResponse? {
        return mapLocation
    }

    override fun getSelectedLocation(): ContactPointLocation? {
        return selectedLocation
    }

    override fun onLocationSelected(item: ContactPointLocation?) {
        // A null selection is ignored, which keeps the previous selection and map.
        if(item == null)
            return

        selectedLocation = item
        val rowGuid = item.rowGuid
        loadMapForLocation(view.companyKey, view.officeId, rowGuid)
    }

    override fun onActivityCreated() {
        super.onActivityCreated()
        loadLocations()

    }

    override fun buildMapHtml(svgString: String): String {
        // The SVG is inserted verbatim, and the relative index.js path resolves against the page's
        // base URL.
        return "<!DOCTYPE HTML>\n<html>\n<script type=\"text/javascript\" src=\"file:///android_asset/web/jquery.js\"></script>\n<body>\n    <div id=\"div\" class=\"container\">\n\t\n" +
                svgString + "\n    <script src=\"index.js\"></script>\n</body>\n</html>"
    }

    override fun onActivityResumed() {
        super.onActivityResumed()

        repository
                .syncContactPointLocations(view.companyKey, view.officeId)
                .doOnSubscribe { showLoading(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe({
                }, {
                    Timber.e(it)
                })
                .addTo(backgroundDisposables)
    }
}
