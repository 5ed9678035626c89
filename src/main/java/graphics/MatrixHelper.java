package graphics;

/**
 * A 3×3 matrix, its nine values row by row as {@link android.graphics.Matrix#getValues(float[])} gives them.
 */
public class MatrixHelper {

    private final float[] values = new float[9];

    public MatrixHelper(float[] values) {
        System.arraycopy(values, 0, this.values, 0, 9);
    }

    /** The inverse: the adjugate over the determinant. */
    public MatrixHelper inverse() {
        float a = values[0], b = values[1], c = values[2];
        float d = values[3], e = values[4], f = values[5];
        float g = values[6], h = values[7], i = values[8];
        float c00 = e * i - f * h;
        float c01 = f * g - d * i;
        float c02 = d * h - e * g;
        float det = a * c00 + b * c01 + c * c02;
        return new MatrixHelper(new float[]{
            c00 / det, (c * h - b * i) / det, (b * f - c * e) / det,
            c01 / det, (a * i - c * g) / det, (c * d - a * f) / det,
            c02 / det, (b * g - a * h) / det, (a * e - b * d) / det
        });
    }

    public float[] getValues() {
        return values.clone();
    }
}
