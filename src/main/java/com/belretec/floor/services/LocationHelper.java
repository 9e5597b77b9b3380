/*
 * Gets one device location through the fused location client and turns it into a single-line
 * address with Geocoder, in the requested language. requestLocation checks permission and
 * subscribes. The first location result unsubscribes and, when it carries a location, hands it to
 * reverseGeocode, which delivers the first address line to the AddressCallback. The callback may
 * never run: missing permission, a null location, no address or an I/O error all end silently.
 */
package com.belretec.floor.services;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class LocationHelper {

    private Context context;
    /**
     * Created once in the constructor; the same client adds the location callback and later
     * removes it.
     */
    private FusedLocationProviderClient locationClient;

    public LocationHelper(Context context) {
        this.context = context;
        locationClient = LocationServices.getFusedLocationProviderClient(context);
    }

    private void reverseGeocode(Location location, String language, AddressCallback callback) {
        // The language string becomes the Geocoder locale, so "de", for example, asks for German
        // address text where the geocoder has it.
        Geocoder geocoder = new Geocoder(context, new Locale(language));
        try {
            // Requests at most one result. getFromLocation blocks until the lookup ends, so it
            // runs on the thread that delivers location results.
            List<Address> addresses = geocoder.getFromLocation(
                    location.getLatitude(),
                    location.getLongitude(),
                    1);
            new StringBuilder().append("Addresses size ").append(addresses.size());
            for (Address address : addresses) {
                address.toString();
            }
            if (addresses.size() > 0) {
                Address address = addresses.get(0);
                // Only the first address line is passed on, even when the address has more lines.
                callback.onAddressResolved(address.getAddressLine(0));
            }
        } catch (IOException e) {
            // On an I/O failure the error is logged and the callback is not called.
            Timber.e(e);
        }
    }

    public void requestLocation(String language, AddressCallback callback) {
        // Nothing is requested while neither location permission is granted.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Uses a default LocationRequest. The removal inside the callback happens even when the
        // result has no last location, so such a result ends the request without any address.
        locationClient.requestLocationUpdates(LocationRequest.create(), new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                new StringBuilder().append("On location result  ").append(result);
                Location lastLocation = result.getLastLocation();
                if (lastLocation != null) {
                    reverseGeocode(lastLocation, language, callback);
                }
                // Only a single location is needed.
                locationClient.removeLocationUpdates(this);
            }

        }, null);
    }

    public interface AddressCallback {
        public void onAddressResolved(String address);
    }
}
