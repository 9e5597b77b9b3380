/*
 * Pairs a file path with a last-modified timestamp. Both are set once in the constructor and only
 * read afterwards.
 */
package com.belretec.floor.models;

public class AssetFile {
    private String absolutePath;
    private long lastModified;

    public AssetFile(String absolutePath, long lastModified) {
        this.absolutePath = absolutePath;
        this.lastModified = lastModified;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public long getLastModified() {
        return lastModified;
    }
}
