/*
 * Concrete component with no members of its own; all of its behaviour comes from
 * ViewScopedComponent.
 */
package com.ixdatro.stickermaker.application;

public final class WindowCImpl extends ViewScopedComponent {

}
