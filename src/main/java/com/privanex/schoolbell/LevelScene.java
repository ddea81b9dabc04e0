/*
 * Builds the level-select screen: numbered level tiles laid out in pages of columns by rows, and
 * one panel per block laid over the tiles, all on the shared tileLayer, plus a back button, page
 * arrows, a dot row for the current page and a pulsing hint sprite. The constructor places
 * everything in design-frame coordinates, with pages side by side one frame width apart. After
 * currentPage changes, updateIndicators must run to re-dim the arrows and dots. After
 * blockLevelUnlocked changes, refreshTiles must run to refresh, hide or restore the panels.
 */
package com.privanex.schoolbell;

import android.util.DisplayMetrics;
import android.view.Display;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.ease.EaseCubicOut;

public final class LevelScene extends Scene {
	final MainActivity activity;
	Entity tileLayer;
	MenuPanelSprite[] pageTiles;		// index by page number
	Sprite nextArrow;
	Sprite prevArrow;
	SpriteRow pageIndicator;
	MoveModifier slideModifier;
	Sprite hintSprite;
	float yOffset = 180;
	float slideDuration = 0.3f;
	int currentPage = 0;		// index of currently displayed page e.g. 0 for first
	int lastPage = 2;	// last page index
	float refreshCountdown = 0;
	float refreshPeriod = 1;
	float tileGap = 50;		// space between rows
	int columns = 2;
	int rows = 2;
	ScaleModifier hintPulse;
	ScaleModifier idlePulse;
	Sprite backButton;
	float screenScale = 1;

	public LevelScene(MainActivity activity) {
		this.activity = activity;
		setBackground(new Background(1, 1, 1));
		// design resolution
		final float frameW = MainActivity.CAMERA_WIDTH;
		final float frameH = MainActivity.CAMERA_HEIGHT;
		{
			Display display = activity.getWindowManager().getDefaultDisplay(); 
			DisplayMetrics dm = new DisplayMetrics();
			display.getMetrics(dm);
			float w = dm.widthPixels;
			float h = dm.heightPixels;
			// Divides the design frame's height-to-width ratio by the screen's. For example, a 0.6
			// frame ratio on a 0.5625 screen gives 1.0667, and equal ratios give 1.
			float designScaleX = frameH/frameW;
	        float factor = h/w;
	        factor = designScaleX/factor;
	        screenScale = factor;
		}
		// Touch areas are offered touches from the front first, so a panel at z 12 is checked
		// before the tile at z 11 beneath it.
		setOnAreaTouchTraversalFrontToBack();
		
		{
			// this Entity collects all the tiles
			tileLayer = new Entity();
			tileLayer.setZIndex(10);
			attachChild(tileLayer);
		
			// for each page
			for (int page = 0, done = 0; done == 0 && page <= lastPage; page ++)
				// for each row
				for (int row = 0; done == 0 && row < rows; row ++) {
					// for each column
					for (int col = 0; done == 0 && col < columns; col ++) {
						// With two columns, col 0 lands at page*frameW and col 1 at page*frameW +
						// frameW/2, because the -frameW/4 cancels the first column's centre
						// offset.
						final float x = frameW* page + frameW*( (2*col+1) ) / (2*columns) -frameW/4;
						// Each row is 240 tall plus a 50 gap, so rows start at y 0 and 290.
						final float y = row * 240f + row*tileGap;
						// tile label number
						final int i = columns*row + (rows*columns)*page +col;
						TargetSprite tile = new TargetSprite(this,x,y, i);
						// add to the layer
						tileLayer.attachChild(tile);

						// to receive OnClick() events.
						registerTouchArea(tile);

						tile.setZIndex(11);
						
						if (columns*row + (rows*columns)*page +col >= activity.levelCount-1)
							done = 1;
					}
				}
	
			// One panel per block, indexed by block number, which refreshTiles compares with
			// blockLevelUnlocked.
			pageTiles = new MenuPanelSprite[activity.blockCount];
			
			// for each submenu *page*
			for (int page = 0; page < activity.blockCount; page ++) {
				// rightwards
				int col = page/2 +1;
				// downwards
				int row = page%2;
				final float x = frameW*col;
				final float y = row * 240f + row*tileGap -tileGap/2;
				
				pageTiles[page] = new MenuPanelSprite(this,x,y, frameW,tileGap + 240f);
				tileLayer.attachChild(pageTiles[page]);
				registerTouchArea(pageTiles[page]);
				pageTiles[page].setZIndex(12);
			}
			
			// Must come after the panel loop, since it reads and moves every entry of pageTiles.
			refreshTiles();
			
			{
				backButton = new StartSceneButton(this,frameH-60, activity.homeButtonRegion, activity.vertexBufferObjectManager);	
				attachChild(backButton);
				registerTouchArea(backButton);
			}
			{
				// slide down when entered
				float totalTime = 1;
				// The whole tile layer starts yOffset (180) lower than the positions computed
				// above.
				tileLayer.setY(tileLayer.getY()+yOffset);
				slideModifier = new MoveModifier(totalTime, 1, 1, 1, 1, EaseCubicOut.getInstance());
				
				final float arrowWidth = 100; 
				final float x = frameW-arrowWidth-10;
				float arrowY =frameH-50;
				nextArrow = new NextLevelButton(this,x,arrowY, activity.arrowRegion,activity.vertexBufferObjectManager);
				nextArrow.setZIndex(3);
				attachChild(nextArrow);
				registerTouchArea(nextArrow);
				
				prevArrow = new PrevLevelButton(this,arrowY, activity.arrowRegion,activity.vertexBufferObjectManager);	
				prevArrow.setZIndex(3);
				attachChild(prevArrow);
				registerTouchArea(prevArrow);
				prevArrow.setFlippedHorizontal(true);
				arrowY = prevArrow.getY();
				
				// One dot per page, so lastPage 2 gives three dots.
				int pageNum = lastPage+1;
				pageIndicator = new SpriteRow(this,pageNum);
				// Centres the dot row by taking half its width, (count-1)*spacing + dotSize, from
				// frameW/2.
				pageIndicator.setPosition(frameW/2-((pageIndicator.count-1)*pageIndicator.spacing+pageIndicator.dotSize)/2, frameH-31);
				pageIndicator.setZIndex(10);
				attachChild(pageIndicator);
				
				final float lrMargin = 30;
				// Both arrows flank the dot row with a 30 margin, replacing the x that
				// NextLevelButton was built with.
				prevArrow.setX(pageIndicator.getX()-prevArrow.getWidth()-lrMargin);
				nextArrow.setX(pageIndicator.getX()+(pageIndicator.count-1)*pageIndicator.spacing+pageIndicator.dotSize+lrMargin);
				
				// Needs prevArrow, nextArrow and pageIndicator, so it can only run after all three
				// exist.
				updateIndicators();
				
				final float hintWidth = 40;
				final float hintHeight = 40;
				// Places the 40 by 40 hint near the centre of the next arrow; it starts hidden.
				hintSprite = new Sprite(nextArrow.getX()+nextArrow.getWidth()/2 -hintWidth +20, nextArrow.getY()+nextArrow.getHeight()/2 -10, hintWidth,hintHeight, activity.hintRegion, activity.vertexBufferObjectManager);
				hintSprite.setZIndex(11);	// above page arrows
				attachChild(hintSprite);
				hintSprite.setFlippedHorizontal(true);
				hintSprite.setVisible(false);
				
				hintPulse = new PulseBigFirstModifier(this);
				// Pulses over 0.5 seconds from 1.1 to 1.3 scale on both axes.
				hintPulse.reset(0.5f, 1.1f,1.3f, 1.1f,1.3f);
				hintSprite.registerEntityModifier(hintPulse);
				idlePulse = new PulseSmallFirstModifier(this);
				
				registerUpdateHandler(new TimerUpdateHandler(this));
			}
		}
	}
	
