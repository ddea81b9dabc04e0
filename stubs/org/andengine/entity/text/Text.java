// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A text; its size is the widest line and the line count times the line height of its font. */
public class Text extends Entity {
	protected final Font mFont;
	protected final VertexBufferObjectManager mVertexBufferObjectManager;
	private CharSequence mText;

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, pText.length(), pVertexBufferObjectManager);
	}

	/** pCharactersMaximum is the glyph buffer size of a drawing engine; nothing is buffered here. */
	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final int pCharactersMaximum, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mFont = pFont;
		mVertexBufferObjectManager = pVertexBufferObjectManager;
		setText(pText);
		resetCenters();
	}

	public CharSequence getText() { return mText; }

	public void setText(final CharSequence pText) {
		mText = pText;
		final String[] lines = pText.toString().split("\n", -1);
		float width = 0;
		for (final String line : lines) {
			width = Math.max(width, mFont.getStringWidth(line));
		}
		setSize(width, lines.length * mFont.getLineHeight());
		// As the engine's text does, a new text scales and rotates about its new middle.
		setScaleCenter(width / 2, getHeight() / 2);
		setRotationCenter(width / 2, getHeight() / 2);
	}
}
