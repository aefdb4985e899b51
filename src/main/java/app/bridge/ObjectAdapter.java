/*
 * Wraps one object in `target` and implements many unrelated callback interfaces on it, so the
 * same instance can be handed to view, stream, image, WebView, measurement and ad code. Each
 * method casts `target` to the one type it expects, so an adapter only works for the interfaces
 * that match what it was built with; other calls fail with ClassCastException. The `kind` code
 * chosen at construction only picks branches in `a()`, `n()` and `toString()`. WebView messages
 * carry JSON commands that start or finish sessions held in a shared map, and measurement
 * listeners are kept in a list that is checked for duplicates before each one is registered.
 */
package app.bridge;

import android.content.ClipData;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.ek0;
import com.google.android.gms.internal.ads.ij1;
import com.google.android.gms.internal.ads.lj1;
import com.google.android.gms.internal.ads.q0_2;
import com.google.android.gms.internal.ads.qm;
import com.google.android.gms.internal.ads.sj1;
import com.google.android.gms.internal.ads.sm0;
import com.google.android.gms.internal.ads.so1;
import com.google.android.gms.internal.ads.sv1;
import com.google.android.gms.internal.ads.te2;
import com.google.android.gms.internal.ads.tf1;
import com.google.android.gms.internal.ads.x_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.s1_2;

import app.ads.client.z_2;

import f6.j_2;

import app.startup.v0_2;

import i5.p_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import l.m_2;
import l.o_2;

import m5.l_2;

import o8.w_2;

import o9.f_2;
import o9.g1_2;
import o9.h1_2;
import o9.i1_2;
import o9.l1_2;
import o9.o0_2;
import o9.p0_2;
import o9.v_2;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import s9.d9_2;
import s9.e6_2;
import s9.j6_2;
import s9.l9_2;
import s9.m7_2;
import s9.q5_2;
import s9.s5_2;

import app.view.d1_2;
import app.view.d0_2;
import app.view.f0_2;
import app.view.g0_2;
import app.view.h_2;
import app.view.r2_2;
import app.view.y_2;

import x1.u_2;

import z3.i_2;

/**
 * The many interfaces share the one `target` field, so the constructor that was called decides
 * which of these methods can be used.
 */
public class ObjectAdapter implements m_2, y_2, h_2, u_2, WebMessageListenerBoundaryInterface, com.bumptech.glide.integration.webp.d_2, e6.d_2, w5.c_2, sv1, h1_2, g1_2, fb.b_2, l9_2, s5_2 {
    /**
     * Set to 5 for a ContentInfo, 6 for a view or insets controller, 8 for an AtomicBoolean, 19
     * for Resources and 24 when wrapping another adapter; 16 and 23 are only read, in `n()` and
     * `a()`.
     */
    public final int kind;
    /**
     * Not final and not synchronized; each method casts it again on every call.
     */
    public Object target;

