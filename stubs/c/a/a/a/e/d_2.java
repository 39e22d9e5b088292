// Stand-in for a third-party Android chart library that is not served: its axis label formatter.
package c.a.a.a.e;

public interface d_2 {
    String a(float value, c.a.a.a.c.a_2 axis);
}
