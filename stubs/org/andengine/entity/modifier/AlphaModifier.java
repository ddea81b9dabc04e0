// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class AlphaModifier extends EntityModifier {
	public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha) {
		this(pDuration, pFromAlpha, pToAlpha, null);
	}

	public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha, final IEaseFunction pEaseFunction) {
		super(pDuration, pFromAlpha, pToAlpha, pFromAlpha, pToAlpha, pEaseFunction);
	}

	@Override
	protected void onSetValues(final Entity pEntity, final float pAlpha, final float pUnused) {
		pEntity.setAlpha(pAlpha);
	}
}
