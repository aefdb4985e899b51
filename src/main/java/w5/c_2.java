package w5;

import i5.p_2;

import k5.p0_2;

// Converts a resource into a resource of another type.
public interface c_2 {
    /**
     * Implementations may return the same resource or a new one, and may release the input.
     */
    p0_2 m(p0_2 resource, p_2 options);
}
