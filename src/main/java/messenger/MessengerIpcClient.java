/*
 * A multipurpose value type whose integer state selects one of six roles and fixes how the shared
 * fields are read. State 0 is the process-wide IPC client from getInstance, which enqueue uses to
 * hand requests to a Connection. State 1 holds options with either an action string or a byte
 * payload, state 2 is a nested error record turned into a zze or JSON, state 3 detaches a view for
 * an overlay, state 4 turns a ConfigResponse into a ConsentResult, and state 5 stores a config
 * task. Each method casts fields for one role, so it must only be called on an instance built for
 * that role.
 */
package messenger;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;

import apikeys.ApiKeyStore;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.h70;

import config.ConfigSource;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import consent.ConfigContext;
import consent.ConfigResponse;
import consent.ResponseInfo;
import consent.ServerException;
import consent.ServerResponse;
import consent.StorageTarget;

import options.Option;

import org.json.JSONException;
import org.json.JSONObject;

import overlay.OverlayException;

import processing.ConsentResult;

import runnables.ActionRunnable;

import runners.TaskRunner;

import com.google.android.gms.tasks.Task;

/**
 * Holder shared by several small value types. {@link #state} tells which one an instance is and
 * how its {@link #code}, {@link #message}, {@link #domain} and {@link #cause} fields are read.
 */
public class MessengerIpcClient {
  /**
   * Lazily assigned by getInstance and then reused for every later call.
   */
  public static MessengerIpcClient getWorkerExecutor;
  public int state;

  public final Object message;
  public int code;
  public final Object domain;
  public Object cause;

  /**
   * State 5: keeps the runner in message, the source in domain and the key store in cause.
   */
  public MessengerIpcClient(final int code, final ApiKeyStore harvestConfigEntry, final ConfigSource fetchConfigResponse, final TaskRunner context) {
    this.state = 5;
    this.message = context;
    this.code = code;
    this.domain = fetchConfigResponse;
    this.cause = harvestConfigEntry;
  }

