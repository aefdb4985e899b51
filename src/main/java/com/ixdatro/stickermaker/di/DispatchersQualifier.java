/*
 * Groups five nested javax.inject qualifiers, each kept at runtime, so that an injection point
 * marked with one of them is given the dispatcher binding carrying the same mark rather than
 * another of the same type.
 */
package com.ixdatro.stickermaker.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifiers that tell the injected coroutine dispatchers apart.
 */
public @interface DispatchersQualifier {
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    @interface IO {
    }

    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    @interface Default {
    }

    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    @interface Main {
    }

    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    @interface MainImmediate {
    }

    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    @interface Unconfined {
    }
}
