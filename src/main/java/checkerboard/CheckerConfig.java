package checkerboard;

/**
 * Cấu hình kích thước và màu sắc checker.
 */
public final class CheckerConfig {

    /**
     * Each tile is 25 pixels square, so the repeating pattern is 50 by 50.
     */
    public final int tileSize = 25;
    public final int colorLight = 0xFFFFFFFF;     // ô sáng: màu trắng
    public final int colorDark = 0xFFCBCBCB;      // ô tối: xám
}
