/*
 * Sends a shape choice from the crop fragment to BitmapSaver.save, using the fragment's context
 * and a ShapeResultCallback bound to the fragment. Kind 0 takes a ShapeModel and passes its mask
 * path with callback kind 0. Any other kind takes the path string itself and uses callback kind 1.
 * Both return Unit.
 */
package app.jalnovo;

import android.content.Context;

import app.image.BitmapSaver;

import com.ixdatro.stickermaker.data.model.ShapeModel;
import com.ixdatro.stickermaker.ui.screen.crop.jalnovo.JalnoVoFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ShapeClickHandler implements Function1 {
    public final int kind;
    public final JalnoVoFragment fragment;

    public ShapeClickHandler(JalnoVoFragment jalnoVoFragment, int i) {
        this.kind = i;
        this.fragment = jalnoVoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ShapeModel shapeModel = (ShapeModel) obj;
                JalnoVoKey key = JalnoVoFragment.Companion;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // A null model fails here, before its mask path is read.
                Intrinsics.checkNotNullParameter(shapeModel, "it");
                String maskPath = shapeModel.getMaskPath();
                BitmapSaver bitmapSaver = BitmapSaver.INSTANCE;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this must run while it is.
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                bitmapSaver.getClass();
                BitmapSaver.save(requireContext, maskPath, new ShapeResultCallback(this.fragment, 0));
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 casts the argument to String, so passing a ShapeModel here
                // throws ClassCastException.
                String str = (String) obj;
                JalnoVoKey key2 = JalnoVoFragment.Companion;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                BitmapSaver bitmapSaver2 = BitmapSaver.INSTANCE;
                Context requireContext2 = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                bitmapSaver2.getClass();
                BitmapSaver.save(requireContext2, str, new ShapeResultCallback(this.fragment, 1));
                return Unit.INSTANCE;
        }
    }
}
