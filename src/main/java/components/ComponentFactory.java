/*
 * One method that builds a component from a ComponentContainer, returned as a plain Object.
 */
package components;

public interface ComponentFactory {

    Object createComponent(ComponentContainer container);
}
