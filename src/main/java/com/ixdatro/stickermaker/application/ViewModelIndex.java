/*
 * Holds one constant, 0; the private constructor keeps the class from being instantiated.
 */
package com.ixdatro.stickermaker.application;

public final class ViewModelIndex {
  public static final int DEFAULT_INDEX=0;

  private ViewModelIndex() {
  }
}
