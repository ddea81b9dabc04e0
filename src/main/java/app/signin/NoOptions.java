/*
 * Options value with no state: one shared instance, and equality and hashing that never read
 * instance fields.
 */
package app.signin;

import api.ApiOptions;

import common.ObjectUtils;

import java.util.Arrays;

public final class NoOptions implements ApiOptions {
    public static final NoOptions INSTANCE = new NoOptions();

    NoOptions() {
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof NoOptions)) {
            return false;
        }

        // Each comparison is null against null, so any two NoOptions get the same answer.
        return ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null)
                && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // A constant array, so every instance has one hash, matching equals.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE,
                null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
