package T;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.Brush;

/**
 * Stand-in for the Android UI toolkit (Compose ui-graphics DrawScope and its static helpers,
 * minified T.d_2): draws on the platform canvas that R.CanvasUtilsKt unwraps from the Compose canvas.
 * Colours are packed ARGB (see R.r_2), offsets and sizes packed floats (see Q.c_2).
 */
public final class d_2 {
    private final H.e_2 context;

    public d_2(Canvas canvas, long size) {
        this.context = new H.e_2(new AndroidCanvas(canvas), size);
    }

    /** size */
    public long a() {
        return context.k();
    }

    /** drawContext */
    public H.e_2 w() {
        return context;
    }

    private Canvas canvas() {
        return R.CanvasUtilsKt.asCanvas(context.h());
    }

    private static Paint paint(long color, float alpha, g_2 style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) color);
        paint.setAlpha(Math.round(paint.getAlpha() * Math.max(0f, Math.min(alpha, 1f))));
        if (style != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.width);
        }
        return paint;
    }

    private Paint paint(Brush brush) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(brush.shader(Q.g_2.b(a())));
        return paint;
    }

    private static RectF rect(long topLeft, long size) {
        float left = Q.c_2.d(topLeft);
        float top = Q.c_2.e(topLeft);
        return new RectF(left, top, left + Q.g_2.d(size), top + Q.g_2.b(size));
    }

    /** drawArc from the top, clockwise by sweepAngle. */
    public void S(long color, float sweepAngle, long topLeft, long size, float alpha, g_2 style, Object colorFilter, int blendMode) {
        canvas().drawArc(rect(topLeft, size), -90f, sweepAngle, false, paint(color, alpha, style));
    }

    /** drawLine */
    public void b0(long color, long start, long end, float strokeWidth, int cap, float alpha, Object colorFilter, int blendMode) {
        Paint paint = paint(color, alpha, null);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        canvas().drawLine(Q.c_2.d(start), Q.c_2.e(start), Q.c_2.d(end), Q.c_2.e(end), paint);
    }

    /** drawRect(brush); mask bits 1 and 2 default the top-left to 0 and the size to the rest of the area. */
    public static void C(d_2 scope, Brush brush, long topLeft, long size, float alpha, g_2 style, int mask) {
        long corner = (mask & 2) != 0 ? 0L : topLeft;
        long extent = (mask & 4) != 0 ? scope.rest(corner) : size;
        scope.canvas().drawRect(rect(corner, extent), scope.paint(brush));
    }

    private long rest(long topLeft) {
        return a.a_2.d(Q.g_2.d(a()) - Q.c_2.d(topLeft), Q.g_2.b(a()) - Q.c_2.e(topLeft));
    }

    /** drawOval; mask bit 4 set means no style (fill). */
    public static void E(d_2 scope, long color, long topLeft, long size, g_2 style, int mask) {
        scope.canvas().drawOval(rect(topLeft, size), paint(color, 1f, (mask & 16) != 0 ? null : style));
    }

    /** drawCircle; mask bit 4 set means no style (fill). */
    public static void G(d_2 scope, long color, float radius, long center, g_2 style, int mask) {
        scope.canvas().drawCircle(Q.c_2.d(center), Q.c_2.e(center), radius, paint(color, 1f, (mask & 16) != 0 ? null : style));
    }

    /** drawRect(color) from the top-left corner; mask bit 2 defaults the size to the whole area. */
    public static void K(d_2 scope, long color, long size, int mask) {
        scope.canvas().drawRect(rect(0L, (mask & 4) != 0 ? scope.a() : size), paint(color, 1f, null));
    }

    /** drawPath(path, brush) */
    public static void Q(d_2 scope, R.h_2 path, Brush brush, g_2 style, int mask) {
        scope.canvas().drawPath(path.a, scope.paint(brush));
    }

    /** drawPath(path, color) */
    public static void W(d_2 scope, R.h_2 path, long color) {
        scope.canvas().drawPath(path.a, paint(color, 1f, null));
    }

    /** drawCircle(brush) */
    public static void Y(d_2 scope, Brush brush, float radius, long center) {
        scope.canvas().drawCircle(Q.c_2.d(center), Q.c_2.e(center), radius, scope.paint(brush));
    }

    /** drawRoundRect */
    public static void c0(d_2 scope, long color, long topLeft, long size, long cornerRadius) {
        scope.canvas().drawRoundRect(rect(topLeft, size), Q.c_2.d(cornerRadius), Q.c_2.e(cornerRadius), paint(color, 1f, null));
    }

    /** drawLine with the default butt cap. */
    public static void x(d_2 scope, long color, long start, long end, float strokeWidth) {
        scope.b0(color, start, end, strokeWidth, 0, 1f, null, 3);
    }
}
