/*
 * Holds an image's width, height, rotation angle and size as public final fields set once in the
 * constructor.
 */
package com.belretec.floor.helpers;

/**
 * Nothing in the class checks or converts the values; they keep whatever units the caller passed.
 */
public class ImageMetadata {
    public final int width;
    public final int height;
    public final int rotation;
    public final int size;

    public ImageMetadata(int width, int height, int rotation, int size) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.size = size;
        // The message is built but never logged
        new StringBuilder().append("Image metadata created ").append(width).append(" ").append(rotation)
                .append(" new ").append(height).append(" ").append(size);
    }
}
