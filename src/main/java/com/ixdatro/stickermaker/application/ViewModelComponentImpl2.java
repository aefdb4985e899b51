/*
 * Concrete component with no members of its own; all of its behaviour comes from
 * ViewWithFragmentScopedComponent.
 */
package com.ixdatro.stickermaker.application;

public final class ViewModelComponentImpl2 extends ViewWithFragmentScopedComponent {

}
