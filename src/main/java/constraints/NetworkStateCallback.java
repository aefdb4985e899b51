/*
 * Lets one ConnectivityManager.NetworkCallback subclass serve several owners. The constructor's
 * type code decides how target is cast and what each callback does to it. Type 0 re-reads state on
 * a NetworkStateTracker. Type 3 caches capabilities in a shared field. Types 1, 4 and 5 forward an
 * up or down flag. Types 2 and 6 keep a list of live networks and publish whether any of them can
 * resolve a root DNS name. Callbacks that a type does not handle fall back to the platform's
 * default behaviour.
 */
package constraints;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.network.monitor.NetworkStateMonitor;

import com.bumptech.glide.manager.w_2;
import com.google.android.gms.internal.ads.ke_2;
import com.google.android.gms.internal.ads.u30;
import com.google.android.gms.internal.ads.zi1;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import androidx.work.Logger;

import net.alletec.ConnectivityLiveData;

import kotlin.jvm.internal.Intrinsics;

import threads.MainThread;

/**
 * Shared network callback; {@code type} selects which kind of target it reports to.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Fixed at construction. Every callback switches on it, and a wrong pairing of type and target
     * fails with a ClassCastException on the first callback.
     */
    public final int type;
    public final Object target;

    public NetworkStateCallback(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    /**
     * Checks whether a root DNS server can be resolved through the given network.
     */
    public final boolean isNetworkReachable(Network network) {
        // Both switch arms do the same lookup, so the result does not depend on type.
        boolean z = false;
        switch (type) {
            case 2:
                Intrinsics.checkNotNullParameter(network, "network");
                try {
                    // The host name is resolved through this specific network, which tests whether
                    // DNS answers on it. A lookup that fails with UnknownHostException is caught
                    // and leaves the result false.
                    if (network.getByName("a.root-servers.net") != null) {
                        z = true;
                    }
                } catch (UnknownHostException unused) {
                }
                return z;
            default:
                Intrinsics.checkNotNullParameter(network, "network");
                try {
                    if (network.getByName("a.root-servers.net") != null) {
                        z = true;
                    }
                } catch (UnknownHostException unused) {
                }
                return z;
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (type) {
            case 0:
                Logger.get().debug(NetworkStateTracker.TRACKER_TAG, String.format("Network capabilities changed: %s", networkCapabilities));
                NetworkStateTracker networkStateTracker = (NetworkStateTracker) target;
                // Reads the state again instead of using the callback's capabilities. setState
                // then notifies listeners only if the value actually changed.
                networkStateTracker.setState(networkStateTracker.readNetworkState());
                return;
            case 3:
                // Writes to the shared field hold the class-level monitor. onLost uses the same
                // monitor when it clears the field to null.
                synchronized (ke_2.class) {
                    ((ke_2) target).g = networkCapabilities;
                }
                return;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override
    public final void onAvailable(Network network) {
        switch (type) {
            case 1:
                // On type 1 the callback thread posts to the main handler with true here, and
                // onLost posts false.
                MainThread.getHandler().post(new w_2(0, this, true));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(network, "network");
                super.onAvailable(network);
                ConnectivityLiveData connectivityLiveData = (ConnectivityLiveData) target;
                // The network is added before the check so that onLost can later find it and take
                // it out of the list.
                connectivityLiveData.callbacks.add(network);
                // The value published reflects only the newly available network. It becomes true
                // if a root server name resolves through that network.
                connectivityLiveData.updateValue(isNetworkReachable(network));
                return;
            case 4:
                ((u30) target).o.set(true);
                return;
            case 5:
                zi1.b((zi1) target, true);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(network, "network");
                super.onAvailable(network);
                NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) target;
                networkStateMonitor.activeNetworks.add(network);
                networkStateMonitor.updateValue(isNetworkReachable(network));
                return;
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        // For onLost, every type other than 0 to 5 takes the default branch and treats target as a
        // NetworkStateMonitor.
        int i = type;
        boolean z = false;
        switch (i) {
            case 0:
                Logger.get().debug(NetworkStateTracker.TRACKER_TAG, "Network connection lost");
                NetworkStateTracker networkStateTracker = (NetworkStateTracker) target;
                networkStateTracker.setState(networkStateTracker.readNetworkState());
                return;
            case 1:
                MainThread.getHandler().post(new w_2(0, this, false));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(network, "network");
                super.onLost(network);
                ConnectivityLiveData connectivityLiveData = (ConnectivityLiveData) target;
                connectivityLiveData.callbacks.remove(network);
                ArrayList arrayList = connectivityLiveData.callbacks;
                // After removing the lost network, z ends true only when no remaining network
                // resolves the root name. For example, with [A, B] left, A failing and B
                // resolving, the loop stops at B with z false, so true is published. With an empty
                // list z is true, so false is published.
                if ((arrayList instanceof Collection) && arrayList.isEmpty()) {
                    z = true;
                } else {
                    // Each remaining network is checked with a blocking DNS lookup in turn, until
                    // the first one succeeds.
                    Iterator it = arrayList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            z = true;
                            break;
                        } else if (isNetworkReachable((Network) it.next())) {
                            break;
                        }
                    }
                }
                // The value is negated because z means that no reachable network is left.
                connectivityLiveData.updateValue(!z);
                return;
            case 3:
                synchronized (ke_2.class) {
                    ((ke_2) target).g = null;
                }
                return;
            case 4:
                ((u30) target).o.set(false);
                return;
            case 5:
                zi1.b((zi1) target, false);
                return;
            default:
                // Does the same removal and re-check as the type 2 branch, but on the monitor's
                // activeNetworks list.
                Intrinsics.checkNotNullParameter(network, "network");
                super.onLost(network);
                NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) target;
                networkStateMonitor.activeNetworks.remove(network);
                ArrayList arrayList2 = networkStateMonitor.activeNetworks;
                if ((arrayList2 instanceof Collection) && arrayList2.isEmpty()) {
                    z = true;
                } else {
                    Iterator it2 = arrayList2.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            z = true;
                            break;
                        } else if (isNetworkReachable((Network) it2.next())) {
                            break;
                        }
                    }
                }
                networkStateMonitor.updateValue(!z);
                return;
        }
    }
}
