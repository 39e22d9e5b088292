// Stand-in for a third-party Android chart library that is not served: its x axis.
package c.a.a.a.c;

public class a_2 {
    /** Asked for the text of each x label the chart draws. */
    public c.a.a.a.e.d_2 formatter;
}
