package w5;

import java.util.ArrayList;

public final class e_2 {

    public final ArrayList a = new ArrayList();

    // Returns the output class itself when the input already fits it, otherwise
    // every registered output class that accepts the input and fits the requested output.
    public final synchronized ArrayList a(Class inputClass, Class outputClass) {
        ArrayList result = new ArrayList();

        // When the input already fits the output, no converter is needed, so only the output class
        // is returned.
        if (outputClass.isAssignableFrom(inputClass)) {
            result.add(outputClass);
            return result;
        }

        // Entries are checked in registration order, and a class already listed is skipped, so the
        // result holds no duplicates.
        for (d_2 entry : (ArrayList<d_2>) this.a) {
            if (entry.a.isAssignableFrom(inputClass)
                    && outputClass.isAssignableFrom(entry.b)
                    && !result.contains(entry.b)) {
                result.add(entry.b);
            }
        }
        return result;
    }
}
