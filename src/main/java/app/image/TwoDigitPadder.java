/*
 * Pads 0 to 9 with a leading zero, e.g. 7 gives "07". Negatives and values of 10 or more stay
 * unchanged, e.g. -3 gives "-3".
 */
package app.image;

public final class TwoDigitPadder {
    public static final TwoDigitPadder INSTANCE = new TwoDigitPadder();

    public static String padTwoDigits(int num) {
        return num >= 0 && num < 10 ? "0" + num : "" + num;
    }

    private TwoDigitPadder() {
    }
}
