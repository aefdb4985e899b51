package data.flow;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.CorruptionException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ProducedDataSource implements CorruptionHandler {

    public final Function1 produceNewData;

    /**
     * A null callback is rejected up front, so produce never fails on a missing function.
     */
    public ProducedDataSource(Function1 produceNewData) {
        Intrinsics.checkNotNullParameter(produceNewData, "produceNewData");
        this.produceNewData = produceNewData;
    }

    /**
     * The callback's result is returned unchanged.
     */
    @Override
    public final Object produce(CorruptionException dataRequest) {
        return this.produceNewData.invoke(dataRequest);
    }

}
