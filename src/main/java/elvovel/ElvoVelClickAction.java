/*
 * Runs a tap on an ElvoVelAdapter row. It holds the option, its bind-time position and the
 * adapter, and its invoke calls ElvoVelAdapter.selectItem with them. Both kind values reach that
 * same call, so kind only records which binding type created the action.
 */
package elvovel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import options.EditOption;

import kotlin.jvm.internal.Intrinsics;

public final class ElvoVelClickAction
implements Function0 {
    /**
     * ElvoVelAdapter passes 0 for ImageTextBinding rows and 1 for ConstraintTextBinding rows.
     */
    public final int kind;
    public final EditOption item;
    /**
     * Fixed when the row was bound; it is not updated if the list changes before the tap.
     */
    public final int position;
    public final ElvoVelAdapter adapter;

    public ElvoVelClickAction(EditOption item, int position, ElvoVelAdapter adapter, int kind) {
        this.kind = kind;
        this.item = item;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int position = this.position;
        ElvoVelAdapter adapter = this.adapter;
        EditOption item = this.item;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ElvoVelAdapter.selectItem(adapter, item, position);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ElvoVelAdapter.selectItem(adapter, item, position);
                return Unit.INSTANCE;
            }
        }
    }
}
