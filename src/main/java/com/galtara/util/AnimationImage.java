/*
 * A scene2d Image that plays a libGDX Animation by swapping its drawable's region on each act
 * call. It always loops, whatever the animation's play mode.
 */
package com.galtara.util;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public final class AnimationImage extends Image {

   Animation animation;
   private float stateTime = 0.0F;


   public AnimationImage(Animation animation) {
      // Starting from the frame at time 0 gives the Image the TextureRegionDrawable that act casts
      // to.
      super((TextureRegion)animation.getKeyFrame(0.0F));
      this.animation = animation;
   }

   @Override
   public final void act(float delta) {
      TextureRegionDrawable drawable = (TextureRegionDrawable)this.drawable;
      this.stateTime += delta;
      Animation.PlayMode previousMode = animation.playMode;
      // Temporarily force a looping mode so the frame keeps cycling
      if(animation.playMode == Animation.PlayMode.NORMAL || animation.playMode == Animation.PlayMode.REVERSED) {
         if(animation.playMode == Animation.PlayMode.NORMAL) {
            animation.playMode = Animation.PlayMode.LOOP;
         } else {
            animation.playMode = Animation.PlayMode.LOOP_REVERSED;
         }
      }

      TextureRegion frame = (TextureRegion)animation.getKeyFrame(this.stateTime);
      // Restoring the mode keeps the shared Animation unchanged for other users. For example, a
      // NORMAL animation gives a wrapped frame here once stateTime passes its length, but its last
      // frame elsewhere.
      animation.playMode = previousMode;
      drawable.setRegion(frame);
      super.act(delta);
   }
}
