/*
 * Holds one registration: an input class, an output class and the c_2 converting between them, as
 * e_2 searches.
 */
package w5;

public final class d_2 {

    public final Class a;
    public final Class b;
    public final c_2 c;

    public d_2(Class inputClass, Class outputClass, c_2 converter) {
        this.a = inputClass;
        this.b = outputClass;
        this.c = converter;
    }
}
