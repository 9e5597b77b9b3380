/*
 * Draws a filled polygon on a plain view: setPoints turns an AreaPoint array into a closed Path
 * and invalidates, and onDraw paints that path with one fill paint whose color setBackgroundColor
 * replaces instead of the view background.
 */
package com.belretec.floor.activities.officeMap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.belretec.floor.models.AreaPoint;

public class AreaOverlayView extends View {

    private AreaPoint[] points;
    Path path = new Path();
    Paint paint;

    public AreaOverlayView(Context context) {
        super(context);

        paint = new Paint();
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.FILL);
    }

    public AreaPoint[] getPoints() {
        return points;
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        c.drawPath(path, paint);
    }

    @Override
    public void setBackgroundColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * The array is kept as given and read back by getPoints; a null array throws at the length
     * check. The first point is both the moveTo start and the first lineTo target, and an empty
     * array leaves an empty closed path that draws nothing.
     */
    public void setPoints(AreaPoint[] points) {
        this.points = points;

        path.reset();

        if(points.length > 0)
            path.moveTo(points[0].getLocationX(), points[0].getLocationY());

        for(AreaPoint p : points) {
            path.lineTo(p.getLocationX(), p.getLocationY());
        }
        path.close();
        invalidate();
    }
}
