package messenger;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

/**
 * A converter that passes a reply bundle on as the result, or {@code null} when the bundle carries
 * a messenger.
 */
public final class ConverterImpl implements SuccessContinuation {
  /**
   * Only the shared instance exists.
   */
  private ConverterImpl() {}

  public static final ConverterImpl instance = new ConverterImpl();

  @Override
  public final Task then(Object bundle) {
    Bundle bundle1 = (Bundle) bundle;
    // A null bundle passes through as a null result, and a bundle with a messenger key also gives
    // null.
    return Tasks.forResult(
        bundle1 != null && bundle1.containsKey("google.messenger") ? null : bundle1);
  }
}
