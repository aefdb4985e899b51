/*
 * Mutable holder for a text string, empty by default, and a fallback, null by default.
 */
package sticker.model;

public final class TextContent {
    public String fallbackText = null;
    public String text = "";

    public TextContent() {
        this(0);
    }

    public TextContent(int i) {
    }
}
