// Stand-in for the indoor-location vendor SDK (not served by any registry): receives what the sensors deliver.
package com.telmeno.naosdk.api;

import java.util.List;

public interface ISensorObserver {
    void notifyOfNewData(TSENSORTYPE type, List<?> data);
}
