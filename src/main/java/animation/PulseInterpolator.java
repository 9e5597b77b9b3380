package animation;

import android.view.animation.Interpolator;

/**
 * Eases a repeating pulse out: the ring grows and fades fast at first and slows towards its end,
 * so that each restart of the animation reads as a new beat.
 */
public class PulseInterpolator implements Interpolator {

  @Override
  public float getInterpolation(float input) {
    float remaining = 1f - input;
    return 1f - remaining * remaining * remaining;
  }
}
