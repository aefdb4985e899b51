/*
 * Supplies a fixed buffer size of 512 through a static getter.
 */
package app.startup;

public final class BufferConfig {
  private static final int BUFFER_SIZE = 512;

  private BufferConfig() {}

  public static int getBufferSize() {
    return BUFFER_SIZE;
  }
}