	/**
	 * Dims the unusable arrow to 0.25 alpha on the first or last page, colours the current page's
	 * dot active at full scale and leaves the others dim at 0.8. currentPage must lie in
	 * 0..count-1 or the dot lookup throws. If lastPage were 0, the first branch would win and only
	 * the left arrow would dim.
	 */
	public final void updateIndicators() {
		// if cannot go left, dim the left Arrow
		if (currentPage == 0) {
			prevArrow.setAlpha(0.25f);
			nextArrow.setAlpha(1);
		}
		// or if reached the end, dim the right Arrow
		else if (currentPage == lastPage) {
			prevArrow.setAlpha(1);
			nextArrow.setAlpha(0.25f);
		}
		// otherwise brighten both
		else {
			prevArrow.setAlpha(1);
			nextArrow.setAlpha(1);
		}
		
		// update dots
		SpriteRow s = pageIndicator;
		// Resets every dot first so the previously active one loses its highlight.
		for (int i = 0; i < s.count; i ++) {
				s.dots[i].setColor(s.dimColor, s.dimColor, s.dimColor);
				s.dots[i].setScale(0.8f);
		}
		s.dots[currentPage].setColor(s.activeColor, s.activeColor, s.activeColor);
		s.dots[currentPage].setScale(1);
	}
	
	// updates the state of all submenu transitions
	public final void refreshTiles() {
		// Each block's panel gets one of three treatments. The block equal to blockLevelUnlocked
		// starts an OverlayRefreshThread and returns to its base y. Blocks below it move to y
		// 10000, far past the rows. Blocks above it are set ready at base y. For example, with
		// blockLevelUnlocked 1, panel 0 moves away, panel 1 is refreshed and panel 2 stays put.
		for (int i = 0; i < activity.blockCount; i ++) {
			if (i == activity.blockLevelUnlocked) {
				MenuPanelSprite m = pageTiles[i];
				new OverlayRefreshThread(this,i).start();
				m.setY(m.baseY);
			} else {
				MenuPanelSprite m = pageTiles[i];
				m.setState(m.stateReady);
				if (activity.blockLevelUnlocked > i) {
					pageTiles[i].setY(10000);
				} else {
					pageTiles[i].setY(pageTiles[i].baseY);
				}
			}
		}
	}
}
