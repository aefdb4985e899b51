package app.ui.dispatch;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives each activity as it is created: ActivityLifecycleDispatcher built with a host invokes it
 * from onActivityCreated.
 */
public interface DispatchHost extends Function1<Activity, Unit> {
}
