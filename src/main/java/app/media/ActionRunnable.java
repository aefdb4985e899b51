package app.media;

import com.google.android.gms.internal.ads.w4_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both type values currently call the same method on the target.
 */
public final class ActionRunnable implements Runnable {

    public final int type;
    public final w4_2 hierarchyRef;

    public ActionRunnable(w4_2 target, int type) {
        this.type = type;
        this.hierarchyRef = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                w4_2 target = this.hierarchyRef;
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.a();
                break;
            }
            default: {
                w4_2 target = this.hierarchyRef;
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.a();
            }
        }
    }
}
