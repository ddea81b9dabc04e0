// Stand-in (stubs/) for Firebase A/B Testing's component registrar.
package com.google.firebase.abt.component;

import components.ComponentContainer;

/**
 * Stand-in for Firebase A/B Testing's component registrar: a(container) makes the A/B testing
 * component, bound to the container it is made from.
 */
public final class AbtRegistrar {
    public final ComponentContainer container;

    private AbtRegistrar(ComponentContainer container) {
        this.container = container;
    }

    public static Object a(ComponentContainer container) {
        return new AbtRegistrar(container);
    }
}
