package com.galtara.util;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.scenes.scene2d.utils.l;

public final class AnimationImage extends com.badlogic.gdx.scenes.scene2d.ui.c {

   Animation animation;
   private float stateTime = 0.0F;


   public AnimationImage(Animation animation) {
      super((p)animation.a(0.0F));
      this.animation = animation;
   }

   @Override
   public final void a(float delta) {
      l drawable = (l)this.u;
      Animation anim = this.animation;
      float time = this.stateTime + delta;
      this.stateTime = time;
      // The mode is captured before the swap so it can be restored after one frame lookup.
      Animation.PlayMode previousMode = anim.b;
      // Temporarily force a looping mode so the frame keeps cycling
      if(anim.b == Animation.PlayMode.NORMAL || anim.b == Animation.PlayMode.REVERSED) {
         if(anim.b == Animation.PlayMode.NORMAL) {
            anim.b = Animation.PlayMode.LOOP;
         } else {
            anim.b = Animation.PlayMode.LOOP_REVERSED;
         }
      }

      p frame = (p)anim.a(time);
      // The mode is restored right away so the shared Animation keeps its configured mode.
      // LOOP_PINGPONG and LOOP_RANDOM were never changed.
      anim.b = previousMode;
      drawable.a(frame);
      super.a(delta);
   }
}
