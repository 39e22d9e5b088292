// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, which no registry here serves): its line chart view, with members of its own.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Draws the download (green) and upload (blue) lines over x = 0..maxX, with an x label every
 * labelStep taken from the axis's formatter. The y scale fits the largest value.
 */
public class LineChart extends View {
    public final AxisBase xAxis = new AxisBase();
    public final List<PointF> download = new ArrayList<>();
    public final List<PointF> upload = new ArrayList<>();
    public float maxX = 60f;
    public float labelStep = 6f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;

    /**
     * Only the XML-inflation constructor is here; the library's LineChart also has constructors
     * taking just a Context, and one that adds a style attribute.
     */
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only an x axis line and its labels are drawn; the library's chart also draws y axes,
        // grid lines and a legend by default.
        float pad = 24 * dp, width = getWidth() - 2 * pad, bottom = getHeight() - pad, maxY = 1f;
        for (PointF p : download) maxY = Math.max(maxY, p.y);
        for (PointF p : upload) maxY = Math.max(maxY, p.y);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF444444);
        paint.setTextSize(10 * dp);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawLine(pad, bottom, pad + width, bottom, paint);
        for (float x = 0; x <= maxX; x += labelStep) {
            String label = xAxis.formatter.getFormattedValue(x, xAxis);
            canvas.drawText(label, pad + x / maxX * width, bottom + 14 * dp, paint);
        }
        drawLine(canvas, download, 0xFF2E7D32, pad, width, bottom, maxY);
        drawLine(canvas, upload, 0xFF1565C0, pad, width, bottom, maxY);
    }

    private void drawLine(Canvas canvas, List<PointF> points, int color, float pad, float width,
                          float bottom, float maxY) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            float x = pad + points.get(i).x / maxX * width;
            float y = bottom - points.get(i).y / maxY * (bottom - pad);
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * dp);
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }
}
