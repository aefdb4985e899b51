/*
 * Groups TypeBindings under string keys, remembers the order in which keys were first seen, and
 * answers which data classes can be produced for a model class. Both methods lock the instance.
 */
package registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class MultiMap {
    public final ArrayList keys = new ArrayList();
    public final HashMap entries = new HashMap();

    /**
     * Records the key on first use and lazily creates its list; the returned list is the stored
     * one, so adding to it changes the map.
     */
    public final synchronized List entriesFor(String str) {
        if (!this.keys.contains(str)) {
            this.keys.add(str);
        }
        List list = (List) this.entries.get(str);
        if (list != null) {
            return list;
        }
        ArrayList arrayList = new ArrayList();
        this.entries.put(str, arrayList);
        return arrayList;
    }

    /**
     * Walks keys in first-seen order and collects each binding's data class when the binding
     * accepts cls as its model and that class is a subtype of cls2, without duplicates. For String
     * and Object, bindings (Object, InputStream) and (CharSequence, InputStream) add InputStream
     * once.
     */
    public final synchronized ArrayList getMatches(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = this.keys.iterator();
        while (it.hasNext()) {
            List<TypeBinding> list = (List) this.entries.get((String) it.next());
            if (list != null) {
                for (TypeBinding modelBinding : list) {
                    if (modelBinding.modelClass.isAssignableFrom(cls)) {
                        if (cls2.isAssignableFrom(modelBinding.dataClass)) {
                            if (!arrayList.contains(modelBinding.dataClass)) {
                                arrayList.add(modelBinding.dataClass);
                            }
                        }
                    }
                }
            }
        }
        return arrayList;
    }
}
