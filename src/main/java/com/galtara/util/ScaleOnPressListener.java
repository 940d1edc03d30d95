package com.galtara.util;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class ScaleOnPressListener extends InputListener {

   final Actor target;


   ScaleOnPressListener(Actor target) {
      this.target = target;
   }

   @Override
   public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      // The press values 0.9 and (0.95, 1, 1, 1) must be undone by the 1.0 and all-ones values in
      // touchUp(...). Otherwise the target stays altered after release.
      this.target.setScale(0.9F);
      this.target.setColor(0.95F, 1.0F, 1.0F, 1.0F);
      return true;
   }

   @Override
   public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
      this.target.setScale(1.0F);
      this.target.setColor(1.0F, 1.0F, 1.0F, 1.0F);
   }
}
