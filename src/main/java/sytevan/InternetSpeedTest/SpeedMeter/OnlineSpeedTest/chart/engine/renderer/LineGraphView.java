/*
 * onDraw fills the margins, draws the y and x labels with their grid lines, then clips to the plot
 * rectangle. For each style it draws the fill areas, the line and the optional dots and value
 * texts. onTouchEvent changes the offsets that shift only the content inside the plot, so the
 * labels stay where they are.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.chart.engine.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Draws one value list with a ChartView's settings, the largest value at the top of the plot.
 * Labels stand in the margins at even steps, each with a grid line if the grid is shown, so a
 * count of 0 draws neither. A drag pans the plot along the axes the settings allow.
 */
public class LineGraphView extends View {
    /**
     * Pixels left on each side of the plot for labels and the margin colour.
     */
    static final int MARGIN = 20;
    static final DecimalFormat LABEL = new DecimalFormat("#.#");
    final ChartView chart;
    final List<Double> values;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The offsets persist across draws and add up over drags. lastX and lastY hold the previous
     * touch position.
     */
    float offsetX, offsetY, lastX, lastY;

    public LineGraphView(Context context, ChartView chart, List<Double> values) {
        super(context);
        this.chart = chart;
        this.values = values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - 2 * MARGIN, h = getHeight() - 2 * MARGIN;
        // Horizontal distance between neighbouring points. For example, a width of 400 with 5
        // values gives 100. The max with 1 stops a single value from dividing by zero.
        float step = w / Math.max(1, values.size() - 1);
        double max = Double.MIN_VALUE;
        for (double v : values) max = Math.max(max, v);
        canvas.save();
        // The DIFFERENCE clip lets drawColor paint only outside the plot. save and restore drop
        // that clip afterwards.
        canvas.clipRect(MARGIN, MARGIN, MARGIN + w, MARGIN + h, Region.Op.DIFFERENCE);
        canvas.drawColor(chart.marginsColor);
        canvas.restore();
        paint.setColor(Color.GRAY);
        for (int i = 0; i < chart.yLabelCount; i++) {
            // With 5 labels and h = 200, the lines sit 0, 50, 100, 150 and 200 px above the bottom
            // edge, labelled 0, max/4, max/2, 3max/4 and max.
            float y = MARGIN + h - h * i / Math.max(1, chart.yLabelCount - 1);
            canvas.drawText(LABEL.format(max * i / Math.max(1, chart.yLabelCount - 1)), 0, y, paint);
            if (chart.showGrid) canvas.drawLine(MARGIN, y, MARGIN + w, y, paint);
        }
        for (int i = 0; i < chart.xLabelCount; i++) {
            float x = MARGIN + w * i / Math.max(1, chart.xLabelCount - 1);
            // Integer division: with 11 values and 5 labels, the labels read 0, 2, 5, 7 and 10.
            canvas.drawText(String.valueOf(i * (values.size() - 1) / Math.max(1, chart.xLabelCount - 1)), x, getHeight(), paint);
            if (chart.showGrid) canvas.drawLine(x, MARGIN, x, MARGIN + h, paint);
        }
        // From here on drawing is clipped to the plot, so panned content never covers the labels
        // or margins.
        canvas.clipRect(MARGIN, MARGIN, MARGIN + w, MARGIN + h);
        canvas.translate(MARGIN + offsetX, MARGIN + offsetY);
        for (ChartStyle style : chart.styles) {
            Path line = new Path();
            for (int i = 0; i < values.size(); i++) {
                // max maps to 0 at the top and 0 maps to h at the bottom. For example, half of max
                // lands at h/2.
                float y = (float) (h - h * values.get(i) / max);
                if (i == 0) line.moveTo(0, y); else line.lineTo(step * i, y);
            }
            // BOUNDS_ALL: the area closes along the bottom bound under the whole line.
            Path area = new Path(line);
            // Closes the line down to the bottom edge at the last point and back to the origin,
            // which gives the filled area under the whole line.
            area.lineTo(step * (values.size() - 1), h);
            area.lineTo(0, h);
            for (ChartStyle.ChartBorder border : style.borders) {
                paint.setColor(border.color);
                canvas.drawPath(area, paint);
            }
            paint.setColor(style.color);
            // The line needs stroke style. Resetting to FILL afterwards makes the dots solid and
            // leaves the next style's areas filled.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.lineWidth);
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < values.size() && (style.showPoints || style.showValues); i++) {
                float y = (float) (h - h * values.get(i) / max);
                if (style.showPoints) canvas.drawCircle(step * i, y, style.lineWidth * 1.5f, paint);
                if (style.showValues) canvas.drawText(LABEL.format(values.get(i)), step * i, y, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when neither axis may pan lets the touch go to the parent views.
        if (!chart.panX && !chart.panY) return false;
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (chart.panX) offsetX += event.getX() - lastX;
            if (chart.panY) offsetY += event.getY() - lastY;
            invalidate();
        }
        // Recorded on every event, including the first touch-down, so the first move is measured
        // from where the finger landed.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
