package livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.textstyle.TextStyleObserver;

/**
 * A MutableLiveData for one-off events: each value set is delivered once, so a new observer (for
 * example after a rotation) does not receive it again.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    public SingleLiveEvent() {
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // TextStyleObserver with a classId other than 0 forwards a value only while pending is set.
        super.observe(owner, new TextStyleObserver(this, 1, observer));
    }

    @Override
    public void setValue(T value) {
        // pending must be set before super.setValue, because that call dispatches to active
        // observers at once. Set afterwards, the wrapping observer would find it clear and drop
        // the value.
        pending.set(true);
        super.setValue(value);
    }
}
