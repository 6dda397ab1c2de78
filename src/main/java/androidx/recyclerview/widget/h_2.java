package androidx.recyclerview.widget;

/**
 * One item change to animate: the old holder (a) moves from (c, d) to (e, f) and fades out while
 * the new holder (b) fades in at its place.
 */
public class h_2 {
    public h1_2 a;
    public h1_2 b;
    public int c;
    public int d;
    public int e;
    public int f;

    public h_2(h1_2 oldHolder, h1_2 newHolder, int fromX, int fromY, int toX, int toY) {
        this.a = oldHolder;
        this.b = newHolder;
        this.c = fromX;
        this.d = fromY;
        this.e = toX;
        this.f = toY;
    }
}
