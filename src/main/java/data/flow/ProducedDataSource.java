/*
 * Adapts a function object to the DataProducer interface. Each produce call passes its request to
 * the function's invoke and returns the result unchanged. The constructor rejects a null function.
 */
package data.flow;

import datasource.DataProducer;
import datasource.DataRequest;

import functions.BackgroundChangeListener;

import runtime.Intrinsics;

public final class ProducedDataSource implements DataProducer {

    public final BackgroundChangeListener produceNewData;

    public ProducedDataSource(BackgroundChangeListener produceNewData) {
        Intrinsics.checkNotNullParameter(produceNewData, "produceNewData");
        this.produceNewData = produceNewData;
    }

    @Override
    public final Object produce(DataRequest dataRequest) {
        return this.produceNewData.invoke(dataRequest);
    }

}
