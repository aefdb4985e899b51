package messenger;

import android.os.Bundle;

/** A request sent to a Messenger: its what and arg1 values and its data bundle. */
public abstract class Request {
  public final int what;
  public final int arg1;
  public final Bundle bundle;

  /**
   * The values are stored as given; the bundle is shared, not copied.
   */
  public Request(int what, int arg1, Bundle bundle) {
    this.what = what;
    this.arg1 = arg1;
    this.bundle = bundle;
  }
}
