// Stand-in for the indoor-location vendor SDK (not served by any registry): copies the app's bundled assets into
// the SDK's folders.
package com.telmeno.helpers;

import android.content.ContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetCopier {
    private final ContextWrapper context;

    public AssetCopier(ContextWrapper context) {
        this.context = context;
    }

    /** Copies one asset into the folder; false when the asset is missing or can't be written. */
    public boolean copyAssetFile(String assetPath, String destDir) {
        File dest = new File(destDir, new File(assetPath).getName());
        dest.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(assetPath);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Copies each file of an asset folder that the destination lacks, or all when overwrite. */
    public void copyAssetDirectory(String assetDir, String destDir, boolean overwrite) {
        String[] names;
        try {
            names = context.getAssets().list(assetDir);
        } catch (IOException e) {
            return;
        }
        if (names == null) {
            return;
        }
        File dest = new File(destDir, assetDir);
        for (String name : names) {
            if (overwrite || !new File(dest, name).exists()) {
                copyAssetFile(assetDir + "/" + name, dest.getAbsolutePath());
            }
        }
    }
}
