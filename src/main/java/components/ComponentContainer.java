package components;

/**
 * What a component is built from; handed to a ComponentFactory.
 */
public interface ComponentContainer {
}
