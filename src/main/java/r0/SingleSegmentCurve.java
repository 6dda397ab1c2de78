package r0;

import app.util2.AppUtils;

/** A curve with one time point: its values hold at every time and its slopes are 0. */
public class SingleSegmentCurve extends AppUtils {
    public double time;
    public double[] values;

    @Override
    public double valueAt(double t) {
        return values[0];
    }

    @Override
    public void valuesAt(double t, double[] out) {
        System.arraycopy(values, 0, out, 0, out.length);
    }

    @Override
    public void floatValuesAt(double t, float[] out) {
        for (int j = 0; j < out.length; j++) {
            out[j] = (float) values[j];
        }
    }

    @Override
    public double slopeAt(double t) {
        return 0;
    }

    @Override
    public void slopesAt(double t, double[] slopes) {
        java.util.Arrays.fill(slopes, 0);
    }

    @Override
    public double[] timePoints() {
        return new double[] {time};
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
