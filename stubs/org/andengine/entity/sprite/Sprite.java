// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.entity.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A rectangle showing a texture region; sized like the region unless a size is given. */
public class Sprite extends Entity {
	protected final ITextureRegion mTextureRegion;
	protected final VertexBufferObjectManager mVertexBufferObjectManager;
	private boolean mFlippedHorizontal;

	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
	}

	public Sprite(final float pX, final float pY, final float pWidth, final float pHeight, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mTextureRegion = pTextureRegion;
		mVertexBufferObjectManager = pVertexBufferObjectManager;
		setSize(pWidth, pHeight);
		resetCenters();
	}

	public ITextureRegion getTextureRegion() { return mTextureRegion; }

	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }

	public boolean isFlippedHorizontal() { return mFlippedHorizontal; }

	/**
	 * Only stores the flag; AndEngine's Sprite also updates its texture coordinates when the flag
	 * changes.
	 */
	public void setFlippedHorizontal(final boolean pFlippedHorizontal) { mFlippedHorizontal = pFlippedHorizontal; }

	/** Drawing hook; nothing draws here, so it is never called. */
	protected void preDraw(final GLState pGLState, final Camera pCamera) {
	}
}
