// Stand-in for the mobile-keys vendor SDK (not served by any registry): a step of a keys transaction.
package com.selbevia.origo.api;

/** An operation that a transaction in progress has reached. */
public class f_2 {
}
