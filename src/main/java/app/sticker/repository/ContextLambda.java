/*
 * Builds a two-argument function whose behaviour is fixed by caseIndex at construction. Cases 0
 * and 1 only null-check the string argument and return Unit. Case 2 joins a string accumulator
 * with a coroutine context element to produce readable text. Any other index merges an element
 * into a coroutine context accumulator. The last two have the shape of fold steps over coroutine
 * context elements, with the accumulator as the first argument.
 */
package app.sticker.repository;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;
import app.image.FileUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ContextLambda implements Function2 {
    public final int caseIndex;

    public ContextLambda(int i2) {
        this.caseIndex = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                String str = (String) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                ((Integer) obj2).intValue();
                FileUtils fileUtils = FileUtils.instance;
                Intrinsics.checkNotNullParameter(str2, "<unused var>");
                return Unit.INSTANCE;
            case 2:
                String str3 = (String) obj;
                Element element = (Element) obj2;
                Intrinsics.checkNotNullParameter(str3, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // An empty accumulator yields only the element's text; otherwise ", " separates
                // entries, so folding element A and then element B gives "A, B".
                return str3.length() == 0 ? element.toString() : str3 + ", " + element;
            default:
                CoroutineContext acc = (CoroutineContext) obj;
                Element element2 = (Element) obj2;
                CoroutineContext result = element2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(result, "element");
                // The element's own key is removed first, so a new element replaces any existing
                // one with the same key instead of stacking next to it.
                CoroutineContext minusKey = acc.minusKey(element2.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                // If nothing else is left after the removal, the element alone is the result.
                if (minusKey != emptyCoroutineContext) {
                    Key key = ContinuationInterceptor.Key;
                    // When an interceptor is present, it is pulled out and re-added outermost. For
                    // acc = [Name, Interceptor] plus a Job element, minusKey is [Name,
                    // Interceptor], minusKey2 is Name, and the result is ((Name, Job),
                    // Interceptor).
                    ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) minusKey.get(key);
                    if (continuationInterceptor == null) {
                        result = new CombinedContext(minusKey, element2);
                    } else {
                        CoroutineContext minusKey2 = minusKey.minusKey(key);
                        if (minusKey2 == emptyCoroutineContext) {
                            // Only the interceptor remained besides the new element, so the pair
                            // is the element followed by the interceptor.
                            result = new CombinedContext(result, continuationInterceptor);
                        } else {
                            result = new CombinedContext(new CombinedContext(minusKey2, element2), continuationInterceptor);
                        }
                    }
                }
                return result;
        }
    }
}
