// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED, PORTRAIT_FIXED
}
