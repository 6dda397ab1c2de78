package r0;

import app.util2.AppUtils;

/**
 * Monotone cubic Hermite spline through points {@code y} at times {@code t} (Fritsch-Carlson
 * tangents, so it never overshoots between points). {@code slope} is a buffer of one slot per value
 * component. Outside [t[0], t[last]] the end values hold.
 */
public class MonotonicSpline extends AppUtils {
    public double[] slope;
    public double[] t;
    public double[][] y;
    private double[][] tangents;

    private double[][] tangents() {
        if (tangents != null) {
            return tangents;
        }
        int n = t.length;
        int dim = y[0].length;
        double[][] m = new double[n][dim];
        for (int j = 0; j < dim; j++) {
            double[] d = new double[Math.max(n - 1, 1)];
            for (int i = 0; i < n - 1; i++) {
                d[i] = (y[i + 1][j] - y[i][j]) / (t[i + 1] - t[i]);
            }
            if (n == 1) {
                continue;
            }
            m[0][j] = d[0];
            m[n - 1][j] = d[n - 2];
            for (int i = 1; i < n - 1; i++) {
                m[i][j] = (d[i - 1] * d[i] <= 0) ? 0 : (d[i - 1] + d[i]) / 2;
            }
            for (int i = 0; i < n - 1; i++) {
                if (d[i] == 0) {
                    m[i][j] = 0;
                    m[i + 1][j] = 0;
                    continue;
                }
                double a = m[i][j] / d[i];
                double b = m[i + 1][j] / d[i];
                double h = Math.hypot(a, b);
                if (h > 3) {
                    m[i][j] = 3 * a / h * d[i];
                    m[i + 1][j] = 3 * b / h * d[i];
                }
            }
        }
        tangents = m;
        return m;
    }

    private int segment(double time) {
        int i = 0;
        while (i < t.length - 2 && time > t[i + 1]) {
            i++;
        }
        return i;
    }

    @Override
    public void valuesAt(double time, double[] values) {
        int n = t.length;
        if (n == 1 || time <= t[0]) {
            System.arraycopy(y[0], 0, values, 0, values.length);
            return;
        }
        if (time >= t[n - 1]) {
            System.arraycopy(y[n - 1], 0, values, 0, values.length);
            return;
        }
        double[][] m = tangents();
        int i = segment(time);
        double h = t[i + 1] - t[i];
        double s = (time - t[i]) / h;
        double s2 = s * s;
        double s3 = s2 * s;
        for (int j = 0; j < values.length; j++) {
            values[j] = (2 * s3 - 3 * s2 + 1) * y[i][j] + (s3 - 2 * s2 + s) * h * m[i][j]
                    + (-2 * s3 + 3 * s2) * y[i + 1][j] + (s3 - s2) * h * m[i + 1][j];
        }
    }

    @Override
    public double valueAt(double time) {
        double[] v = new double[y[0].length];
        valuesAt(time, v);
        return v[0];
    }

    @Override
    public void floatValuesAt(double time, float[] values) {
        double[] v = new double[values.length];
        valuesAt(time, v);
        for (int j = 0; j < values.length; j++) {
            values[j] = (float) v[j];
        }
    }

    @Override
    public void slopesAt(double time, double[] slopes) {
        int n = t.length;
        if (n == 1 || time < t[0] || time > t[n - 1]) {
            java.util.Arrays.fill(slopes, 0);
            return;
        }
        double[][] m = tangents();
        int i = segment(time);
        double h = t[i + 1] - t[i];
        double s = (time - t[i]) / h;
        double s2 = s * s;
        for (int j = 0; j < slopes.length; j++) {
            slopes[j] = ((6 * s2 - 6 * s) * y[i][j] + (3 * s2 - 4 * s + 1) * h * m[i][j]
                    + (-6 * s2 + 6 * s) * y[i + 1][j] + (3 * s2 - 2 * s) * h * m[i + 1][j]) / h;
        }
    }

    @Override
    public double slopeAt(double time) {
        slopesAt(time, slope);
        return slope[0];
    }

    @Override
    public double[] timePoints() {
        return t;
    }

    /** Curves carry no text: the UTF-8 members of the shared base do not apply. */
    @Override
    public String decodeUtf8(byte[] bytes, int index, int size) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int encodeUtf8(String input, byte[] out, int offset, int length) {
        throw new UnsupportedOperationException();
    }
}
