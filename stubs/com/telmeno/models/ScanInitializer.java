// Stand-in for the indoor-location vendor SDK (not served by any registry): prepares the background scan when
// the SDK's classes load.
package com.telmeno.models;

public class ScanInitializer {
}
