// Stand-in for the mobile-keys vendor SDK (not served by any registry): a mobile key held by the endpoint.
package com.selbevia.origo.api;

public class OrigoMobileKey {
}
