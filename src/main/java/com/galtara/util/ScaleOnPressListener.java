package com.galtara.util;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class ScaleOnPressListener extends com.badlogic.gdx.scenes.scene2d.f {

   final com.badlogic.gdx.scenes.scene2d.b target;


   ScaleOnPressListener(com.badlogic.gdx.scenes.scene2d.b target) {
      this.target = target;
   }

   @Override
   public final boolean a(InputEvent event, float x, float y, int pointer, int button) {
      // The press values 0.9 and (0.95, 1, 1, 1) must be undone by the 1.0 and all-ones values in
      // b(...). Otherwise the target stays altered after release.
      this.target.f(0.9F);
      this.target.b(0.95F, 1.0F, 1.0F, 1.0F);
      return true;
   }

   @Override
   public final void b(InputEvent event, float x, float y, int pointer, int button) {
      this.target.f(1.0F);
      this.target.b(1.0F, 1.0F, 1.0F, 1.0F);
   }
}
