// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import java.util.ArrayList;
import java.util.List;

public class e extends Actor {
	public final List<Actor> children = new ArrayList<>();

	public void b(Actor actor) {
		if (actor.a_4 != null) actor.a_4.children.remove(actor);
		children.add(actor);
		actor.a_4 = this;
	}

	public void d() {
		for (Actor child : children) child.a_4 = null;
		children.clear();
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		for (Actor child : children.toArray(new Actor[0])) child.a(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.pushTransform(i_3, j_3, originX, originY, scaleX, scaleY, q_2);
		drawChildren(batch, parentAlpha * color.a);
		batch.popTransform();
	}

	protected void drawChildren(Batch batch, float alpha) {
		for (int i = 0; i < children.size(); i++) {
			Actor child = children.get(i);
			if (child.g) child.draw(batch, alpha);
		}
	}

	@Override
	public Actor hit(float x, float y) {
		if (!g || touch() == Touchable.disabled) return null;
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
