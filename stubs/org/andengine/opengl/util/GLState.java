// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.opengl.util;

/** No GL context here: state changes are no-ops. */
public class GLState {
	/**
	 * Empty; AndEngine's version enables GL dithering.
	 */
	public void enableDither() {
	}
}
