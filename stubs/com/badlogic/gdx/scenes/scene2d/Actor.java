// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Align;
import java.util.ArrayList;
import java.util.List;

public class Actor {
	public float x, y, rotation, width, height, originX, originY, scaleX = 1, scaleY = 1;
	public final Color color = new Color(1, 1, 1, 1);
	public boolean visible = true;
	public String name;
	public Touchable touchable = Touchable.enabled;
	public Group parent;
	public final List<Action> actions = new ArrayList<>();
	public final List<EventListener> listeners = new ArrayList<>();
	Stage stage;

	public void act(float delta) {
		if (actions.isEmpty()) return;
		for (Action action : actions.toArray(new Action[0])) {
			if (actions.contains(action) && action.act(delta) && actions.remove(action)) action.setActor(null);
		}
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setBounds(float x, float y, float width, float height) {
		setPosition(x, y);
		setSize(width, height);
	}

	public void addAction(Action action) {
		actions.add(action);
		action.setActor(this);
	}

	public void addListener(EventListener listener) {
		if (!listeners.contains(listener)) listeners.add(listener);
	}

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void setColor(float r, float g, float b, float a) {
		color.r = r;
		color.g = g;
		color.b = b;
		color.a = a;
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	public void setOrigin(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	public void clearActions() {
		for (Action action : actions) action.setActor(null);
		actions.clear();
	}

	public void setScale(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public void setScale(float scale) {
		setScale(scale, scale);
	}

	public void setOrigin(int alignment) {
		// Only Align.center is handled and other values are ignored; libGDX sets the origin for
		// every alignment.
		if (alignment == Align.center) setOrigin(getWidth() / 2, getHeight() / 2);
	}

	public boolean remove() {
		if (parent == null) return false;
		parent.children.remove(this);
		parent = null;
		return true;
	}

	public void removeAction(Action action) {
		if (actions.remove(action)) action.setActor(null);
	}

	public Group getParent() {
		return parent;
	}

	/**
	 * Walks to the root and reads its stage; libGDX sets the stage field on each actor when it is
	 * added.
	 */
	public Stage getStage() {
		Actor top = this;
		while (top.parent != null) top = top.parent;
		return top.stage;
	}

	public void draw(Batch batch, float parentAlpha) {
	}

	/**
	 * No touchable argument: touchability is always checked, where libGDX's hit(x, y, touchable)
	 * can skip it.
	 */
	public Actor hit(float x, float y) {
		return visible && touchable == Touchable.enabled && x >= 0 && x < getWidth() && y >= 0 && y < getHeight() ? this : null;
	}

	void parentToLocal(float[] p) {
		float x = p[0] - this.x - originX, y = p[1] - this.y - originY;
		if (rotation != 0) {
			double r = Math.toRadians(-rotation), cos = Math.cos(r), sin = Math.sin(r);
			float rx = (float) (x * cos - y * sin);
			y = (float) (x * sin + y * cos);
			x = rx;
		}
		p[0] = x / scaleX + originX;
		p[1] = y / scaleY + originY;
	}

	void stageToLocal(float[] p) {
		if (parent != null) parent.stageToLocal(p);
		parentToLocal(p);
	}
}
