package messenger;

import android.os.Bundle;

import tasks.ConvertedResult;
import tasks.Converter;
import tasks.Tasks;

/**
 * A converter that passes a reply bundle on as the result, or {@code null} when the bundle carries
 * a messenger.
 */
public final class ConverterImpl implements Converter {
  /**
   * Only the shared instance exists.
   */
  private ConverterImpl() {}

  public static final ConverterImpl instance = new ConverterImpl();

  @Override
  public final ConvertedResult convert(Object bundle) {
    Bundle bundle1 = (Bundle) bundle;
    // A null bundle passes through as a null result, and a bundle with a messenger key also gives
    // null.
    return Tasks.forResult(
        bundle1 != null && bundle1.containsKey("google.messenger") ? null : bundle1);
  }
}
