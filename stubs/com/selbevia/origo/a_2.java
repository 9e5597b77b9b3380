// Stand-in for the mobile-keys vendor SDK (not served by any registry): the keys API facade.
package com.selbevia.origo;

/** The keys API facade that the app gives the SDK's readers. */
public interface a_2 extends b_2 {
    /** The application started up. */
    void b();

    /** Whether the endpoint is set up. */
    boolean d();

    /** The endpoint is not personalised. */
    void f();
}
