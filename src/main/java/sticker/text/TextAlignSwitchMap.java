/*
 * Empty abstract type with no members or behaviour.
 */
package sticker.text;

public abstract class TextAlignSwitchMap {
}
