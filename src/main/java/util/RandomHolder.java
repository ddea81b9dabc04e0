/*
 * A single static java.util.Random for the whole program; the private constructor prevents
 * instances.
 */
package util;

import java.util.Random;

/**
 * One shared random source.
 */
public final class RandomHolder {
    public static final Random random = new Random();

    private RandomHolder() {
    }
}
