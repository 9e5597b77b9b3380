// Stand-in for the indoor-location vendor SDK (not served by any registry): the SDK's local data folder.
package com.telmeno.helpers;

import android.content.Context;

import java.io.File;

public class LocalPathHelper {
    private final File localDir;

    public LocalPathHelper(Context context) {
        localDir = new File(context.getApplicationContext().getFilesDir(), ".nao");
    }

    public String localDir() {
        return localDir.getAbsolutePath();
    }
}
