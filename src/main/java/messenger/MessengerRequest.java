package messenger;

import android.os.Bundle;

/** A request to interface to a Messenger. */
public final class MessengerRequest extends Request {
  /**
   * Extra value carried with the request, next to the what, arg1 and bundle held by the base
   * class.
   */
  public final int code;

  public MessengerRequest(int what, int arg1, Bundle bundle, int code) {
    super(what, arg1, bundle);

    this.code = code;
  }
}
