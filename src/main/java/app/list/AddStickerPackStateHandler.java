/*
 * A one-argument callback bound to an add-sticker-pack activity, with the branch picked by
 * variant. Variant 0 logs the pending pack held by the view model's add manager. When a pack
 * exists, it launches the pack-add coroutine in the activity's lifecycle scope, and on every third
 * such call it also calls onExit. Any other variant reads its argument as an Integer: 5 increments
 * the stored rate count, any other value increments the share count, and both reset the ad
 * counter. AddStickerPackActionHandler passes a variant-1 instance to the interstitial show call.
 */
package app.list;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.base.AddStickerPackActivity;
import com.ixdatro.stickermaker.base.AddStickerPackViewModel;
import app.pack.model.AddToWhatsappPack;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import utils.BitmapUtils;
import timber.log.Timber;
import timber.log.Timber.Forest;
import timber.log.Timber.Tree;
import preference.UserPreference;
import kotlin.reflect.KProperty;

public final class AddStickerPackStateHandler implements Function1 {
    public final int variant;
    public final AddStickerPackActivity activity;

    public AddStickerPackStateHandler(AddStickerPackActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        AddStickerPackActivity activity = this.activity;
        switch (variant) {
            case 0: {
                int flag = AddStickerPackActivity.DEFAULT_ACTIVITY_FLAG;
                Forest rootTree = Timber.Forest;
                Tree[] trees = Timber.Forest.forest().toArray(new Tree[0]);
                int length = trees.length;
                int index = 0;
                while (index < length) {
                    Tree tree = trees[index];
                    index++;
                    Timber.Forest.tag("PackActivity_jdoe");
                }
                rootTree.d("initViews_60: " + ((AddStickerPackViewModel) activity.getViewModel()).addToWhatsappManager.pack);
                // Read again from the view model rather than reused from the log line. A null here
                // means no pack is pending, and nothing is launched.
                AddToWhatsappPack addToWhatsappPack = ((AddStickerPackViewModel) activity.getViewModel()).addToWhatsappManager.pack;
                if (addToWhatsappPack != null) {
                    int size = addToWhatsappPack.filePaths.size();
                    rootTree.d("jdoe addPackEvent: " + addToWhatsappPack.packName + " -- sticker = " + size);
                    // Every third action also leaves the screen
                    if (++activity.getUserPreference().actionCount % 3 == 0) {
                        // The counter on the preference object is incremented before the modulo.
                        // Counts 3, 6, 9… launch the coroutine and then leave through onExit,
                        // while other counts only launch.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddPackToWhatsAppCoroutine(addToWhatsappPack, activity, null));
                        activity.onExit();
                    } else {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddPackToWhatsAppCoroutine(addToWhatsappPack, activity, null));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing throws NullPointerException for a null argument and ClassCastException
                // for a non-Integer.
                int intValue = (Integer) o;
                int flag = AddStickerPackActivity.DEFAULT_ACTIVITY_FLAG;
                // 5 selects the rating counter. For example, it moves rateCount from 0 to 1, which
                // fails AddStickerPackActionHandler's `rateCount < 1` test from then on. Any other
                // value counts as a share, and two shares fail its `shareCount < 2` test.
                if (intValue == 5) {
                    UserPreference userPreference = activity.getUserPreference();
                    KProperty[] properties = UserPreference.delegatedProperties;
                    KProperty property = properties[2];
                    int count = ((Number) userPreference.rateCount.get(userPreference, property)).intValue() + 1;
                    userPreference.rateCount.set(userPreference, properties[2], count);
                } else {
                    UserPreference userPreference = activity.getUserPreference();
                    KProperty[] properties = UserPreference.delegatedProperties;
                    KProperty property = properties[3];
                    int count = ((Number) userPreference.shareCount.get(userPreference, property)).intValue() + 1;
                    userPreference.shareCount.set(userPreference, properties[3], count);
                }
                // Both paths reset the ad counter, as AddStickerPackActionHandler's variant 0 does
                // after a pack is added.
                activity.getUserPreference().setAdCounter(0);
                return Unit.INSTANCE;
            }
        }
    }
}
