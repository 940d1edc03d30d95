// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import java.util.ArrayList;
import java.util.List;

public class Actor extends b {
	public float i_3, j_3, q_2, width, height, originX, originY, scaleX = 1, scaleY = 1;
	public final Color color = new Color(1, 1, 1, 1);
	public boolean g = true;
	public String e;
	public Touchable f_3 = Touchable.enabled, touchable = Touchable.enabled;
	public e a_4;
	public final List<Action> actions = new ArrayList<>();
	public final List<EventListener> listeners = new ArrayList<>();
	Stage stage;

	public void a(float delta) {
		if (actions.isEmpty()) return;
		for (Action action : actions.toArray(new Action[0])) {
			if (actions.contains(action) && action.a(delta) && actions.remove(action)) action.setActor(null);
		}
	}

	public void a(float x, float y) {
		i_3 = x;
		j_3 = y;
	}

	public void a(float x, float y, float width, float height) {
		a(x, y);
		b(width, height);
	}

	public void a(Action action) {
		actions.add(action);
		action.setActor(this);
	}

	public void a(EventListener listener) {
		if (!listeners.contains(listener)) listeners.add(listener);
	}

	public void b(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void b(float r, float g, float b, float a) {
		color.r = r;
		color.g = g;
		color.blue = b;
		color.a = a;
	}

	public void b(float x) {
		i_3 = x;
	}

	public void c(float y) {
		j_3 = y;
	}

	public void c(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	public void c() {
		for (Action action : actions) action.setActor(null);
		actions.clear();
	}

	public void d(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public float e() {
		return width;
	}

	public float f() {
		return height;
	}

	public void e(float height) {
		this.height = height;
	}

	public void f(float scale) {
		d(scale, scale);
	}

	public void h() {
		c(e() / 2, f() / 2);
	}

	public boolean o_() {
		if (a_4 == null) return false;
		a_4.children.remove(this);
		a_4 = null;
		return true;
	}

	public void removeAction(Action action) {
		if (actions.remove(action)) action.setActor(null);
	}

	public e getParent() {
		return a_4;
	}

	public Stage getStage() {
		Actor top = this;
		while (top.a_4 != null) top = top.a_4;
		return top.stage;
	}

	public void draw(Batch batch, float parentAlpha) {
	}

	public Actor hit(float x, float y) {
		return g && touch() == Touchable.enabled && x >= 0 && x < e() && y >= 0 && y < f() ? this : null;
	}

	Touchable touch() {
		return f_3 != Touchable.enabled ? f_3 : touchable;
	}

	void parentToLocal(float[] p) {
		float x = p[0] - i_3 - originX, y = p[1] - j_3 - originY;
		if (q_2 != 0) {
			double r = Math.toRadians(-q_2), cos = Math.cos(r), sin = Math.sin(r);
			float rx = (float) (x * cos - y * sin);
			y = (float) (x * sin + y * cos);
			x = rx;
		}
		p[0] = x / scaleX + originX;
		p[1] = y / scaleY + originY;
	}

	void stageToLocal(float[] p) {
		if (a_4 != null) a_4.stageToLocal(p);
		parentToLocal(p);
	}
}
