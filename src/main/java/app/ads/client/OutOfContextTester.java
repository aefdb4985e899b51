package app.ads.client;

import android.os.IInterface;

import wrapper.ObjectWrapperInterface;

/**
 * A single call that takes a string and two object wrappers.
 */
public interface OutOfContextTester extends IInterface
{
   void runOutOfContextTest(String str, ObjectWrapperInterface iObjectWrapper, ObjectWrapperInterface iObjectWrapper2);
}
