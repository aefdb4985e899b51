/*
 * Single-call binder interface, sent by OutOfContextTesterProxy and received by
 * OutOfContextTesterStub as code 1.
 */
package app.ads.client;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface OutOfContextTester extends IInterface
{
   void runOutOfContextTest(String str, IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2);
}
