// Stand-in for the indoor-location vendor SDK (not served by any registry): the base of the records that
// its scans collect.
package com.telmeno.models;

public class ReservationDeskFiltersPresenter {
}
