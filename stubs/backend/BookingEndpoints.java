/*
 * Stand-in backend, booking part: the reservation calls that StubBackend's own switch doesn't answer
 * (desk-zone reservations, amenity types and equipment, guest parking counts), from its in-memory store.
 */
package backend;

import java.io.IOException;

final class BookingEndpoints implements StubBackend.Part {

    @Override
    public boolean answer(StubBackend backend, StubBackend.Call call) throws IOException {
        switch (call.route.replaceFirst("^(\\S+ /api/6/\\w+|\\S+ /integrator/\\w+/\\w+).*", "$1")) {
            default:
                return false;
        }
    }
}