    public ObjectAdapter(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void A(String str, String str2, final Bundle bundle) {
        if (!TextUtils.isEmpty(str)) {
            ((m7_2) this.target).getClass();
            j6_2.i();
            throw null;
        }
        // Reached only when `str` is null or empty, since TextUtils.isEmpty is true for both; the
        // bundle is then logged as "_err" with origin "auto", stamped with the current wall-clock
        // time.
        final m7_2 target2 = (m7_2) this.target;
        ((j6_2) target2.g).Q.getClass();
        target2.s("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 23:
                return new o9.h_2(((f_2) this.target).b);
            default:
                // Every kind except 23 lands here and pairs the `i1_2` target with the shared
                // `p0_2.b` instance, which is passed to `x_2.c0` first.
                final o0_2 instance = p0_2.b;
                x_2.c0(instance);
                return new v_2((i1_2) this.target, instance);
        }
    }

    @Override
    public final Object n() {
        switch (this.kind) {
            case 16:
                final m1.d_2 target = (m1.d_2) this.target;
                return new k5.p_2((y8.h_2) target.g, (v1.c_2) target.p);
            default:
                // A new digest is built on each call, so callers never share hashing state;
                // SHA-256 is a required algorithm on Java and Android, so the wrapped exception is
                // not expected in practice.
                try {
                    return new l_2(MessageDigest.getInstance("SHA-256"));
                } catch (final NoSuchAlgorithmException ex) {
                    throw new RuntimeException(ex);
                }
        }
    }

    @Override
    public final ClipData b() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public final void c(final String s, final int n, final Throwable t, final byte[] array, final Map map) {
        ((d9_2) this.target).r(s, n, t, array, map);
    }

    @Override
    public final int d() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final boolean e(final View view) {
        final DrawerLayout obj = (DrawerLayout) this.target;
        // A drawer is closed only if it is open and not held open by LOCK_MODE_LOCKED_OPEN (2);
        // returning true tells the caller the event was handled.
        if (obj.isDrawerOpen(view) && obj.getDrawerLockMode(view) != 2) {
            obj.closeDrawer(view);
            return true;
        }
        return false;
    }

    @Override
    public final r2_2 f(final View view, final r2_2 insets) {
        final CoordinatorLayout target = (CoordinatorLayout) this.target;
        r2_2 result = insets;
        // Work is done only when the insets differ from the stored ones, so repeated identical
        // dispatches cause no relayout.
        if (!Objects.equals(target.Q, insets)) {
            target.Q = insets;
            final boolean b = insets.d() > 0;
            target.R = b;
            // Drawing is skipped only when there is no top inset to paint behind and no
            // background, e.g. d() of 0 with a null background.
            target.setWillNotDraw(!b && target.getBackground() == null);
            if (!insets.a.m()) {
                final int childCount = target.getChildCount();
                for (int i = 0; i < childCount; ++i) {
                    final View child = target.getChildAt(i);
                    final WeakHashMap viewMap = d1_2.a;
                    if (child.getFitsSystemWindows()) {
                        if (((h1.d_2) child.getLayoutParams()).a != null && insets.a.m()) {
                            break;
                        }
                    }
                }
            }
            // Insets changed, so children must be measured and laid out again; the same insets
            // object is returned whether or not it was stored.
            target.requestLayout();
            result = insets;
        }
        return result;
    }

    @Override
    public final ContentInfo g() {
        return (ContentInfo) this.target;
    }

    @Override
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public final int getUInt16() throws IOException {
        // Reads two bytes big-endian: 0x12 then 0x34 gives 0x1234 (4660). At end of stream read()
        // returns -1, which masks to 0xFF00 and 0xFF, so EOF yields 0xFFFF rather than an error.
        return ((((InputStream) this.target).read() << 8) & 0xFF00) | (((InputStream) this.target).read() & 0xFF);
    }

    @Override
    public final void h() {
        final l1_2 target = (l1_2) this.target;
        // The flag is cleared while holding `target.e`, so other code that locks the same object
        // sees the change in order.
        synchronized (target.e) {
            target.g = false;
        }
    }

    @Override
    public final void i(final Object o) {
        final te2 target = (sm0) this.target;
        final w_2 result = (w_2) o;
        synchronized (target) {
            // Success result is posted while holding the target's monitor, the same lock the
            // failure path in `k` takes.
            target.k1(new ek0(3, result));
        }
    }

    @Override
    public final boolean j(final o_2 menu, final MenuItem menuItem) {
        // Returning false leaves the menu item unhandled so other handlers can act on it.
        return false;
    }

    @Override
    public final void k(final Throwable t) {
        final te2 target = (sm0) this.target;
        final String message = t.getMessage();
        synchronized (target) {
            // The throwable's message, which may be null, is posted under the same lock used by
            // `i`.
            target.k1(new q0_2(message, 7, 0));
        }
    }

    @Override
    public final int l() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public final k5.p0_2 m(final k5.p0_2 resource, final p_2 options) {
        final Resources resources = (Resources) this.target;
        // A null resource passes through as null; otherwise it is wrapped together with the
        // Resources held by this adapter; `options` is not read.
        if (resource == null) {
            return null;
        }
        return new r5.c_2(resources, resource);
    }

    @Override
    public final int o() throws IOException {
        // One byte as 0–255, or -1 at end of stream.
        return ((InputStream) this.target).read();
    }

    @Override
    public final void onPostMessage(final WebView webView, final InvocationHandler invocationHandler, final Uri uri, final boolean b, final InvocationHandler invocationHandler2) {
        // Each boundary InvocationHandler is turned into a typed proxy through `hj.b_2.a`; ports
        // are wrapped one by one so the message keeps their order.
        final WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) hj.b_2.a(WebMessageBoundaryInterface.class, invocationHandler);
        final InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        final y3.c_2[] array = new y3.c_2[ports.length];
        for (int i = 0; i < ports.length; ++i) {
            final z3.l_2 port = new z3.l_2();
            port.a = (WebMessagePortBoundaryInterface) hj.b_2.a(WebMessagePortBoundaryInterface.class, ports[i]);
            array[i] = port;
        }
        x8.p_2 message;
        // With the payload feature the type code picks the body: 0 is a string, 1 is a byte array,
        // any other type leaves the message null and the call does nothing. Without it the legacy
        // `getData()` string is used.
        if (z3.o_2.a.b()) {
            final WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) hj.b_2.a(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            final int type = webMessagePayloadBoundaryInterface.getType();
            if (type != 0) {
                if (type != 1) {
                    message = null;
                }
                else {
                    final byte[] asArrayBuffer = webMessagePayloadBoundaryInterface.getAsArrayBuffer();
                    message = new x8.p_2(asArrayBuffer, array);
                }
            }
            else {
                final String asString = webMessagePayloadBoundaryInterface.getAsString();
                message = new x8.p_2(asString, array);
            }
        }
        else {
            final String data = webMessageBoundaryInterface.getData();
            message = new x8.p_2(data, array);
        }
        if (message != null) {
            final JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) hj.b_2.a(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            final i_2 replyProxy = (i_2) jsReplyProxyBoundaryInterface.getOrCreatePeer(new z3.h_2(0, jsReplyProxyBoundaryInterface));
            final tf1 target = (tf1) this.target;
            target.getClass();
            // Only string messages are parsed. A body such as
            // {"method":"finishSession","data":{"adSessionId":"s1"}} closes and removes session
            // "s1" if the map holds it, and does nothing otherwise.
            if (message.b == 0) {
                final String data = (String) message.d;
                try {
                    final JSONObject object = new JSONObject(data);
                    final String method = object.getString("method");
                    final String adSessionId = object.getJSONObject("data").getString("adSessionId");
                    if (method.equals("startSession")) {
                        // Starting a session is delegated with the id; "finishSession" handles its
                        // own lookup and removal below.
                        sj1.a((sj1) target.g, adSessionId);
                    }
                    else if (method.equals("finishSession")) {
                        final sj1 service = (sj1) target.g;
                        final lj1 session = (lj1) service.d.get(adSessionId);
                        if (session != null) {
                            session.b();
                            // The entry is removed only after `b()` returns, so a throwing `b()`
                            // leaves the session in the map.
                            service.d.remove(adSessionId);
                        }
                    }
                    else {
                        ij1.a.booleanValue();
                    }
                }
                catch (final JSONException ex) {
                    // A body that is not JSON, or lacks "method", "data" or "adSessionId", is
                    // logged here instead of propagating.
                    x_2.f0("Error parsing JS message in JavaScriptSessionService.", ex);
                }
            }
            else {
                // Array-buffer messages reach this branch and always throw IllegalStateException.
                final StringBuilder sb = new StringBuilder("Wrong data accessor type detected. ");
                final int code = message.b;
                String str;
                if (code != 0) {
                    if (code != 1) {
                        str = "Unknown";
                    }
                    else {
                        str = "ArrayBuffer";
                    }
                }
                else {
                    str = "String";
                }
                sb.append(str);
                sb.append(" expected, but got ");
                sb.append("String");
                throw new IllegalStateException(sb.toString());
            }
        }
    }

