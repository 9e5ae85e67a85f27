/*
 * Immutable line segment from (x1, y1) to (x2, y2); FocusView keeps four of them as the view's
 * borders.
 */
package focus;

public final class Edge {
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;

    public Edge(final float x1, final float y1, final float x2, final float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
