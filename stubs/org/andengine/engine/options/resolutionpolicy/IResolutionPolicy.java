// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
