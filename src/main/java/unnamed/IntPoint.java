package unnamed;

import com.google.zxing.ResultPoint;

public final class IntPoint {

    public final byte kind;
    public int start;
    public int end;

    /**
     * kind 0 has no range and prints with Object.toString.
     */
    public IntPoint(byte kind) {
        this.kind = kind;
    }

    /**
     * Prints as "<start end>", e.g. <3 7>, and toRange gives ResultPoint(3, 7).
     */
    public IntPoint(int start, int end) {
        this.kind = 1;
        this.start = start;
        this.end = end;
    }

    public ResultPoint toRange() {
        return new ResultPoint(this.start, this.end);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return "<" + this.start + " " + this.end + '>';
            case 0:
            default:
                return super.toString();
        }
    }
}
