/*
 * A one-argument callback on a BaseEditActivity. Variant 0 takes a chosen BackgroundColor and
 * either launches ChooseBackgroundActivity through the activity's gallery launcher or passes the
 * color to the view model. Any other variant takes a Boolean editing flag. It switches the sticker
 * view between text-edit mode and no edit mode, and hides the color view when editing ends.
 */
package app.list;

import android.content.Intent;

import com.ixdatro.stickermaker.activity.ChooseBackgroundActivity;
import com.ixdatro.stickermaker.base.BaseEditActivity;
import com.ixdatro.stickermaker.base.BaseEditViewModel;
import com.ixdatro.stickermaker.data.model.entity_db.BackgroundColor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.xiaopo.flying.sticker.StickerEditMode;
import kotlin.jvm.functions.Function1;
import utils.ViewUtils;

public final class BaseEditCallbackHandler implements Function1 {
    public final int variant;
    public final BaseEditActivity activity;

    public BaseEditCallbackHandler(BaseEditActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        int variant = this.variant;
        BaseEditActivity activity = this.activity;
        switch (variant) {
            case 0: {
                BackgroundColor color = (BackgroundColor) object;
                int index = BaseEditActivity.DEFAULT_INDEX;
                // The "image" entry opens the picker instead of applying a color
                if (Intrinsics.areEqual(color.getTypeSpecial(), "image")) {
                    Intent intent = new Intent(activity, ChooseBackgroundActivity.class);
                    activity.galleryLauncher.launch(intent);
                } else {
                    ((BaseEditViewModel) activity.getViewModel()).setBackgroundColor(color);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing throws NullPointerException on a null argument.
                boolean editing = (Boolean) object;
                int index = BaseEditActivity.DEFAULT_INDEX;
                activity.getStickerView().setEditMode(editing ? StickerEditMode.EDIT_TEXT : StickerEditMode.NONE);
                // The color view is only ever hidden here. Entering edit mode leaves its
                // visibility as it was.
                if (!editing) {
                    ViewUtils.hide(activity.getColorView());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
