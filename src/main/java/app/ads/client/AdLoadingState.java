/*
 * Mutable holder that callers fill in before an ad load: sets of content URLs, keywords and
 * excluded ids, extras bundles and maps, a test flag, pending events and numeric limits.
 */
package app.ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class AdLoadingState {
    public final HashSet contentUrls = new HashSet();
    public final Bundle requestExtras = new Bundle();
    public final HashMap adapterExtras = new HashMap();
    public final HashSet keywords = new HashSet();
    public final Bundle customTargeting = new Bundle();
    public boolean testMode;
    public final HashSet excludedIds = new HashSet();
    public final ArrayList pendingEvents = new ArrayList();
    public int maxRetries = -1;
    /**
     * Defaults to 60000 milliseconds, which is one minute.
     */
    public int timeoutMillis = 60000;
}