  /**
   * Synchronized so that concurrent first calls still create only one client, backed by one named
   * scheduler thread whose wrapper stops callers from reconfiguring the pool.
   */
  public static synchronized MessengerIpcClient getInstance(Context context) {
    if (MessengerIpcClient.getWorkerExecutor == null) {
      MessengerIpcClient.getWorkerExecutor = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new threading.NamedThreadFactory("MessengerIpcClient", 1))));
    }

    return MessengerIpcClient.getWorkerExecutor;
  }

  /**
   * For a state-2 error, the cause's own code, message and domain form an inner zze. Any deeper
   * causes are dropped, so only one level is nested.
   */
  public final zze toAdRequest() {
    zze causeParcel = null;
    if (this.cause != null) {
      final MessengerIpcClient causeError = (MessengerIpcClient) this.cause;
      causeParcel = new zze(causeError.code, (String) causeError.message, (String) causeError.domain, null, null);
    }

    return new zze(this.code, (String) this.message, (String) this.domain, causeParcel, null);
  }

  public final ConsentResult handleResponse() throws ServerException {
    final ConfigResponse configResponse;
    {
      configResponse = (ConfigResponse) this.domain;
      // Recorded before the status is checked, so a status of 8 stores true even though the switch
      // below then throws.
      final boolean isPubMisconfigured = configResponse.status == 8;

      ((ConfigContext) this.message).prefsHolder.preferences.edit().putBoolean("is_pub_misconfigured", isPubMisconfigured).apply();
    }

    // A status of 0 throws NullPointerException rather than a ServerException.
    if (configResponse.status == 0) {
      throw new NullPointerException();
    }
    // Maps the server status to this.code: 2, 3 and 4 give 3, 5 gives 2, and 6 gives 1. Status 7
    // throws code 1, status 8 throws code 3, and any other status throws code 1.
    switch (configResponse.status) {
      case 2: case 3: case 4:
        this.code = 3;
        break;
      case 5:
        this.code = 2;
        break;
      case 6:
        this.code = 1;
        break;
      case 7:
        throw new ServerException(1,
            "Invalid response from server: " + configResponse.errorDetails);
      case 8:
        throw new ServerException(3,
            "Publisher misconfiguration: " + configResponse.errorDetails);
      default:
        throw new ServerException(1, "Invalid response from server.");
    }

    if (configResponse.consentRequirement == 0) {
      throw new NullPointerException();
    }
    // Only requirements 2 and 3 are accepted. For example, status 5 with requirement 2 yields code
    // 2 and REQUIRED.
    switch (configResponse.consentRequirement) {
      case 2:
        this.cause = privacy.ConsentStatus.REQUIRED;
        break;
      case 3:
        this.cause = privacy.ConsentStatus.NOT_REQUIRED;
        break;
      default:
        throw new ServerException(1, "Invalid response from server.");
    }

    final ResponseInfo responseInfo;
    if (configResponse.infoName == null) {
      responseInfo = null;
    } else {
      responseInfo = new ResponseInfo(configResponse.infoData, configResponse.infoName);
    }
    ((ConfigContext) this.message).prefsHolder.preferences.edit().putStringSet("stored_info", new HashSet<String>(configResponse.storedInfo)).apply();

    // Each write or clear action is posted to the dispatcher's executor rather than run here.
    // Action types other than 2 and 3 are skipped silently, while type 0 throws.
    for (final ServerResponse serverResponse : (List<ServerResponse>) configResponse.serverResponses) {
      if (serverResponse.actionType == 0) {
        throw new NullPointerException();
      }
      final String action;
      switch (serverResponse.actionType) {
        case 2:
          action = "write";
          break;
        case 3:
          action = "clear";
          break;
        default:
          action = null;
          break;
      }

      if (action != null) {
        final ConfigContext configContext = (ConfigContext) this.message;
        configContext.dispatcher.executor.execute(
            new ActionRunnable(action, serverResponse.key, new StorageTarget[] {configContext.storageTarget}, 27));
      }
    }

    return new ConsentResult(this.code, (privacy.ConsentStatus) this.cause, responseInfo);
  }

  /**
   * Recurses through the cause chain, and writes the string "null" in place of an absent cause.
   */
  public JSONObject toJson() throws JSONException {
    final JSONObject jsonObject = new JSONObject();
    jsonObject.put("Code", this.code);
    jsonObject.put("Message", this.message);
    jsonObject.put("Domain", this.domain);
    jsonObject.put("Cause",
        (this.cause == null) ? "null" : ((MessengerIpcClient) this.cause).toJson());
    return jsonObject;
  }

  /**
   * Synchronized so that swapping the connection cannot race. If the current Connection refuses
   * the request, a fresh one replaces it and takes the request. The caller gets the request's own
   * task.
   */
  public final synchronized Task enqueue(final MessengerRequest request) {
    if (Log.isLoggable("MessengerIpcClient", 3)) {
      Log.d("MessengerIpcClient",
          "Queueing " + request.toString());
    }

    if (!((Connection) this.cause).offer(request)) {
      (this.cause = new Connection(this)).offer(request);
    }

    return request.completionSource.task;
  }

  @Override
  public String toString() {
    // Only state-2 errors print as indented JSON. If serialization fails, the fixed fallback text
    // is returned instead.
    switch (this.state) {
    case 2:
    {
      String result = "Error forming toString output.";
      try {
        result = toJson().toString(2);
      } catch (JSONException e) {}
      return result;
    }
    default:
    return super.toString();
    }
  }

  public MessengerIpcClient(final int code, final String message, final String domain) {
    this(code, message, domain, null);

    this.state = 2;
  }

  public MessengerIpcClient(final int code, final String message, final String domain, final MessengerIpcClient cause) {
    this.state = 2;
    this.code = code;
    this.message = message;
    this.domain = domain;
    this.cause = cause;
  }

  /**
   * State 0: the application context is stored rather than the given one, and a Connection is
   * ready before the first enqueue.
   */
  public MessengerIpcClient(Context context, ScheduledExecutorService executorService) {
    this.state = 0;
    this.cause = new Connection(this);
    this.code = 1;
    this.domain = executorService;
    this.message = context.getApplicationContext();
  }

  public MessengerIpcClient(final h70 webView) throws OverlayException {
    this.state = 3;
    this.domain = webView.getLayoutParams();
    final ViewParent parent = webView.getParent();
    this.message = webView.h0();

    // Throws OverlayException unless the parent is a ViewGroup. The body runs at most once.
    while (true) {
      if (parent != null && parent instanceof ViewGroup) {
        break;
      }
      throw new OverlayException(
          "Could not get the parent of the WebView for an overlay.");
    }

    this.cause = (ViewGroup) parent;
    // The child's index is saved before removal, so the view can later be put back at the same
    // position.
    this.code = ((ViewGroup) this.cause).indexOfChild(webView.G());
    ((ViewGroup) this.cause).removeView(webView.G());
    webView.F0(true);
  }

  /**
   * State 1 with an action string. The code of 0 tells it apart from the byte-payload form, which
   * uses 1.
   */
  public MessengerIpcClient(final String action, final Option[] options) {
    this.state = 1;
    this.domain = action;
    this.cause = null;
    this.message = (Object) options;
    this.code = 0;
  }

  public MessengerIpcClient(final ConfigContext context, final ConfigResponse response) {
    this.state = 4;
    this.code = 0;
    this.cause = privacy.ConsentStatus.UNKNOWN;
    this.message = context;
    this.domain = response;
  }

  public MessengerIpcClient(final byte[] cause, final Option[] message) {
    this.state = 1;
    // The payload must be non-null, or a NullPointerException is thrown here.
    this.cause = (Object)(Objects.requireNonNull(cause));
    this.domain = null;
    this.message = (Object) message;
    this.code = 1;
  }
}
