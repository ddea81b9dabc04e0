// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.engine.options.resolutionpolicy;

/** The view fills the window; the camera is stretched onto it. */
public class FillResolutionPolicy implements IResolutionPolicy {
}
