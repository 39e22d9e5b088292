// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, which no registry here serves): an axis.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * The library's AxisBase is abstract and keeps its formatter behind setValueFormatter and
 * getValueFormatter.
 */
public class AxisBase {
    /** Asked for the text of each x label the chart draws. */
    public IAxisValueFormatter formatter;
}
