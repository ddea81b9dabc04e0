// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
