// Stand-in for the automatic cutout's segmentation model (a TorchScript lite model run through
// org.pytorch, whose inference is native Android code; the model file is not part of this tree): it
// holds no model, so every run reports "no cutout" (null), the screens' own failure value.
package processing;

import android.content.Context;
import android.graphics.Bitmap;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ConsentResult {

    public ConsentResult(Context context) {
    }

    /** The cutout of the picture (its subject kept, the background transparent): here always null. */
    public Flow<Bitmap> runFor(Bitmap bitmap) {
        return FlowKt.flowOf((Bitmap) null);
    }
}
