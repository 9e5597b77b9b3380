/*
 * Custom view that strokes a set of styled paths, each scaled uniformly by one shared matrix;
 * setScale and setShouldDraw change that state and request a redraw, and onDraw skips the paths
 * while drawing is off.
 */
package path.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.HashSet;
import java.util.Iterator;

public class PathOutlineView extends View {
  private float scale = 1.0F;
  private boolean shouldDraw = true;
  private Path tmpPath = new Path();
  private Matrix matrix = new Matrix();
  /**
   * A HashSet gives no draw order, so overlapping paths may layer either way.
   */
  private HashSet<PathStyle> paths = new HashSet<>();
  private Paint defaultPaint = new Paint();

  public PathOutlineView(Context context) {
    super(context);
    this.defaultPaint.setStyle(Paint.Style.STROKE);
    this.defaultPaint.setColor(Color.BLACK);
    this.defaultPaint.setStrokeWidth(10.0F);
    this.defaultPaint.setAntiAlias(true);
    this.setWillNotDraw(false);
  }

  public Paint getDefaultPaint() {
    return this.defaultPaint;
  }

  public float getScale() {
    return this.scale;
  }

  @Override
  public void onDraw(Canvas canvas) {
    if (this.shouldDraw) {
      Iterator<PathStyle> iterator = this.paths.iterator();

      while (iterator.hasNext()) {
        PathStyle pathStyle = iterator.next();
        // Copying into the reused tmpPath leaves the stored path unscaled and avoids a new Path
        // per frame.
        this.tmpPath.set(pathStyle.path);
        // Only geometry scales: at scale 2 point (5, 3) lands at (10, 6), but the paint's stroke
        // width is unchanged.
        this.tmpPath.transform(this.matrix);
        canvas.drawPath(this.tmpPath, pathStyle.paint);
      }
    }

    super.onDraw(canvas);
  }

  public void setScale(float scale) {
    this.scale = scale;
    this.matrix.setScale(scale, scale);
    this.invalidate();
  }

  public void setShouldDraw(boolean shouldDraw) {
    this.shouldDraw = shouldDraw;
    this.invalidate();
  }

  public static class PathStyle {
    public Path path;
    public Paint paint;

    public PathStyle() {
    }
  }
}
