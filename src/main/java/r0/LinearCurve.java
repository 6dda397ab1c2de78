package r0;

import app.util2.AppUtils;

/**
 * Piecewise linear curve through points (one value vector per time point). Before the first and
 * after the last time point the end values hold.
 */
public class LinearCurve extends AppUtils {
    private final double[] t;
    private final double[][] y;

    public LinearCurve(double[] times, double[][] points) {
        this.t = times;
        this.y = points;
    }

    /** Index of the segment [t[i], t[i+1]] holding time (clamped to the first/last segment). */
    private int segment(double time) {
        int i = 0;
        while (i < t.length - 2 && time > t[i + 1]) {
            i++;
        }
        return i;
    }

    @Override
    public double valueAt(double time) {
        double[] v = new double[y[0].length];
        valuesAt(time, v);
        return v[0];
    }

    @Override
    public void valuesAt(double time, double[] values) {
        if (t.length == 1 || time <= t[0]) {
            System.arraycopy(y[0], 0, values, 0, values.length);
            return;
        }
        if (time >= t[t.length - 1]) {
            System.arraycopy(y[t.length - 1], 0, values, 0, values.length);
            return;
        }
        int i = segment(time);
        double f = (time - t[i]) / (t[i + 1] - t[i]);
        for (int j = 0; j < values.length; j++) {
            values[j] = y[i][j] + (y[i + 1][j] - y[i][j]) * f;
        }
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
    public double slopeAt(double time) {
        double[] s = new double[y[0].length];
        slopesAt(time, s);
        return s[0];
    }

    @Override
    public void slopesAt(double time, double[] slopes) {
        if (t.length == 1) {
            java.util.Arrays.fill(slopes, 0);
            return;
        }
        int i = segment(time);
        for (int j = 0; j < slopes.length; j++) {
            slopes[j] = (y[i + 1][j] - y[i][j]) / (t[i + 1] - t[i]);
        }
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
