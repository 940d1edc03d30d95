// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class SequenceAction extends ParallelAction {
	private int index;

	public SequenceAction() {
	}

	public SequenceAction(Action first, Action second) {
		addAction(first);
		addAction(second);
	}

	/**
	 * libGDX ends once its actor is removed; this keeps stepping.
	 */
	@Override
	public boolean act(float delta) {
		if (index < actions.size() && actions.get(index).act(delta)) index++;
		return index >= actions.size();
	}

	@Override
	public void restart() {
		index = 0;
		super.restart();
	}
}
