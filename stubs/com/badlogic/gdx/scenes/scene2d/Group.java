// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import java.util.ArrayList;
import java.util.List;

public class Group extends Actor {
	public final List<Actor> children = new ArrayList<>();

	/**
	 * Only parent links change; libGDX's addActor also sets the stage on the actor.
	 */
	public void addActor(Actor actor) {
		if (actor.parent != null) actor.parent.children.remove(actor);
		children.add(actor);
		actor.parent = this;
	}

	public void clearChildren() {
		for (Actor child : children) child.parent = null;
		children.clear();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		for (Actor child : children.toArray(new Actor[0])) child.act(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.pushTransform(x, y, originX, originY, scaleX, scaleY, rotation);
		drawChildren(batch, parentAlpha * color.a);
		batch.popTransform();
	}

	protected void drawChildren(Batch batch, float alpha) {
		for (int i = 0; i < children.size(); i++) {
			Actor child = children.get(i);
			if (child.visible) child.draw(batch, alpha);
		}
	}

	@Override
	public Actor hit(float x, float y) {
		if (!visible || touchable == Touchable.disabled) return null;
		for (int i = children.size() - 1; i >= 0; i--) {
			Actor child = children.get(i);
			float[] p = { x, y };
			child.parentToLocal(p);
			Actor hit = child.hit(p[0], p[1]);
			if (hit != null) return hit;
		}
		return super.hit(x, y);
	}
}
