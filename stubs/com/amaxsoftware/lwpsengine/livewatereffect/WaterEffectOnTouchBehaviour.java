// Stand-in: water ripples; they do nothing.
package com.amaxsoftware.lwpsengine.livewatereffect;

import com.amaxsoftware.oge.context.AOnTouchBehaviour;

public class WaterEffectOnTouchBehaviour extends AOnTouchBehaviour {
    public WaterEffectOnTouchBehaviour(Object config) { super(config); }
}
