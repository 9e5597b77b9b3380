// Stand-in for the indoor-location vendor SDK (not served by any registry): the handler whose name is stored
// while a background scan runs.
package com.telmeno.models;

public class ScanResultHandler {
}