    /**
     * Resources adapter used by `m`, which wraps resources with it.
     */
    public ObjectAdapter(final Resources o) {
        this.kind = 19;
        this.target = o;
    }

    public final void registerEventListener(final ob.c_2 listener) {
        final g2_2 sdk = (g2_2) this.target;
        sdk.getClass();
        final ArrayList e = sdk.e;
        final d2_2 wrapper;
        // The duplicate check and the insert happen under the list's lock, so two threads cannot
        // both add the same listener.
        synchronized (e) {
            for (int i = 0; i < e.size(); ++i) {
                // Duplicates are found by `equals` on each pair's first element; a repeat only
                // logs a warning and returns.
                if (listener.equals(((Pair)e.get(i)).first)) {
                    Log.w(sdk.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new d2_2(listener);
            // The pair is stored before registration is attempted, so a listener whose
            // registration later fails still counts as registered.
            e.add(new Pair((Object)listener, (Object)wrapper));
        }
        // With a live service the listener is registered on the calling thread; any listed
        // exception, or a null service, falls through to queueing an `s1_2` task via `sdk.b`.
        if (sdk.i != null) {
            try {
                sdk.i.registerOnMeasurementEventListener(wrapper);
                return;
            }
            catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException ex2) {
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        sdk.b(new s1_2(sdk, wrapper, 2));
    }

    public final void flush() {
        ((g0_2) this.target).b();
    }

    /**
     * `getClass()` forces a NullPointerException on null before the field is set.
     */
    public ObjectAdapter(final ContentInfo contentInfo) {
        this.kind = 5;
        contentInfo.getClass();
        this.target = (ContentInfo)contentInfo;
    }

    public ObjectAdapter(final View view) {
        this.kind = 6;
        d0_2 target;
        // From API 30 an `f0_2` is used with its `b` field set to the view; older releases get a
        // `d0_2`. Both use kind 6.
        if (Build.VERSION.SDK_INT >= 30) {
            final f0_2 target2 = new f0_2(view);
            target2.b = view;
            target = target2;
        }
        else {
            target = new d0_2(view);
        }
        this.target = target;
    }

    public final void logEvent(final int n, String s, final List list, final boolean b, final boolean b2) {
        j_2 logger = null;
        // The level is `n - 1`: n=1 uses Q, n=4 uses R, n=2 and n=5 choose by the flags (b first,
        // then b2 false, then b2 true), and every other n, including 3, uses P. Example: n=2,
        // b=false, b2=true picks J.
        switch (n - 1) {
            default: {
                final q5_2 logs = ((j6_2)((e6_2)this.target).g).L;
                j6_2.m(logs);
                logger = logs.P;
                break;
            }
            case 4: {
                final j6_2 host = (j6_2)((e6_2)this.target).g;
                if (b) {
                    final q5_2 l = host.L;
                    j6_2.m(l);
                    logger = l.N;
                    break;
                }
                if (!b2) {
                    final q5_2 l2 = host.L;
                    j6_2.m(l2);
                    logger = l2.O;
                    break;
                }
                final q5_2 l3 = host.L;
                j6_2.m(l3);
                logger = app.flow.M;
                break;
            }
            case 3: {
                final q5_2 l4 = ((j6_2)((e6_2)this.target).g).L;
                j6_2.m(l4);
                logger = l4.R;
                break;
            }
            case 1: {
                final j6_2 host2 = (j6_2)((e6_2)this.target).g;
                if (b) {
                    final q5_2 l5 = host2.L;
                    j6_2.m(l5);
                    logger = l5.K;
                    break;
                }
                if (!b2) {
                    final q5_2 l6 = host2.L;
                    j6_2.m(l6);
                    logger = l6.L;
                    break;
                }
                final q5_2 l7 = host2.L;
                j6_2.m(l7);
                logger = l7.J;
                break;
            }
            case 0: {
                final q5_2 l8 = ((j6_2)((e6_2)this.target).g).L;
                j6_2.m(l8);
                logger = l8.Q;
                break;
            }
        }
        // The argument count chooses the logger call: one, two or three items go with `s` to `b`,
        // `c` or `d`; an empty list or more than three logs only `s`, dropping the items.
        final int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logger.a(s);
                    return;
                }
                logger.d(list.get(0), s, list.get(1), list.get(2));
            }
            else {
                logger.c(list.get(0), s, list.get(1));
            }
        }
        else {
            logger.b(list.get(0), s);
        }
    }

    // Always skips up to four bytes; the argument is not used.
    @Override
    public final long skip(long n) throws IOException {
        long remaining = 4L;
        while (remaining > 0L) {
            final InputStream inputStream = (InputStream)this.target;
            final long skip = inputStream.skip(remaining);
            // A skip of zero or less is not taken as end of stream; one byte is read to tell EOF
            // from a stall, and only -1 stops the loop.
            if (skip <= 0L) {
                if (inputStream.read() == -1) {
                    break;
                }
                --remaining;
            }
            else {
                remaining -= skip;
            }
        }
        // Returns bytes actually passed, e.g. 3 when only three remained.
        return 4L - remaining;
    }

    @Override
    public final void v(final o_2 menu) {
        // When `a.a.o()` is true the panel (feature 108) is reported closed; otherwise it is
        // reported open only if `onPreparePanel` accepts the menu.
        if (((v0_2)this.target).a.a.o()) {
            ((v0_2)this.target).b.onPanelClosed(108, menu);
        }
        else if (((v0_2)this.target).b.onPreparePanel(0, (View)null, menu)) {
            ((v0_2)this.target).b.onMenuOpened(108, menu);
        }
    }

    public ObjectAdapter(final WindowInsetsController windowInsetsController) {
        this.kind = 6;
        // The controller has no view; only its `c` field holds the platform controller. Kind is 6,
        // as for the view constructor.
        final f0_2 controller = new f0_2(null);
        controller.c = windowInsetsController;
        this.target = controller;
    }

    public ObjectAdapter(final ObjectAdapter target) {
        // Kind 24 wraps another adapter; no method here reads it.
        this.kind = 24;
        this.target = target;
    }

    public ObjectAdapter(final boolean b) {
        this.kind = 8;
        // Kind 8 holds an AtomicBoolean seeded with `b`.
        this.target = new AtomicBoolean(b);
    }

    public static ByteArrayInputStream decodeImageDataUrl(final String s) {
        if (s.startsWith("data:image")) {
            // 44 is the code for ',', the separator between the header and the payload.
            final int index = s.indexOf(44);
            if (index == -1) {
                throw new IllegalArgumentException("Missing comma in data URL.");
            }
            // Only the header before the comma must end in ";base64", e.g.
            // "data:image/png;base64,..." is accepted and the text after the comma is decoded with
            // default flags. Malformed base64 makes Base64.decode throw IllegalArgumentException;
            // a null string throws NullPointerException.
            if (s.substring(0, index).endsWith(";base64")) {
                return new ByteArrayInputStream(Base64.decode(s.substring(index + 1), 0));
            }
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        else {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
    }

    public final void handleEvent(final so1 event) {
        final g8.v_2 target = (g8.v_2)this.target;
        // A non-empty id from the event is stored unless the `bb` flag is on; code 8157 below
        // clears it again.
        if (!TextUtils.isEmpty((CharSequence)event.b())) {
            final qm bb = an.bb;
            if (!((Boolean)z_2.d.c.a(bb)).booleanValue()) {
                target.a = event.b();
            }
        }
        HashMap hashMap;
        String s;
        // 8152, 8153 and 8155 send a callback with an empty map; 8157 resets the state without a
        // callback; 8160–8162 send a failure callback carrying the code as "error"; any other code
        // is ignored.
        switch (event.a()) {
            case 8152: {
                hashMap = new HashMap();
                s = "onLMDOverlayOpened";
                break;
            }
            case 8153: {
                hashMap = new HashMap();
                s = "onLMDOverlayClicked";
                break;
            }
            case 8155: {
                hashMap = new HashMap();
                s = "onLMDOverlayClose";
                break;
            }
            case 8157: {
                target.a = null;
                target.b = null;
                target.e = false;
                return;
            }
            case 8160:
            case 8161:
            case 8162: {
                final HashMap b = new HashMap();
                b.put("error", String.valueOf(event.a()));
                target.a("onLMDOverlayFailedToOpen", b);
                return;
            }
            default: {
                return;
            }
        }
        target.a(s, hashMap);
    }

    @Override
    public final String toString() {
        // Only kind 5 gets the "ContentInfoCompat{...}" form; every other kind uses Object's
        // default.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 5: {
                final StringBuilder sb = new StringBuilder("ContentInfoCompat{");
                sb.append((ContentInfo)this.target);
                sb.append("}");
                return sb.toString();
            }
        }
    }
}
