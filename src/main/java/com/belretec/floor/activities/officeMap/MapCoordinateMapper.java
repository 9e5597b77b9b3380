/*
 * Shrinks bitmap sizes proportionally to fit maxWidth by maxHeight and scales points by per-axis
 * factors. getBitmapBounds reads the bitmap's size, clampToLimits caps it, and toBounds packs the
 * original and capped values into ImageMetadata; scaleRectToPoint derives two factors from an
 * ImageMetadata's fields and multiplies the point by them.
 */
package com.belretec.floor.activities.officeMap;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.belretec.floor.App;
import com.belretec.floor.helpers.ImageMetadata;

public class MapCoordinateMapper {

    /**
     * Public and static, so a change applies to every mapper from its next call on.
     */
    public static int maxWidth = 5096;
    public static int maxHeight = 5096;

    public MapCoordinateMapper() {
        App.getInstance().getAppComponent().inject(this);
    }

    private ImageMetadata toBounds(PointF screenSize) {
        int screenWidth = (int) screenSize.x;
        int screenHeight = (int) screenSize.y;
        PointF mapSize = clampToLimits(screenWidth, screenHeight);
        // Arguments alternate original and capped values: width, capped width, height, capped
        // height.
        return new ImageMetadata(
                screenWidth,
                (int) mapSize.x,
                screenHeight,
                (int) mapSize.y
        );
    }

    /**
     * Caps height at the given limit, scaling width by the same ratio and truncating it to int;
     * for example 3000 by 10192 with limit 5096 gives ratio 0.5, so 1500 by 5096.
     */
    private PointF clampWidth(long width, long height, long maxWidth) {
        if (height > maxWidth) {
            width = (int) (width * ((double) maxWidth / (double) height));
            height = maxWidth;
        }
        return new PointF(width, height);
    }

    private PointF clampHeight(long width, long height, long maxHeight) {
        if (width > maxHeight) {
            height = (int) (height * ((double) maxHeight / (double) width));
            width = maxHeight;
        }
        return new PointF(width, height);
    }

    public PointF scaleToPoint(double x, double y,
                               double scaleX, double scaleY) {
        PointF point = new PointF();
        point.x = (float) (scaleX * x);
        point.y = (float) (scaleY * y);
        return point;
    }

    public ImageMetadata getBitmapBounds(Bitmap bitmap) {
        PointF size = new PointF();
        size.x = bitmap.getWidth();
        size.y = bitmap.getHeight();
        return toBounds(size);
    }

    /**
     * Divides as doubles, so a zero width or rotation field gives an infinite or NaN factor rather
     * than an exception.
     */
    public PointF scaleRectToPoint(ImageMetadata rect, int x, int y) {
        double scaleX = rect.height / (double) rect.width;
        double scaleY = rect.size / (double) rect.rotation;
        return scaleToPoint(x, y, scaleX, scaleY);
    }

    /**
     * Applies the height cap, then the width cap on its result; for example 40768 by 10192 becomes
     * 20384 by 5096, then 5096 by 1274.
     */
    public PointF clampToLimits(int x, int y) {
        PointF newPoint = clampWidth(x, y, maxWidth);
        newPoint = clampHeight((long) newPoint.x, (long) newPoint.y, maxHeight);
        return newPoint;
    }

}
