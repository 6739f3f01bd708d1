/*
 * Either an integer point (kind 1) or an empty placeholder (kind 0) whose coordinates stay zero.
 * The point can be converted to a ResultPoint, which holds float coordinates.
 */
package unnamed;

import com.google.zxing.ResultPoint;

public final class IntPoint {

    /**
     * Selects toString's format; the coordinate constructor always sets 1.
     */
    public final byte kind;
    public int x;
    public int y;

    /**
     * kind 0 has no point and prints with Object.toString.
     */
    public IntPoint(byte kind) {
        this.kind = kind;
    }

    /**
     * Prints as "<x y>", e.g. <3 7>, and toResultPoint gives ResultPoint(3, 7).
     */
    public IntPoint(int x, int y) {
        this.kind = 1;
        this.x = x;
        this.y = y;
    }

    public ResultPoint toResultPoint() {
        return new ResultPoint(this.x, this.y);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return "<" + this.x + " " + this.y + '>';
            case 0:
            default:
                return super.toString();
        }
    }
}
