// Stand-in: random water drops; they do nothing.
package com.amaxsoftware.lwpsengine.livewatereffect;

public class RandomDropsSceneBehaviour {
    public RandomDropsSceneBehaviour(Object config) { }
}
