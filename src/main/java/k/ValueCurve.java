package k;

/** Marker type of the curves (app.util2.AppUtils declares their value and slope methods). */
public interface ValueCurve {
}
