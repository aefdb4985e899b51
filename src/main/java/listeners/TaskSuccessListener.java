/*
 * Adapts a Play services success callback to a Kotlin function: the task's result is passed on
 * unchanged and the function's return value is dropped.
 */
package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a task's result to a Kotlin callback.
 */
public final class TaskSuccessListener implements OnSuccessListener {
    public final int kind;

    public final Function1 callback;

    public TaskSuccessListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        callback.invoke(result);
    }
}
